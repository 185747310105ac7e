/*
 * Round-trips every constant of three enums through their database transformers. It also checks
 * that ImportTypeTransformer writes an integer, passes null through and reads an unknown number as
 * REGULAR. Finally, it checks that PriceDefinitionUpdateTypeTransformer also reads a constant
 * name.
 */
package de.fenrorel.catalog.domain.priceimport.transformer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import de.fenrorel.catalog.domain.article.migration.ArticleFacetChangeType;
import de.fenrorel.catalog.domain.article.migration.adapter.ArticleFacetChangeTypeTransformer;
import de.fenrorel.catalog.domain.priceimport.ImportType;
import de.fenrorel.price.domain.importing.UpdateCommandType;

import org.junit.Test;

/**
 * D4: enum values stored in the database and read back.
 */
public class EnumTransformersTest {

    @Test
    public void everyConstantRoundTrips() {
        final ImportTypeTransformer importTypes = new ImportTypeTransformer();
        for (final ImportType type : ImportType.values()) {
            // ImportTypeTransformer writes an Integer but reads a String, so the written value is
            // turned into text before it is read back.
            assertEquals(type, importTypes.unmarshalFromDb(String.valueOf(importTypes.marshalToDb(type))));
        }

        // The full name selects the transformer from the price domain package, because a class
        // with the same simple name lives in this test's own package.
        final de.fenrorel.price.domain.importing.transformer.PriceDefinitionUpdateTypeTransformer updateTypes =
            new de.fenrorel.price.domain.importing.transformer.PriceDefinitionUpdateTypeTransformer();
        for (final UpdateCommandType type : UpdateCommandType.values()) {
            assertEquals(type, updateTypes.unmarshalFromDb(updateTypes.marshalToDb(type)));
        }

        final ArticleFacetChangeTypeTransformer changeTypes = new ArticleFacetChangeTypeTransformer();
        for (final ArticleFacetChangeType type : ArticleFacetChangeType.values()) {
            assertEquals(type, changeTypes.unmarshalFromDb(changeTypes.marshalToDb(type)));
        }
    }

    @Test
    public void importTypeStoresPriorityPassesNullAndFallsBackToRegular() {
        final ImportTypeTransformer transformer = new ImportTypeTransformer();
        // LOUNGE is stored as 3.
        assertEquals(Integer.valueOf(3), transformer.marshalToDb(ImportType.LOUNGE));
        assertNull(transformer.marshalToDb(null));
        assertNull(transformer.unmarshalFromDb(null));
        // 7 matches no constant and is read as REGULAR rather than failing.
        assertEquals(ImportType.REGULAR, transformer.unmarshalFromDb("7"));
    }

    @Test
    public void updateTypeAlsoReadsTheConstantName() {
        // The price-domain transformer also accepts the constant name MODIFY_START.
        assertEquals(UpdateCommandType.MODIFY_START,
            new de.fenrorel.price.domain.importing.transformer.PriceDefinitionUpdateTypeTransformer().unmarshalFromDb(
                "MODIFY_START"));
    }
}
