/*
 * Holds a text attribute value by reference. The value is a sharded id, marked as the translation
 * entity id under the attribute_value prefix, and the texts per locale sit in a separate map. Only
 * the id is persisted and written to XML, while the map is set through setTranslatedValues.
 * asString and valueOf convert between the id and its decimal long form, and both accept a missing
 * id.
 */
package de.fenrorel.catalog.domain.attribute;

import static com.google.common.base.Preconditions.checkNotNull;

import de.fenrorel.translation.MessageKeyEntityId;
import de.fenrorel.translation.Translated;
import de.fenrorel.translation.TranslatedType;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.io.Serializable;
import java.util.Map;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@DatabaseType(inheritance = true)
@TranslatedType(messageKeyPrefix = "attribute_value")
@XmlType(propOrder = "value")
public class AttributeValueText extends AttributeValue<AttributeValueTextShardedId> implements Serializable {

    private static final long serialVersionUID = -6688014296632588344L;

    @DatabaseField
    @MessageKeyEntityId
    private AttributeValueTextShardedId value;

    @Translated(messageKeySuffix = "value")
    private Map<String, String> translatedValues;

    public AttributeValueText() {
    }

    @XmlElement(name = "value")
    @Override
    public AttributeValueTextShardedId getValue() {
        return value;
    }

    public void setValue(final AttributeValueTextShardedId value) {
        this.value = value;
    }

    @XmlTransient
    public Map<String, String> getTranslatedValues() {
        return translatedValues;
    }

    /**
     * Throws NullPointerException with 'Object not translated yet.' until translatedValues is set;
     * after that, an unknown locale returns null.
     */
    public String getTranslatedValue(String locale) {
        checkNotNull(translatedValues, "Object not translated yet.");
        return translatedValues.get(locale);
    }

    public void setTranslatedValues(final Map<String, String> translatedValues) {
        this.translatedValues = translatedValues;
    }

    @Override
    public AttributeType getType() {
        return AttributeType.TEXT;
    }

    /**
     * Returns null when there is no id, otherwise the id's long as decimal text; for example, an
     * id whose asLong is 42 gives 42.
     */
    @Override
    public String asString() {
        if (this.value == null) {
            return null;
        } else {
            return Long.toString(this.value.asLong());
        }
    }

    /**
     * A null string leaves value null instead of failing. Any non-null string must parse as a
     * sharded id of this type, so an empty string throws.
     */
    public static AttributeValueText valueOf(final AttributeDefinitionCode attributeDefinitionCode, final String value) {
        final AttributeValueText attributeValue = new AttributeValueText();
        attributeValue.setAttributeDefinitionCode(attributeDefinitionCode);
        if (null != value) {
            attributeValue.setValue(AttributeValueTextShardedId.of(value));
        }
        return attributeValue;
    }

    /**
     * Builds a value with no id yet by passing null to the two-argument factory.
     */
    public static AttributeValueText valueOf(final AttributeDefinitionCode attributeDefinitionCode) {
        return valueOf(attributeDefinitionCode, null);
    }

    @Override
    public String toString() {
        return "AttributeValueText{" +
                "value='" + value + '\'' +
                ", translatedValues=" + translatedValues +
                "} " + super.toString();
    }
}
