/*
 * Maps GiftVoucherSimpleSku to and from its database string through asString and valueOf. Reading
 * text that fails the gift-voucher simple pattern throws IllegalArgumentException, and writing a
 * null value throws NullPointerException.
 */
package de.fenrorel.catalog.domain.sku.transformer;

import de.fenrorel.catalog.domain.sku.GiftVoucherSimpleSku;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

@GlobalValueTransformer
public class GiftVoucherSimpleSkuValueTransformer extends ValueTransformer<String, GiftVoucherSimpleSku> {

    @Override
    public String marshalToDb(final GiftVoucherSimpleSku simpleSku) {
        return simpleSku.asString();
    }

    @Override
    public GiftVoucherSimpleSku unmarshalFromDb(final String asString) {
        return GiftVoucherSimpleSku.valueOf(asString);
    }
}
