/*
 * Carries the result of migrating one attribute value: the attribute definition code and the
 * sharded id of the value. Both fields are mapped to the database and written to XML in propOrder
 * sequence as required elements.
 */
package de.fenrorel.catalog.domain.attribute.migration;

import de.fenrorel.typemapper.annotations.DatabaseField;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(propOrder = {"attributeDefinitionCode", "shardedAttributeValueId"})
public class MigratedAttributeValueResponse {

    @DatabaseField
    private String attributeDefinitionCode;

    // A boxed Long, so it stays null until it is set, unlike a primitive field.
    @DatabaseField
    private Long shardedAttributeValueId;

    @XmlElement(name = "attributeDefinitionCode", required = true)
    public String getAttributeDefinitionCode() {
        return attributeDefinitionCode;
    }

    public void setAttributeDefinitionCode(final String attributeDefinitionCode) {
        this.attributeDefinitionCode = attributeDefinitionCode;
    }

    @XmlElement(name = "shardedAttributeValueId", required = true)
    public Long getShardedAttributeValueId() {
        return shardedAttributeValueId;
    }

    public void setShardedAttributeValueId(final Long shardedAttributeValueId) {
        this.shardedAttributeValueId = shardedAttributeValueId;
    }

    // Quotes only the code; a null id prints as null.
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MigratedAttributeValueResponse{");
        sb.append("attributeDefinitionCode='").append(attributeDefinitionCode).append('\'');
        sb.append(", shardedAttributeValueId=").append(shardedAttributeValueId);
        sb.append('}');
        return sb.toString();
    }
}
