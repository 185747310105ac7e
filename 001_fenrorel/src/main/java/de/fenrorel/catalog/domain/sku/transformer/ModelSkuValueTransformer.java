/*
 * Maps ModelSku to and from its database string: writing calls asString and reading parses through
 * ModelSku.valueOf. Writing a null value throws NullPointerException.
 */
package de.fenrorel.catalog.domain.sku.transformer;

import de.fenrorel.catalog.domain.sku.ModelSku;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

@GlobalValueTransformer
public class ModelSkuValueTransformer extends ValueTransformer<String, ModelSku> {

    @Override
    public String marshalToDb(final ModelSku modelSku) {
        return modelSku.asString();
    }

    @Override
    public ModelSku unmarshalFromDb(final String asString) {
        return ModelSku.valueOf(asString);
    }
}
