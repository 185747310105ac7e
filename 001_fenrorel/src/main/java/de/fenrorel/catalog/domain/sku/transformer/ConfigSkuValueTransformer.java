/*
 * Maps ConfigSku to and from its database string: writing calls asString and reading parses
 * through ConfigSku.valueOf. Writing a null value throws NullPointerException.
 */
package de.fenrorel.catalog.domain.sku.transformer;

import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

@GlobalValueTransformer
public class ConfigSkuValueTransformer extends ValueTransformer<String, ConfigSku> {

    @Override
    public String marshalToDb(final ConfigSku configSku) {
        return configSku.asString();
    }

    @Override
    public ConfigSku unmarshalFromDb(final String asString) {
        return ConfigSku.valueOf(asString);
    }
}
