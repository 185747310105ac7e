/*
 * Base type for one value of an attribute, tied to an attribute definition by its code. Each
 * subclass fixes the Java type of the value, reports its AttributeType and renders the value as a
 * string. valueOf goes the other way: it picks the subclass from an AttributeType and builds the
 * value from a string. The XmlSeeAlso list lets JAXB bind the five subclasses wherever this base
 * type appears.
 */
package de.fenrorel.catalog.domain.attribute;

import de.fenrorel.catalog.domain.article.Versioned;
import de.fenrorel.typemapper.annotations.DatabaseField;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;

@XmlSeeAlso(value = {AttributeValueMaterial.class, AttributeValueMetric.class,
        AttributeValueOption.class, AttributeValueText.class,
        AttributeValueTag.class})
public abstract class AttributeValue<ValueType> extends Versioned {

    @DatabaseField
    private AttributeDefinitionCode attributeDefinitionCode;

    public AttributeValue() {
        // empty constructor
    }

    @XmlElement(name = "attributeDefinitionCode", required = true)
    public AttributeDefinitionCode getAttributeDefinitionCode() {
        return attributeDefinitionCode;
    }

    public void setAttributeDefinitionCode(final AttributeDefinitionCode attributeDefinitionCode) {
        this.attributeDefinitionCode = attributeDefinitionCode;
    }

    public abstract ValueType getValue();

    public abstract AttributeType getType();

    public abstract String asString();

    // Hands the string to the factory of the subclass that matches the type; for example, MATERIAL
    // with CO80PL20 goes to AttributeValueMaterial.valueOf. A null type throws
    // NullPointerException from the switch itself. The default branch is reached only by a
    // constant added to AttributeType without a case here.
    public static AttributeValue valueOf(final AttributeType type,
                                         final AttributeDefinitionCode attributeDefinitionCode, final String value) {
        switch (type) {
            case TEXT:
                return AttributeValueText.valueOf(attributeDefinitionCode, value);

            case MATERIAL:
                return AttributeValueMaterial.valueOf(attributeDefinitionCode, value);

            case METRIC:
                return AttributeValueMetric.valueOf(attributeDefinitionCode, value);

            case OPTION:
                return AttributeValueOption.valueOf(attributeDefinitionCode, value);

            case TAG:
                return AttributeValueTag.valueOf(attributeDefinitionCode, value);

            default:
                throw new IllegalArgumentException(String.format("Handling of [%s] type with value [%s] is supported.",
                        type, value));
        }
    }
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AttributeValue{");
        sb.append("attributeDefinitionCode=").append(attributeDefinitionCode);
        sb.append('}');
        return sb.toString();
    }
}
