/*
 * Holds the reason of a promotional blacklist entry as a plain bean: both string fields map to the
 * database through @DatabaseField and to XML through field access, with code written before name.
 * There is no equals override, so two reasons with the same code are still distinct objects.
 */
package de.fenrorel.price.domain.blacklist;

import de.fenrorel.typemapper.annotations.DatabaseField;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Why an article is on the promotional blacklist: a three-digit code and its name, as
 * PromotionalBlacklistReasonCode lists them.
 */
@XmlType(name = "PromotionalBlacklistReason", propOrder = { "code", "name" })
@XmlAccessorType(XmlAccessType.FIELD)
public class PromotionalBlacklistReason implements Serializable {

    // Explicit, so Java serialization does not derive the version from the class shape; changing
    // it makes earlier serialized forms fail to load.
    private static final long serialVersionUID = -1693201837415522634L;

    @DatabaseField
    @XmlElement(name = "code")
    private String code;

    @DatabaseField
    @XmlElement(name = "name")
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "PromotionalBlacklistReason [code=" + code + ", name=" + name + "]";
    }
}
