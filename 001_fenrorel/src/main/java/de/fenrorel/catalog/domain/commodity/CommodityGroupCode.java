package de.fenrorel.catalog.domain.commodity;

import de.fenrorel.catalog.domain.commodity.ws.CommodityGroupCodeAdapter;
import de.fenrorel.catalog.validation.string.ValidCommodityGroupCode;

import java.io.Serializable;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Immutable code of a commodity group. It travels in XML and in the database as its bare code string;
 * two codes are equal when their strings are.
 */
@XmlJavaTypeAdapter(CommodityGroupCodeAdapter.class)
public final class CommodityGroupCode implements Serializable {

    private static final long serialVersionUID = 1012671015573647105L;

    private final String code;

    public CommodityGroupCode(final String code) {
        this.code = code;
    }

    @ValidCommodityGroupCode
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
        final CommodityGroupCode other = (CommodityGroupCode) obj;
        return (code == null) ? other.code == null : code.equals(other.code);
    }
}
