package de.fenrorel.catalog.domain.sizing;

import de.fenrorel.catalog.domain.sizing.ws.SizeChartCodeAdapter;
import de.fenrorel.catalog.validation.string.ValidSizeChartCode;

import java.io.Serializable;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Immutable code of a size chart. It travels in XML and in the database as its bare code string;
 * two codes are equal when their strings are.
 */
@XmlJavaTypeAdapter(SizeChartCodeAdapter.class)
public final class SizeChartCode implements Serializable {

    private static final long serialVersionUID = 1074274396881302129L;

    private final String code;

    public SizeChartCode(final String code) {
        this.code = code;
    }

    @ValidSizeChartCode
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
        final SizeChartCode other = (SizeChartCode) obj;
        return (code == null) ? other.code == null : code.equals(other.code);
    }
}
