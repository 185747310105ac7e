package de.fenrorel.catalog.domain.attribute;

import de.fenrorel.catalog.domain.attribute.transformer.AttributeAccessProfileCodeAdapter;

import java.io.Serializable;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Immutable code of an attribute access profile. It travels in XML and in the database as its bare code string;
 * two codes are equal when their strings are.
 */
@XmlJavaTypeAdapter(AttributeAccessProfileCodeAdapter.class)
public final class AttributeAccessProfileCode implements Serializable {

    private static final long serialVersionUID = 914044536135449437L;

    private final String code;

    public AttributeAccessProfileCode(final String code) {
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
        final AttributeAccessProfileCode other = (AttributeAccessProfileCode) obj;
        return (code == null) ? other.code == null : code.equals(other.code);
    }
}
