/*
 * Converts AttributeUnitCode to and from its code string at the database boundary, and is marked
 * as a global value transformer.
 */
package de.fenrorel.catalog.domain.attribute.transformer;

import de.fenrorel.catalog.domain.attribute.AttributeUnitCode;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

@GlobalValueTransformer
public class AttributeUnitCodeTransformer
    extends ValueTransformer<String, AttributeUnitCode> {

    @Override
    public AttributeUnitCode unmarshalFromDb(final String s) {
        // A null column stays null instead of becoming a code that wraps null; marshalToDb mirrors
        // this for a null code.
        if (s == null) {
            return null;
        }

        return new AttributeUnitCode(s);
    }

    @Override
    public String marshalToDb(final AttributeUnitCode attributeUnitCode) {
        if (attributeUnitCode == null) {
            return null;
        }

        return attributeUnitCode.getCode();
    }
}
