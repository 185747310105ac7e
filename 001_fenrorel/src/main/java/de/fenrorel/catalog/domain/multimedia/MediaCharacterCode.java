package de.fenrorel.catalog.domain.multimedia;

import de.fenrorel.catalog.domain.multimedia.adapter.MediaCharacterCodeAdapter;

import java.io.Serializable;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Immutable code of a media character. It travels in XML and in the database as its bare code string;
 * two codes are equal when their strings are.
 */
@XmlJavaTypeAdapter(MediaCharacterCodeAdapter.class)
public final class MediaCharacterCode implements Serializable {

    private static final long serialVersionUID = 969696271758530639L;

    private final String code;

    public MediaCharacterCode(final String code) {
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
        final MediaCharacterCode other = (MediaCharacterCode) obj;
        return (code == null) ? other.code == null : code.equals(other.code);
    }
}
