/*
 * Converts any Sku to and from its database string. When reading, SkuFactory.valueOf chooses the
 * concrete type, and when writing, asString produces the text.
 */
package de.fenrorel.catalog.domain.sku.transformer;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.catalog.domain.sku.SkuFactory;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

@GlobalValueTransformer
public class SkuTransformer extends ValueTransformer<String, Sku> {

    @Override
    public Sku unmarshalFromDb(final String s) {
        // Null or empty text fails here with IllegalArgumentException before the factory sees it.
        Preconditions.checkArgument(!Strings.isNullOrEmpty(s), "sku must not be blank");

        final Sku sku = SkuFactory.valueOf(s);
        // A null result from the factory also becomes an IllegalArgumentException naming the
        // input.
        Preconditions.checkArgument(sku != null, "sku [%s] could not be parsed.", s);

        return sku;
    }

    @Override
    public String marshalToDb(final Sku sku) {
        return sku.asString();
    }
}
