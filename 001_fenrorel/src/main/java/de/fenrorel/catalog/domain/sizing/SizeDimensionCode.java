package de.fenrorel.catalog.domain.sizing;

import de.fenrorel.catalog.domain.sizing.ws.SizeDimensionCodeAdapter;
import de.fenrorel.catalog.validation.string.ValidSizeDimensionCode;

import java.io.Serializable;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Immutable code of a size dimension. It travels in XML and in the database as its bare code string;
 * two codes are equal when their strings are.
 */
@XmlJavaTypeAdapter(SizeDimensionCodeAdapter.class)
public final class SizeDimensionCode implements Serializable {

    private static final long serialVersionUID = 31347370939025615L;

    private final String code;

    public SizeDimensionCode(final String code) {
        this.code = code;
    }

    @ValidSizeDimensionCode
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
        final SizeDimensionCode other = (SizeDimensionCode) obj;
        return (code == null) ? other.code == null : code.equals(other.code);
    }
}
