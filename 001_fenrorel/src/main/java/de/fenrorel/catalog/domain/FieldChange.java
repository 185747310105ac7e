/*
 * Holds one field's name with its old and new string values, all set once in the constructor and
 * never changed afterwards. That makes an instance usable as a key in hash sets and maps. equals
 * and hashCode read the same three fields through Guava's null-safe helpers, so null values
 * compare as equal rather than throwing.
 */
package de.fenrorel.catalog.domain;

import com.google.common.base.Objects;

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

        // The exact class check means an instance of a subclass never equals a plain FieldChange,
        // even when all three values match.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        final FieldChange that = (FieldChange) o;

        return Objects.equal(fieldName, that.fieldName) && Objects.equal(oldValue, that.oldValue)
                && Objects.equal(newValue, that.newValue);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so changes that are equal always share a hash.
        return Objects.hashCode(fieldName, oldValue, newValue);
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, and StringBuilder.append writes a null value as
        // the text null.
        final StringBuilder sb = new StringBuilder("FieldChange{");
        sb.append("fieldName='").append(fieldName).append('\'');
        sb.append(", oldValue='").append(oldValue).append('\'');
        sb.append(", newValue='").append(newValue).append('\'');
        sb.append('}');

        return sb.toString();
    }
}
