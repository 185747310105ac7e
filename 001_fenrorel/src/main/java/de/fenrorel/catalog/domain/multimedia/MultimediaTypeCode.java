package de.fenrorel.catalog.domain.multimedia;

import de.fenrorel.catalog.domain.multimedia.adapter.MultimediaTypeCodeAdapter;

import java.io.Serializable;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Immutable code of a multimedia type. It travels in XML and in the database as its bare code string;
 * two codes are equal when their strings are.
 */
@XmlJavaTypeAdapter(MultimediaTypeCodeAdapter.class)
public final class MultimediaTypeCode implements Serializable {

    private static final long serialVersionUID = 260487028728536303L;

    private final String code;

    public MultimediaTypeCode(final String code) {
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
        final MultimediaTypeCode other = (MultimediaTypeCode) obj;
        return (code == null) ? other.code == null : code.equals(other.code);
    }
}
