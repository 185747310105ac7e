/*
 * Maps GiftVoucherModelSku to and from its database string through asString and valueOf. Reading
 * text that fails the gift-voucher model pattern throws IllegalArgumentException, and writing a
 * null value throws NullPointerException.
 */
package de.fenrorel.catalog.domain.sku.transformer;

import de.fenrorel.catalog.domain.sku.GiftVoucherModelSku;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

@GlobalValueTransformer
public class GiftVoucherModelSkuValueTransformer extends ValueTransformer<String, GiftVoucherModelSku> {

    @Override
    public String marshalToDb(final GiftVoucherModelSku modelSku) {
        return modelSku.asString();
    }

    @Override
    public GiftVoucherModelSku unmarshalFromDb(final String asString) {
        return GiftVoucherModelSku.valueOf(asString);
    }
}
