/*
 * Bundles a price definition with its creator name and creation time, plus a fallback country code
 * and a fallback timestamp, for XML transfer with field access. All fields are optional and are
 * set directly, without checks.
 */
package de.fenrorel.price.domain;

import de.fenrorel.catalog.domain.commons.adapter.JodaDateTimeAdapter;
import de.fenrorel.domain.globalization.ISOCountryCode;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * propOrder lists the fields in XML output order, and each entry must match a field name in this
 * class.
 */
@XmlType(name = "PriceDefinitionUIData", propOrder = {"priceDefinition", "createdBy", "created", "fallbackFrom",
    "fallbackCreated"})
@XmlAccessorType(XmlAccessType.FIELD)
public class PriceDefinitionUIData implements Serializable {

    private static final long serialVersionUID = -2262385049693940459L;

    // Held by reference, so changes made to the definition elsewhere show through this wrapper.
    @XmlElement
    private PriceDefinition priceDefinition;

    @XmlElement
    private String createdBy;

    // Both timestamps go through JodaDateTimeAdapter, since JAXB cannot bind a Joda DateTime on
    // its own.
    @XmlElement
    @XmlJavaTypeAdapter(JodaDateTimeAdapter.class)
    private DateTime created;

    @XmlElement
    private ISOCountryCode fallbackFrom;

    @XmlElement
    @XmlJavaTypeAdapter(JodaDateTimeAdapter.class)
    private DateTime fallbackCreated;

    public PriceDefinition getPriceDefinition() {
        return priceDefinition;
    }

    public void setPriceDefinition(final PriceDefinition priceDefinition) {
        this.priceDefinition = priceDefinition;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(final String createdBy) {
        this.createdBy = createdBy;
    }

    public DateTime getCreated() {
        return created;
    }

    public void setCreated(final DateTime created) {
        this.created = created;
    }

    public ISOCountryCode getFallbackFrom() {
        return fallbackFrom;
    }

    public void setFallbackFrom(final ISOCountryCode fallbackFrom) {
        this.fallbackFrom = fallbackFrom;
    }

    public DateTime getFallbackCreated() {
        return fallbackCreated;
    }

    public void setFallbackCreated(final DateTime fallbackCreated) {
        this.fallbackCreated = fallbackCreated;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("PriceDefinitionUIData [priceDefinition=");
        // Prints the definition in its compact form rather than its full toString. The null check
        // avoids calling it on a missing definition and prints null instead.
        builder.append(priceDefinition == null ? null : priceDefinition.toStringCompact());
        builder.append(", createdBy=");
        builder.append(createdBy);
        builder.append(", created=");
        builder.append(created);
        builder.append(", fallbackFrom=");
        builder.append(fallbackFrom);
        builder.append(", fallbackCreated=");
        builder.append(fallbackCreated);
        builder.append("]");
        return builder.toString();
    }

}
