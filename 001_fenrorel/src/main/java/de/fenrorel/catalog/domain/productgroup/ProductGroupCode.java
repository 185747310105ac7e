package de.fenrorel.catalog.domain.productgroup;

import de.fenrorel.catalog.domain.productgroup.transformer.ProductGroupCodeAdapter;

import java.io.Serializable;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Immutable code of a product group. It travels in XML and in the database as its bare code string;
 * two codes are equal when their strings are.
 */
@XmlJavaTypeAdapter(ProductGroupCodeAdapter.class)
public final class ProductGroupCode implements Serializable {

    private static final long serialVersionUID = 924405186139126175L;

    private final String code;

    public ProductGroupCode(final String code) {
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
        final ProductGroupCode other = (ProductGroupCode) obj;
        return (code == null) ? other.code == null : code.equals(other.code);
    }
}
