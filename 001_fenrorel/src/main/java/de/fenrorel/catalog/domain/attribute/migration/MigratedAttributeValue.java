/*
 * Data carrier describing one attribute value to migrate: the attribute definition code, its
 * attribute type and an integer attribute id. Fields are mapped to the database directly. XML
 * binding reads the getters in the order fixed by propOrder, and all three elements are marked
 * required.
 */
package de.fenrorel.catalog.domain.attribute.migration;

import de.fenrorel.catalog.domain.attribute.AttributeType;
import de.fenrorel.typemapper.annotations.DatabaseField;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(propOrder = {"attributeDefinitionCode", "attributeType", "bmAttributeId"})
public class MigratedAttributeValue {

    @DatabaseField
    private String attributeDefinitionCode;

    @DatabaseField
    private AttributeType attributeType;

    // Being a primitive, this reads 0 until it is set and cannot express a missing id.
    @DatabaseField
    private int bmAttributeId;

    // The no-argument constructor lets JAXB create the object before filling it through the
    // setters.
    public MigratedAttributeValue() {
    }

    public MigratedAttributeValue(final String attributeDefinitionCode, final AttributeType attributeType,
            final int bmAttributeId) {
        this.attributeDefinitionCode = attributeDefinitionCode;
        this.attributeType = attributeType;
        this.bmAttributeId = bmAttributeId;
    }

    @XmlElement(name = "attributeDefinitionCode", required = true)
    public String getAttributeDefinitionCode() {
        return attributeDefinitionCode;
    }

    public void setAttributeDefinitionCode(final String attributeDefinitionCode) {
        this.attributeDefinitionCode = attributeDefinitionCode;
    }

    @XmlElement(name = "attributeType", required = true)
    public AttributeType getAttributeType() {
        return attributeType;
    }

    public void setAttributeType(final AttributeType attributeType) {
        this.attributeType = attributeType;
    }

    @XmlElement(name = "bmAttributeId", required = true)
    public int getBmAttributeId() {
        return bmAttributeId;
    }

    public void setBmAttributeId(final int bmAttributeId) {
        this.bmAttributeId = bmAttributeId;
    }

    // Only the definition code is wrapped in quotes, so a null code prints as 'null' while the
    // type and id follow unquoted.
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MigratedAttributeValue{");
        sb.append("attributeDefinitionCode='").append(attributeDefinitionCode).append('\'');
        sb.append(", attributeType=").append(attributeType);
        sb.append(", bmAttributeId=").append(bmAttributeId);
        sb.append('}');
        return sb.toString();
    }
}
