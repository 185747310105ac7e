/*
 * One-way database conversion for AttributeValueText: reading from the database is refused, and
 * writing is delegated to the shared AttributeValueTransformer.marshalToDb together with the TEXT
 * type.
 */
package de.fenrorel.catalog.domain.attribute.transformer;

import de.fenrorel.catalog.domain.attribute.AttributeType;
import de.fenrorel.catalog.domain.attribute.AttributeValueText;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

/**
 * Transforms {@link de.fenrorel.catalog.domain.attribute.AttributeValueText} to a string in the format
 * expected by the database sproc.
 */
@GlobalValueTransformer
public class AttributeValueTextTransformer extends ValueTransformer<String, AttributeValueText> {

    @Override
    public AttributeValueText unmarshalFromDb(final String value) {
        // Every read throws UnsupportedOperationException quoting the raw value, so mapping a
        // result column to this type fails when the row is read.
        throw new UnsupportedOperationException(
                String.format("This operation is not supported. Attribute value: [%s]", value));
    }

    @Override
    public String marshalToDb(final AttributeValueText attributeValue) {
        return AttributeValueTransformer.marshalToDb(attributeValue, AttributeType.TEXT);
    }
}
