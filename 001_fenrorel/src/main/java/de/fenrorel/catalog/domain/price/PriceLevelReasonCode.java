/*
 * Wraps one reason code string that JAXB binds through the field, marked required. equals,
 * hashCode and toString all rest on that string alone, so the object acts as its code in sets,
 * maps and log output.
 */
package de.fenrorel.catalog.domain.price;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Code of the reason why a price was set on its price level. Two reason codes are equal when their
 * codes are.
 */
@XmlType(name = "PriceLevelReasonCode", propOrder = {"code"})
@XmlAccessorType(XmlAccessType.FIELD)
public class PriceLevelReasonCode implements Serializable {

    private static final long serialVersionUID = 2870153746923861524L;

    @XmlElement(name = "code", required = true)
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final PriceLevelReasonCode that = (PriceLevelReasonCode) o;
        // Two unset codes are equal; a set code and an unset one are not.
        return code == null ? that.code == null : code.equals(that.code);
    }

    @Override
    public int hashCode() {
        return code != null ? code.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Returns null when no code was set, so string concatenation then shows null.
        return code;
    }
}
