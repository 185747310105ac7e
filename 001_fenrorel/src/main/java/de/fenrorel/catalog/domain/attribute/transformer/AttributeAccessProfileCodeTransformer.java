/*
 * Converts AttributeAccessProfileCode to and from its code string at the database boundary, and is
 * marked as a global value transformer.
 */
package de.fenrorel.catalog.domain.attribute.transformer;

import de.fenrorel.catalog.domain.attribute.AttributeAccessProfileCode;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

@GlobalValueTransformer
public class AttributeAccessProfileCodeTransformer
    extends ValueTransformer<String, AttributeAccessProfileCode> {

    @Override
    public AttributeAccessProfileCode unmarshalFromDb(final String s) {
        // A null column stays null instead of becoming a code that wraps null; marshalToDb mirrors
        // this by turning a null code into null.
        if (s == null) {
            return null;
        }

        return new AttributeAccessProfileCode(s);
    }

    @Override
    public String marshalToDb(final AttributeAccessProfileCode attributeAccessProfileCode) {
        if (attributeAccessProfileCode == null) {
            return null;
        }

        return attributeAccessProfileCode.getCode();
    }
}
