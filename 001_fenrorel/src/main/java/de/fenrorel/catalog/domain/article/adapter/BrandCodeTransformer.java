/*
 * Converts BrandCode values to and from the plain code string kept in the database, annotated for
 * global registration with the sprocwrapper.
 */
package de.fenrorel.catalog.domain.article.adapter;

import de.fenrorel.catalog.domain.brand.BrandCode;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

@GlobalValueTransformer
public class BrandCodeTransformer extends ValueTransformer<String, BrandCode> {

    @Override
    public BrandCode unmarshalFromDb(final String input) {
        // A null column stays null instead of becoming a BrandCode with no code.
        return input == null ? null : new BrandCode(input);
    }

    @Override
    public String marshalToDb(final BrandCode brandCode) {
        return brandCode == null ? null : brandCode.getCode();
    }

}
