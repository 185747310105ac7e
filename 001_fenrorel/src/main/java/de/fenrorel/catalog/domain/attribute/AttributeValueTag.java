/*
 * Holds a tag attribute value as an AttributeTagCode, in the same way as the option value class.
 * valueOf wraps the string in a new AttributeTagCode without checking it, and asString returns
 * getCode of that code.
 */
package de.fenrorel.catalog.domain.attribute;

import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@DatabaseType(inheritance = true)
@XmlType(propOrder = "value")
public class AttributeValueTag extends AttributeValue<AttributeTagCode> implements Serializable {

    private static final long serialVersionUID = 3300821254537178088L;

    @DatabaseField
    private AttributeTagCode value;

    public AttributeValueTag() {
    }

    /**
     * Marked required in XML, though nothing in this class keeps it non-null in Java.
     */
    @XmlElement(name = "value", required = true)
    @Override
    public AttributeTagCode getValue() {
        return value;
    }

    public void setValue(final AttributeTagCode value) {
        this.value = value;
    }

    @Override
    public AttributeType getType() {
        return AttributeType.TAG;
    }

    /**
     * Needs value to be set; an instance from the no-arg constructor throws NullPointerException
     * here.
     */
    @Override
    public String asString() {
        return this.value.getCode();
    }

    /**
     * Checks neither argument itself; whatever the string may contain is left to AttributeTagCode.
     */
    public static AttributeValueTag valueOf(final AttributeDefinitionCode attributeDefinitionCode,
                                               final String value) {
        final AttributeValueTag attributeValue = new AttributeValueTag();
        attributeValue.setAttributeDefinitionCode(attributeDefinitionCode);
        attributeValue.setValue(new AttributeTagCode(value));

        return attributeValue;
    }

    @Override
    public String toString() {
        return "AttributeValueTag{" +
                "value=" + value +
                "} " + super.toString();
    }
}
