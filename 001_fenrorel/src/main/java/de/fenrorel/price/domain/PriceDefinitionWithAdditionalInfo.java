/*
 * Carries one price definition together with its import-side additional info and, when the price
 * was taken over from another country, the source country and the moment that fallback was
 * created. Every field is marked both for database mapping and for XML binding, so the same object
 * serves as a row and as an XML element without any conversion code of its own. The accessors are
 * plain, so nothing checks that the two fallback fields are set together.
 */
package de.fenrorel.price.domain;

import de.fenrorel.catalog.domain.commons.adapter.JodaDateTimeAdapter;
import de.fenrorel.domain.globalization.ISOCountryCode;
import de.fenrorel.price.domain.importing.PriceDefinitionAdditionalInfo;
import de.fenrorel.typemapper.annotations.DatabaseField;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * The propOrder lists the four fields in declaration order; renaming a field requires the same
 * change here, or JAXB rejects the type when building its context.
 */
@XmlType(name = "PriceDefinitionWithAdditionalInfo", propOrder = {"priceDefinition", "additionalInfo", "fallbackFrom", "fallbackCreated"})
@XmlAccessorType(XmlAccessType.FIELD)
public class PriceDefinitionWithAdditionalInfo implements Serializable {

    private static final long serialVersionUID = -4036138113671977015L;

    @DatabaseField
    @XmlElement
    private PriceDefinition priceDefinition;

    @DatabaseField
    @XmlElement
    private PriceDefinitionAdditionalInfo additionalInfo;

    // Stays null for a price that was not obtained through a country fallback; nothing in this
    // class ties it to fallbackCreated.
    @DatabaseField
    @XmlElement
    private ISOCountryCode fallbackFrom;

    // The Joda DateTime cannot be bound by JAXB directly, so the adapter converts it to and from
    // an XML-bindable form on marshalling and unmarshalling.
    @DatabaseField
    @XmlElement
    @XmlJavaTypeAdapter(JodaDateTimeAdapter.class)
    private DateTime fallbackCreated;

    public PriceDefinition getPriceDefinition() {
        return priceDefinition;
    }

    public void setPriceDefinition(final PriceDefinition priceDefinition) {
        this.priceDefinition = priceDefinition;
    }

    public PriceDefinitionAdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(final PriceDefinitionAdditionalInfo additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public ISOCountryCode getFallbackFrom() {
        return fallbackFrom;
    }

    public void setFallbackFrom(ISOCountryCode fallbackFrom) {
        this.fallbackFrom = fallbackFrom;
    }

    public DateTime getFallbackCreated() {
        return fallbackCreated;
    }

    public void setFallbackCreated(DateTime fallbackCreated) {
        this.fallbackCreated = fallbackCreated;
    }

    // The nested objects are appended through their own toString, and null fields print as the
    // text null.
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PriceDefinitionWithAdditionalInfo [priceDefinition=");
        builder.append(priceDefinition);
        builder.append(", additionalInfo=");
        builder.append(additionalInfo);
        builder.append(", fallbackFrom=");
        builder.append(fallbackFrom);
        builder.append(", fallbackCreated=");
        builder.append(fallbackCreated);
        builder.append("]");
        return builder.toString();
    }

}
