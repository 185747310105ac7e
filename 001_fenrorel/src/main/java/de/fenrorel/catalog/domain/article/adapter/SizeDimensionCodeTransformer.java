/*
 * Global value transformer that keeps a SizeDimensionCode in the database as its code string and
 * rebuilds the object from that string on read.
 */
package de.fenrorel.catalog.domain.article.adapter;

import de.fenrorel.catalog.domain.sizing.SizeDimensionCode;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

@GlobalValueTransformer
public class SizeDimensionCodeTransformer extends ValueTransformer<String, SizeDimensionCode> {

    @Override
    public SizeDimensionCode unmarshalFromDb(final String input) {
        // Null maps to null; the string is otherwise wrapped without checks.
        return input == null ? null : new SizeDimensionCode(input);
    }

    @Override
    public String marshalToDb(final SizeDimensionCode sizeDimensionCode) {
        return sizeDimensionCode == null ? null : sizeDimensionCode.getCode();
    }

}
