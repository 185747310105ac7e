/*
 * Holds a metric attribute value as a MetricValue. valueOf checks the string with
 * MetricValue.isValid before building the value with MetricValue.of, and asString returns the
 * MetricValue's own string form.
 */
package de.fenrorel.catalog.domain.attribute;

import static com.google.common.base.Preconditions.checkArgument;

import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@DatabaseType(inheritance = true)
@XmlType(propOrder = "value")
public class AttributeValueMetric extends AttributeValue<MetricValue> implements Serializable {

    private static final long serialVersionUID = 85880793202306274L;

    @DatabaseField
    private MetricValue value;

    public AttributeValueMetric() {
    }

    @XmlElement(name = "value", required = true)
    @Override
    public MetricValue getValue() {
        return value;
    }

    public void setValue(final MetricValue value) {
        this.value = value;
    }

    @Override
    public AttributeType getType() {
        return AttributeType.METRIC;
    }

    /**
     * Needs value to be set, since the method is called on value directly.
     */
    @Override
    public String asString() {
        return value.asString();
    }

    /**
     * The definition code is stored as given. Input that fails isValid throws
     * IllegalArgumentException naming the value, and the object created first is discarded, so no
     * partly built value escapes.
     */
    public static AttributeValueMetric valueOf(final AttributeDefinitionCode attributeDefinitionCode,
                                               final String value) {
        final AttributeValueMetric attributeValue = new AttributeValueMetric();
        attributeValue.setAttributeDefinitionCode(attributeDefinitionCode);
        checkArgument(MetricValue.isValid(value),
                "Value [%s] could not be converted to MetricValue.", value);
        final MetricValue metricValue = MetricValue.of(value);
        attributeValue.setValue(metricValue);
        return attributeValue;
    }

    @Override
    public String toString() {
        return "AttributeValueMetric{" +
                "value=" + value +
                "} " + super.toString();
    }
}
