package de.fenrorel.catalog.domain.color;

import de.fenrorel.catalog.domain.color.ws.ColorCodeAdapter;
import de.fenrorel.catalog.validation.string.ValidColorCode;

import java.io.Serializable;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Immutable code of a color. It travels in XML and in the database as its bare code string;
 * two codes are equal when their strings are.
 */
@XmlJavaTypeAdapter(ColorCodeAdapter.class)
public final class ColorCode implements Serializable {

    private static final long serialVersionUID = 1072594697618536896L;

    private final String code;

    public ColorCode(final String code) {
        this.code = code;
    }

    @ValidColorCode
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
        final ColorCode other = (ColorCode) obj;
        return (code == null) ? other.code == null : code.equals(other.code);
    }
}
