/*
 * Holds a multimedia type as a mutable bean, mapped under the database type name multimedia_type
 * with inheritance switched on for its Versioned superclass, and written as XML in the order code,
 * mainType, name, active. Unlike Brand or Color it defines no equals or hashCode, so two instances
 * with the same code are different objects in sets and maps. Validation sits on the getters for
 * code, main type and name.
 */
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
 * A type of multimedia (e.g. a front view image) under its code, with its main type, its name and
 * whether it is active. Versioned, so a stale update fails with an optimistic lock.
 */
@DatabaseType(inheritance = true, name = "multimedia_type")
@XmlType(propOrder = { "code", "mainType", "name", "active" })
public class MultimediaType extends Versioned implements Serializable {

    private static final long serialVersionUID = -7442113350279651307L;

    @DatabaseField
    private MultimediaTypeCode code;

    @DatabaseField
    private MultimediaMainType mainType;

    @DatabaseField
    private String name;

    @DatabaseField
    private boolean active;

    // Only null is checked here; without @Valid no constraint inside MultimediaTypeCode is
    // checked.
    @NotNull
    @XmlElement(name = "code", required = true)
    public MultimediaTypeCode getCode() {
        return code;
    }

    public void setCode(final MultimediaTypeCode code) {
        this.code = code;
    }

    @NotNull
    @XmlElement(name = "mainType", required = true)
    public MultimediaMainType getMainType() {
        return mainType;
    }

    public void setMainType(final MultimediaMainType mainType) {
        this.mainType = mainType;
    }

    @NotBlank
    @XmlElement(name = "name", required = true)
    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    // The field is a primitive, so a type built without calling setActive is inactive (false), and
    // XML always carries a value.
    @XmlElement(name = "active", required = true)
    public boolean isActive() {
        return active;
    }

    public void setActive(final boolean active) {
        this.active = active;
    }

    // The version comes from Versioned through getVersion, so the printout shows which version of
    // the row an instance holds.
    @Override
    public String toString() {
        return "MultimediaType{" + "code=" + code + ", mainType=" + mainType + ", name=" + name + ", active="
                + active + ", version=" + getVersion() + '}';
    }
}
