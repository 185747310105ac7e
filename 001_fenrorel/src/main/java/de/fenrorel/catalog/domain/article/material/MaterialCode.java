package de.fenrorel.catalog.domain.article.material;

import de.fenrorel.catalog.domain.article.material.ws.MaterialCodeAdapter;
import de.fenrorel.catalog.validation.string.ValidMaterialCode;

import java.io.Serializable;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Immutable code of a material. It travels in XML and in the database as its bare code string;
 * two codes are equal when their strings are.
 */
@XmlJavaTypeAdapter(MaterialCodeAdapter.class)
public final class MaterialCode implements Serializable {

    private static final long serialVersionUID = 1023637496966865863L;

    private final String code;

    public MaterialCode(final String code) {
        this.code = code;
    }

    @ValidMaterialCode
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
        final MaterialCode other = (MaterialCode) obj;
        return (code == null) ? other.code == null : code.equals(other.code);
    }
}
