/*
 * Maps a MaterialCompositionValueCode to and from its code string for database values, with null
 * passing through as null in both directions.
 */
package de.fenrorel.catalog.domain.attribute.transformer;

import de.fenrorel.catalog.domain.attribute.MaterialCompositionValueCode;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

@GlobalValueTransformer
public class MaterialCompositionValueCodeTransformer extends ValueTransformer<String, MaterialCompositionValueCode> {

    @Override
    public MaterialCompositionValueCode unmarshalFromDb(final String value) {
        if (value == null) {
            return null;
        }

        // A non-null string, empty or not, is wrapped as given.
        return new MaterialCompositionValueCode(value);
    }

    @Override
    public String marshalToDb(final MaterialCompositionValueCode value) {
        if (value == null) {
            return null;
        }

        // Writing stores just the code, which unmarshalFromDb turns back into a code object.
        return value.getCode();
    }

}
