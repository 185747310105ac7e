/*
 * Pairs a price change information code with its description. Both fields carry @DatabaseField for
 * the database mapping and are bound to XML directly through field access in code, description
 * order. Setters store any value, null included, and identity decides equality since equals is not
 * overridden.
 */
package de.fenrorel.catalog.domain.price;

import de.fenrorel.typemapper.annotations.DatabaseField;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One price change information code with its description, as listed by PriceReasonCodeConfiguration.
 */
@XmlType(name = "PriceReasonChangeInformation", propOrder = {"code", "description"})
@XmlAccessorType(XmlAccessType.FIELD)
public class PriceReasonChangeInformation implements Serializable {

    private static final long serialVersionUID = 14578591328569L;

    @DatabaseField
    @XmlElement(name = "code")
    private String code;

    @DatabaseField
    @XmlElement(name = "description")
    private String description;

    public String getCode() {
        return code;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    // Returns null until a description is set or mapped in.
    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }
}
