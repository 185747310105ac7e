package de.fenrorel.catalog.domain.attribute;

import de.fenrorel.catalog.domain.attribute.transformer.MaterialCompositionValueCodeAdapter;

import java.io.Serializable;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Immutable code of a material composition value. It travels in XML and in the database as its bare code string;
 * two codes are equal when their strings are.
 */
@XmlJavaTypeAdapter(MaterialCompositionValueCodeAdapter.class)
public final class MaterialCompositionValueCode implements Serializable {

    private static final long serialVersionUID = 363094243964154359L;

    private final String code;

    public MaterialCompositionValueCode(final String code) {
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
        final MaterialCompositionValueCode other = (MaterialCompositionValueCode) obj;
        return (code == null) ? other.code == null : code.equals(other.code);
    }
}
