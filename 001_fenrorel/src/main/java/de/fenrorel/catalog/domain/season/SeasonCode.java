package de.fenrorel.catalog.domain.season;

import de.fenrorel.catalog.domain.season.ws.SeasonCodeAdapter;
import de.fenrorel.catalog.validation.string.ValidSeasonCode;

import java.io.Serializable;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Immutable code of a season. It travels in XML and in the database as its bare code string;
 * two codes are equal when their strings are.
 */
@XmlJavaTypeAdapter(SeasonCodeAdapter.class)
public final class SeasonCode implements Serializable {

    private static final long serialVersionUID = 868413860240145864L;

    private final String code;

    public SeasonCode(final String code) {
        this.code = code;
    }

    @ValidSeasonCode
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
        final SeasonCode other = (SeasonCode) obj;
        return (code == null) ? other.code == null : code.equals(other.code);
    }
}
