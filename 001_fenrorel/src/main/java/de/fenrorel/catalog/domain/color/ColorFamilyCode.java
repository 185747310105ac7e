package de.fenrorel.catalog.domain.color;

import de.fenrorel.catalog.domain.color.ws.ColorFamilyCodeAdapter;

import java.io.Serializable;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Immutable code of a color family. It travels in XML and in the database as its bare code string;
 * two codes are equal when their strings are.
 */
@XmlJavaTypeAdapter(ColorFamilyCodeAdapter.class)
public final class ColorFamilyCode implements Serializable {

    private static final long serialVersionUID = 905655920781370778L;

    private final String code;

    public ColorFamilyCode(final String code) {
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
        final ColorFamilyCode other = (ColorFamilyCode) obj;
        return (code == null) ? other.code == null : code.equals(other.code);
    }
}
