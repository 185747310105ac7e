/*
 * Maps ColorCode to the string column holding its code and back, annotated as a global value
 * transformer for stored-procedure calls.
 */
package de.fenrorel.catalog.domain.article.adapter;

import de.fenrorel.catalog.domain.color.ColorCode;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

@GlobalValueTransformer
public class ColorCodeTransformer extends ValueTransformer<String, ColorCode> {

    @Override
    public ColorCode unmarshalFromDb(final String input) {
        // A null input yields null, so an empty nullable column needs no special handling.
        return input == null ? null : new ColorCode(input);
    }

    @Override
    public String marshalToDb(final ColorCode colorCode) {
        return colorCode == null ? null : colorCode.getCode();
    }

}
