package de.fenrorel.catalog.domain.brand;

import de.fenrorel.catalog.domain.brand.ws.BrandCodeAdapter;
import de.fenrorel.catalog.validation.string.ValidBrandCode;

import java.io.Serializable;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Immutable code of a brand. It travels in XML and in the database as its bare code string;
 * two codes are equal when their strings are.
 */
@XmlJavaTypeAdapter(BrandCodeAdapter.class)
public final class BrandCode implements Serializable {

    private static final long serialVersionUID = 1051809769311338754L;

    private final String code;

    public BrandCode(final String code) {
        this.code = code;
    }

    @ValidBrandCode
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
        final BrandCode other = (BrandCode) obj;
        return (code == null) ? other.code == null : code.equals(other.code);
    }
}
