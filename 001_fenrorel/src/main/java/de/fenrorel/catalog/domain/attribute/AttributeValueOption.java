/*
 * Holds an option attribute value as an AttributeOptionCode. valueOf wraps the raw string in a new
 * AttributeOptionCode without checks of its own, and asString reads the code back through getCode.
 */
package de.fenrorel.catalog.domain.attribute;

import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@DatabaseType(inheritance = true)
@XmlType(propOrder = "value")
public class AttributeValueOption extends AttributeValue<AttributeOptionCode> implements Serializable {

    private static final long serialVersionUID = 3300821254537178088L;

    @DatabaseField
    private AttributeOptionCode value;

    public AttributeValueOption() {
    }

    @XmlElement(name = "value", required = true)
    @Override
    public AttributeOptionCode getValue() {
        return value;
    }

    public void setValue(final AttributeOptionCode value) {
        this.value = value;
    }

    @Override
    public AttributeType getType() {
        return AttributeType.OPTION;
    }

    /**
     * Throws NullPointerException when no value has been set, because value is dereferenced
     * directly.
     */
    @Override
    public String asString() {
        return this.value.getCode();
    }

    /**
     * Any check on the string is left to the AttributeOptionCode constructor; the definition code
     * is stored as given.
     */
    public static AttributeValueOption valueOf(final AttributeDefinitionCode attributeDefinitionCode,
                                               final String value) {
        final AttributeValueOption attributeValue = new AttributeValueOption();

        attributeValue.setAttributeDefinitionCode(attributeDefinitionCode);
        attributeValue.setValue(new AttributeOptionCode(value));

        return attributeValue;
    }

    @Override
    public String toString() {
        return "AttributeValueOption{" +
                "value=" + value +
                "} " + super.toString();
    }
}
