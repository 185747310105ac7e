/*
 * Value transformer between MaterialCode and the string column holding its code, marked for global
 * use by the sprocwrapper.
 */
package de.fenrorel.catalog.domain.article.adapter;

import de.fenrorel.catalog.domain.article.material.MaterialCode;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

@GlobalValueTransformer
public class MaterialCodeTransformer extends ValueTransformer<String, MaterialCode> {

    @Override
    public MaterialCode unmarshalFromDb(final String input) {
        // Null input returns null; any other string, even an empty one, is wrapped as given.
        return input == null ? null : new MaterialCode(input);
    }

    @Override
    public String marshalToDb(final MaterialCode materialCode) {
        return materialCode == null ? null : materialCode.getCode();
    }

}
