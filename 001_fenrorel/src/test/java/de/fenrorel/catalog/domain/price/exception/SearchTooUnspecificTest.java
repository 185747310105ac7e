/*
 * Tests SearchTooUnspecific, which stores model SKUs as strings. Built from SKUs, it gives back
 * their strings and keeps a null entry as null. Built empty, it has no SKUs until strings are set,
 * and then it parses them back into SKUs. The exception takes its message from its first argument.
 */
package de.fenrorel.catalog.domain.price.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.fenrorel.catalog.domain.sku.ModelSku;

import java.util.Arrays;

import org.junit.Test;

/**
 * D7: the fault detail keeps model SKUs as strings and gives them back as SKUs.
 */
public class SearchTooUnspecificTest {

    @Test
    public void modelSkusTravelAsStrings() {
        final ModelSku model = ModelSku.valueOf("AB1210009");
        // The null entry shows that nulls come back as null strings rather than being dropped.
        final SearchTooUnspecific detail = new SearchTooUnspecific(Arrays.asList(model, null));
        assertEquals(Arrays.asList("AB1210009", null), detail.getModelSkuStrings());

        final SearchTooUnspecific received = new SearchTooUnspecific();
        assertTrue(received.getModelSkus().isEmpty());
        received.setModelSkuStrings(Arrays.asList("AB1210009"));
        assertEquals(Arrays.asList(model), received.getModelSkus());
        assertEquals("faults", new SearchTooUnspecificException("faults", received).getMessage());
    }
}
