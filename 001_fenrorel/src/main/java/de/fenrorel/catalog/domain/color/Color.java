/*
 * Holds a colour as a mutable bean filled by the database type mapper from its annotated fields
 * and written as XML in the order colorCode, colorFamilyCode, name, nameMessageKey. The family is
 * linked only by its code, not by a ColorFamily object. Validation sits on the getters; name has
 * neither a constraint nor a required flag, so it may be missing from both the database row and
 * the XML.
 */
package de.fenrorel.catalog.domain.color;

import de.fenrorel.translation.MessageKey;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.hibernate.validator.constraints.NotBlank;

/**
 * A colour under its code and name, with the code of the colour family it belongs to. Equality and
 * hash depend on colorCode alone.
 */
@DatabaseType
@XmlType(propOrder = { "colorCode", "colorFamilyCode", "name", "nameMessageKey" })
public class Color implements Serializable {

    private static final long serialVersionUID = -1788032954011860243L;

    @DatabaseField
    private ColorCode colorCode;

    @DatabaseField
    private ColorFamilyCode colorFamilyCode;

    // Has no @DatabaseField, so it is only filled for webservice output, while nameMessageKey is
    // read from the database.
    private String name;

    // It is this key, not name, that validation requires to be non-blank, so a colour read from
    // the database is valid before any name is filled in.
    @DatabaseField
    @MessageKey
    private String nameMessageKey;

    // @Valid makes validation descend into ColorCode and check its @ValidColorCode getter;
    // colorFamilyCode below lacks @Valid and is only checked for null.
    @Valid
    @NotNull
    @XmlElement(name = "colorCode", required = true)
    public ColorCode getColorCode() {
        return colorCode;
    }

    public void setColorCode(final ColorCode colorCode) {
        this.colorCode = colorCode;
    }

    @NotNull
    @XmlElement(name = "colorFamilyCode", required = true)
    public ColorFamilyCode getColorFamilyCode() {
        return colorFamilyCode;
    }

    public void setColorFamilyCode(final ColorFamilyCode colorFamilyCode) {
        this.colorFamilyCode = colorFamilyCode;
    }

    @XmlElement(name = "name")
    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    @NotBlank
    @XmlElement(name = "nameMessageKey", required = true)
    public String getNameMessageKey() {
        return nameMessageKey;
    }

    public void setNameMessageKey(final String nameMessageKey) {
        this.nameMessageKey = nameMessageKey;
    }

    @Override
    public int hashCode() {
        return (colorCode == null) ? 0 : colorCode.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass rather than instanceof, so a subclass with the same colorCode is never equal to
        // a Color.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final Color other = (Color) obj;
        return (colorCode == null) ? other.colorCode == null : colorCode.equals(other.colorCode);
    }

    // All four fields are printed although only colorCode counts for equality, so two equal
    // colours may print differently.
    @Override
    public String toString() {
        return "Color [colorCode=" + colorCode + ", colorFamilyCode=" + colorFamilyCode + ", name=" + name
                + ", nameMessageKey=" + nameMessageKey + "]";
    }
}
