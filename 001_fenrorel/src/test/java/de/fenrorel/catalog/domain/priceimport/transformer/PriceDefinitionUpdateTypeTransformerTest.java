/*
 * Round-trips each PriceDefinitionUpdateCommand.Type constant through this package's
 * PriceDefinitionUpdateTypeTransformer, which handles the catalog command type, not the
 * price-domain type of the same name.
 */
package de.fenrorel.catalog.domain.priceimport.transformer;

import static org.junit.Assert.assertEquals;

import de.fenrorel.catalog.domain.priceimport.PriceDefinitionUpdateCommand;

import org.junit.Test;

public class PriceDefinitionUpdateTypeTransformerTest {

    @Test
    public void storedDbCommandIsReadBack() {
        final PriceDefinitionUpdateTypeTransformer transformer = new PriceDefinitionUpdateTypeTransformer();
        for (final PriceDefinitionUpdateCommand.Type type : PriceDefinitionUpdateCommand.Type.values()) {
            assertEquals(type, transformer.unmarshalFromDb(transformer.marshalToDb(type)));
        }
    }
}
