/*
 * Converts AttributeOptionCode to and from its code string at the database boundary, and is marked
 * as a global value transformer.
 */
package de.fenrorel.catalog.domain.attribute.transformer;

import de.fenrorel.catalog.domain.attribute.AttributeOptionCode;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

@GlobalValueTransformer
public class AttributeOptionCodeTransformer
    extends ValueTransformer<String, AttributeOptionCode> {

    @Override
    public AttributeOptionCode unmarshalFromDb(final String s) {
        // A null column stays null instead of becoming a code that wraps null; marshalToDb mirrors
        // this for a null code.
        if (s == null) {
            return null;
        }

        return new AttributeOptionCode(s);
    }

    @Override
    public String marshalToDb(final AttributeOptionCode attributeOptionCode) {
        if (attributeOptionCode == null) {
            return null;
        }

        return attributeOptionCode.getCode();
    }
}
