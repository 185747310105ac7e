package de.fenrorel.catalog.domain.priceimport.transformer;

import de.fenrorel.catalog.domain.priceimport.PriceDefinitionUpdateCommand;
import de.fenrorel.typemapper.core.ValueTransformer;

public class PriceDefinitionUpdateTypeTransformer
    extends ValueTransformer<String, PriceDefinitionUpdateCommand.Type> {

    @Override
    public String marshalToDb(final PriceDefinitionUpdateCommand.Type type) {
        return type.getDbCommand();
    }

    @Override
    public PriceDefinitionUpdateCommand.Type unmarshalFromDb(final String type) {
        // The database holds the lower-case db command written by marshalToDb. Unknown text throws
        // IllegalArgumentException and null throws NullPointerException.
        return PriceDefinitionUpdateCommand.Type.valueOf(type.toUpperCase());
    }
}
