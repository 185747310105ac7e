/*
 * Audit data of a price definition, held in two nullable fields that map to the database and to
 * XML, with createdBy written before created. JAXB cannot bind a Joda DateTime by itself, so
 * created goes through JodaDateTimeAdapter, while createdBy is a plain string.
 */
package de.fenrorel.price.domain.importing;

import de.fenrorel.catalog.domain.commons.adapter.JodaDateTimeAdapter;
import de.fenrorel.typemapper.annotations.DatabaseField;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * Who created a price definition and when.
 */
@XmlType(name = "PriceDefinitionAdditionalInfo", propOrder = {"createdBy", "created"})
@XmlAccessorType(XmlAccessType.FIELD)
public class PriceDefinitionAdditionalInfo implements Serializable {

    // Explicit, so Java serialization does not derive the version from the class shape; changing
    // it rejects earlier serialized forms.
    private static final long serialVersionUID = 1822958804172413706L;

    @DatabaseField
    @XmlElement
    private String createdBy;

    @DatabaseField
    @XmlElement
    @XmlJavaTypeAdapter(JodaDateTimeAdapter.class)
    private DateTime created;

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

    @Override
    public String toString() {
        return "PriceDefinitionAdditionalInfo [createdBy=" + createdBy + ", created=" + created + "]";
    }
}
