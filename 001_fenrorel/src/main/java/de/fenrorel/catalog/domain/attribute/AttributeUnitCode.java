package de.fenrorel.catalog.domain.attribute;

import de.fenrorel.catalog.domain.attribute.transformer.AttributeUnitCodeAdapter;

import java.io.Serializable;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Immutable code of an attribute unit. It travels in XML and in the database as its bare code string;
 * two codes are equal when their strings are.
 */
@XmlJavaTypeAdapter(AttributeUnitCodeAdapter.class)
public final class AttributeUnitCode implements Serializable {

    private static final long serialVersionUID = 749101316177459233L;

    private final String code;

    public AttributeUnitCode(final String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return code;
    }

    @Override
    public int hashCode() {
        return (code == null) ? 0 : code.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final AttributeUnitCode other = (AttributeUnitCode) obj;
        return (code == null) ? other.code == null : code.equals(other.code);
    }
}
