/*
 * Converts AttributeDefinitionCode to and from its code string at the database boundary, and is
 * marked as a global value transformer.
 */
package de.fenrorel.catalog.domain.attribute.transformer;

import de.fenrorel.catalog.domain.attribute.AttributeDefinitionCode;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

@GlobalValueTransformer
public class AttributeDefinitionCodeTransformer
    extends ValueTransformer<String, AttributeDefinitionCode> {

    @Override
    public AttributeDefinitionCode unmarshalFromDb(final String s) {
        // A null column stays null instead of becoming a code that wraps null; marshalToDb mirrors
        // this for a null code.
        if (s == null) {
            return null;
        }

        return new AttributeDefinitionCode(s);
    }

    @Override
    public String marshalToDb(final AttributeDefinitionCode attributeCode) {
        if (attributeCode == null) {
            return null;
        }

        return attributeCode.getCode();
    }
}
