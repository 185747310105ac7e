package de.fenrorel.catalog.domain.multimedia;

import de.fenrorel.catalog.domain.article.Versioned;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.hibernate.validator.constraints.NotBlank;

/**
 * A media character (what a multimedia item shows, e.g. a model shot or a detail) under its code,
 * with its name and whether it is active. Versioned, so a stale update fails with an optimistic
 * lock.
 */
@DatabaseType(inheritance = true, name = "media_character")
@XmlType(propOrder = { "code", "name", "active" })
public class MediaCharacter extends Versioned implements Serializable {

    private static final long serialVersionUID = 5102436610848209911L;

    @DatabaseField
    private MediaCharacterCode code;

    @DatabaseField
    private String name;

    @DatabaseField
    private boolean active;

    @NotNull
    @XmlElement(name = "code", required = true)
    public MediaCharacterCode getCode() {
        return code;
    }

    public void setCode(final MediaCharacterCode code) {
        this.code = code;
    }

    @NotBlank
    @XmlElement(name = "name", required = true)
    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    @XmlElement(name = "active", required = true)
    public boolean isActive() {
        return active;
    }

    public void setActive(final boolean active) {
        this.active = active;
    }

    @Override
    public String toString() {
        return "MediaCharacter{" + "code=" + code + ", name=" + name + ", active=" + active + ", version="
                + getVersion() + '}';
    }
}
