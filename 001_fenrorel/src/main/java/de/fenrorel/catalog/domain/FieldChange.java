package de.fenrorel.catalog.domain;

import java.io.Serializable;

/**
 * The change of one field of an article facet: the field name with its value before and after.
 * Two changes are equal when all three are.
 */
public class FieldChange implements Serializable {

    private static final long serialVersionUID = 2958362383721472960L;

    private final String fieldName;

    private final String oldValue;

    private final String newValue;

    public FieldChange(final String fieldName, final String oldValue, final String newValue) {
        this.fieldName = fieldName;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getOldValue() {
        return oldValue;
    }

    public String getNewValue() {
        return newValue;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        final FieldChange that = (FieldChange) o;

        return equal(fieldName, that.fieldName) && equal(oldValue, that.oldValue)
                && equal(newValue, that.newValue);
    }

    private static boolean equal(final String a, final String b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        int result = fieldName != null ? fieldName.hashCode() : 0;
        result = (31 * result) + (oldValue != null ? oldValue.hashCode() : 0);
        result = (31 * result) + (newValue != null ? newValue.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("FieldChange{");
        sb.append("fieldName='").append(fieldName).append('\'');
        sb.append(", oldValue='").append(oldValue).append('\'');
        sb.append(", newValue='").append(newValue).append('\'');
        sb.append('}');

        return sb.toString();
    }
}
