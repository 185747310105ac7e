/*
 * Turns the stored color family code string into a ColorFamilyCode on read and back into that
 * string on write. It is registered as a global value transformer.
 */
package de.fenrorel.catalog.domain.article.adapter;

import de.fenrorel.catalog.domain.color.ColorFamilyCode;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

@GlobalValueTransformer
public class ColorFamilyCodeTransformer extends ValueTransformer<String, ColorFamilyCode> {

    @Override
    public ColorFamilyCode unmarshalFromDb(final String input) {
        // Null passes through unchanged in both directions.
        return input == null ? null : new ColorFamilyCode(input);
    }

    @Override
    public String marshalToDb(final ColorFamilyCode colorFamilyCode) {
        return colorFamilyCode == null ? null : colorFamilyCode.getCode();
    }

}
