/*
 * Converts AttributeTagCode to and from its code string at the database boundary, and is marked as
 * a global value transformer.
 */
package de.fenrorel.catalog.domain.attribute.transformer;

import de.fenrorel.catalog.domain.attribute.AttributeTagCode;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

@GlobalValueTransformer
public class AttributeTagCodeTransformer
    extends ValueTransformer<String, AttributeTagCode> {

    @Override
    public AttributeTagCode unmarshalFromDb(final String s) {
        // A null column stays null instead of becoming a code that wraps null; marshalToDb mirrors
        // this.
        if (s == null) {
            return null;
        }

        return new AttributeTagCode(s);
    }

    @Override
    public String marshalToDb(final AttributeTagCode attributeTagCode) {
        if (attributeTagCode == null) {
            return null;
        }

        return attributeTagCode.getCode();
    }
}
