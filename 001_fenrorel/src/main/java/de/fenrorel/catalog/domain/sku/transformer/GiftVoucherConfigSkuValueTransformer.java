/*
 * Maps GiftVoucherConfigSku to and from its database string through asString and valueOf. Reading
 * text that fails the gift-voucher config pattern throws IllegalArgumentException, and writing a
 * null value throws NullPointerException.
 */
package de.fenrorel.catalog.domain.sku.transformer;

import de.fenrorel.catalog.domain.sku.GiftVoucherConfigSku;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

@GlobalValueTransformer
public class GiftVoucherConfigSkuValueTransformer extends ValueTransformer<String, GiftVoucherConfigSku> {

    @Override
    public String marshalToDb(final GiftVoucherConfigSku configSku) {
        return configSku.asString();
    }

    @Override
    public GiftVoucherConfigSku unmarshalFromDb(final String asString) {
        return GiftVoucherConfigSku.valueOf(asString);
    }
}
