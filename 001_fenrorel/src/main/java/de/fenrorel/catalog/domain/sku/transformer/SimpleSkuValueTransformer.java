/*
 * Maps SimpleSku to and from its database string: writing calls asString and reading parses
 * through SimpleSku.valueOf. Writing a null value throws NullPointerException.
 */
package de.fenrorel.catalog.domain.sku.transformer;

import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

@GlobalValueTransformer
public class SimpleSkuValueTransformer extends ValueTransformer<String, SimpleSku> {

    @Override
    public String marshalToDb(final SimpleSku simpleSku) {
        return simpleSku.asString();
    }

    @Override
    public SimpleSku unmarshalFromDb(final String asString) {
        return SimpleSku.valueOf(asString);
    }
}
