/*
 * Global value transformer that maps ProductGroupCode to and from a database string. Null passes
 * through unchanged in both directions.
 */
package de.fenrorel.catalog.domain.productgroup.transformer;

import de.fenrorel.catalog.domain.productgroup.ProductGroupCode;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

@GlobalValueTransformer
public class ProductGroupCodeTransformer extends ValueTransformer<String, ProductGroupCode> {

    @Override
    public ProductGroupCode unmarshalFromDb(final String value) {
        // A null column yields a null code, not a ProductGroupCode that wraps null.
        if (value == null) {
            return null;
        }

        return new ProductGroupCode(value);
    }

    @Override
    public String marshalToDb(final ProductGroupCode value) {
        if (value == null) {
            return null;
        }

        return value.getCode();
    }
}
