/*
 * Converts attribute values between a JSON string stored in the database and AttributeValue
 * objects. Reading parses the JSON, with lower-case underscore keys, into a wrapper that holds the
 * attribute type, the definition code and the string value, then rebuilds the value with
 * AttributeValue.valueOf. The inherited instance write method always throws, so writing has to go
 * through the static two-argument method, which takes the attribute type from its caller. Both
 * directions share one Gson instance.
 */
package de.fenrorel.catalog.domain.attribute.transformer;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.fenrorel.catalog.domain.attribute.AttributeDefinitionCode;
import de.fenrorel.catalog.domain.attribute.AttributeType;
import de.fenrorel.catalog.domain.attribute.AttributeValue;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

@GlobalValueTransformer
public class AttributeValueTransformer extends ValueTransformer<String, AttributeValue> {

    /**
     * With this naming policy, Java field names are stored in lower case with underscores, so
     * attributeType becomes the key attribute_type; renaming a wrapper field changes the stored
     * JSON keys and stops existing rows from mapping back.
     */
    private static final Gson GSON = new GsonBuilder().setFieldNamingPolicy(
            FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    @Override
    public AttributeValue unmarshalFromDb(final String value) {
        // A null column yields null without calling Gson.
        if (value == null) {
            return null;
        }

        // Gson fills the wrapper fields by name; a key missing from the JSON leaves its field
        // null, and that null is passed on unchanged to valueOf and the code constructor.
        AttributeValueWrapper wrapper = GSON.fromJson(value, AttributeValueWrapper.class);
        AttributeType attributeType = wrapper.getAttributeType();
        String attributeDefinitionCode = wrapper.getAttributeDefinitionCode();
        String val = wrapper.getValue();
        return AttributeValue.valueOf(attributeType, new AttributeDefinitionCode(attributeDefinitionCode), val);
    }

    @Override
    public String marshalToDb(final AttributeValue attributeValue) {
        // This signature cannot carry an attribute type, so it always fails and names the value in
        // the message; use the static overload below.
        throw new UnsupportedOperationException(String.format("This operation is not supported. "
                    + "Attribute value: [%s]", attributeValue));
    }

    /**
     * For a definition code "color" and a string value "red", this returns
     * {"attribute_type":...,"attribute_definition_code":"color","value":"red"}; Gson leaves null
     * fields out by default, so a null attributeType omits its key, and a null attribute value
     * returns null.
     */
    public static String marshalToDb(final AttributeValue attributeValue, final AttributeType attributeType) {

        if (attributeValue == null) {
            return null;
        }

        String attributeDefinitionCode = attributeValue.getAttributeDefinitionCode().getCode();
        String stringValue = attributeValue.asString();
        AttributeValueWrapper wrapper = new AttributeValueWrapper(attributeType, attributeDefinitionCode, stringValue);
        return GSON.toJson(wrapper);
    }

    /* JSON form of an attribute value together with its attribute type and definition code. */
    static class AttributeValueWrapper {
        /**
         * The constructor is used for writing; Gson fills the fields itself when reading.
         */
        public AttributeValueWrapper(final AttributeType attributeType, final String attributeDefinitionCode,
                final String value) {
            this.attributeType = attributeType;
            this.attributeDefinitionCode = attributeDefinitionCode;
            this.value = value;
        }

        /**
         * These field names fix the JSON keys through the naming policy above.
         */
        private AttributeType attributeType;
        private String attributeDefinitionCode;
        private String value;

        public AttributeType getAttributeType() {
            return attributeType;
        }

        public void setAttributeType(final AttributeType attributeType) {
            this.attributeType = attributeType;
        }

        public String getAttributeDefinitionCode() {
            return attributeDefinitionCode;
        }

        public void setAttributeDefinitionCode(final String attributeDefinitionCode) {
            this.attributeDefinitionCode = attributeDefinitionCode;
        }

        public String getValue() {
            return value;
        }

        public void setValue(final String value) {
            this.value = value;
        }
    }
}
