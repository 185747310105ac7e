/*
 * Converts between a database string and Ean13, removing hyphens before delegating to
 * Ean13.valueOf and writing back the plain code.
 */
package de.fenrorel.catalog.domain.ean;

import com.google.common.base.CharMatcher;

import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

@GlobalValueTransformer
public class Ean13ToStringTransformer extends ValueTransformer<String, Ean13> {

    private static final CharMatcher HYPHEN_MATCHER = CharMatcher.is('-');

    @Override
    public Ean13 unmarshalFromDb(final String eanCode) {
        return Ean13.valueOf(HYPHEN_MATCHER.removeFrom(eanCode));
    }

    @Override
    public String marshalToDb(final Ean13 ean) {
        return ean.getEanCode();
    }

}
