/*
 * Holds a colour family as a mutable bean that the database type mapper fills from its annotated
 * fields and JAXB writes as XML in the order colorFamilyCode, name, nameMessageKey. Color refers
 * to a family only through a ColorFamilyCode, so that code is the link between the two types.
 * Validation sits on the getters: the code must be present and the message key non-blank, while
 * name carries no constraint and no required flag.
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
 * A family of colours (e.g. all blues) under its code and name. Equality and hash depend on
 * colorFamilyCode alone.
 */
@DatabaseType
@XmlType(propOrder = { "colorFamilyCode", "name", "nameMessageKey" })
public class ColorFamily implements Serializable {

    private static final long serialVersionUID = 6392157384029437117L;

    @DatabaseField
    private ColorFamilyCode colorFamilyCode;

    // Has no @DatabaseField, so it is only filled for webservice output, while nameMessageKey is
    // read from the database.
    private String name;

    @DatabaseField
    @MessageKey
    private String nameMessageKey;

    // @NotNull rejects a family without a code; without it, such families would all be equal to
    // each other under equals below.
    @Valid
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

    // The message key is what the database supplies, so this getter, not getName, carries the
    // non-blank rule.
    @NotBlank
    @XmlElement(name = "nameMessageKey", required = true)
    public String getNameMessageKey() {
        return nameMessageKey;
    }

    public void setNameMessageKey(final String nameMessageKey) {
        this.nameMessageKey = nameMessageKey;
    }

    // A null code hashes to 0, consistent with equals treating two code-less families as equal.
    @Override
    public int hashCode() {
        return (colorFamilyCode == null) ? 0 : colorFamilyCode.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final ColorFamily other = (ColorFamily) obj;
        // Null-safe comparison: two families that both lack a code are equal, and one with a code
        // never equals one without.
        return (colorFamilyCode == null) ? other.colorFamilyCode == null
                                         : colorFamilyCode.equals(other.colorFamilyCode);
    }

    @Override
    public String toString() {
        return "ColorFamily [colorFamilyCode=" + colorFamilyCode + ", name=" + name + ", nameMessageKey="
                + nameMessageKey + "]";
    }
}
