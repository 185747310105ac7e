/*
 * Tests PriceChangeEvent construction: the SKU string is parsed according to the given SKU type,
 * and a single app domain id becomes a one-element list. An app domain list that is null, empty or
 * holds a null is refused, and so is a null SKU type.
 */
package de.fenrorel.catalog.domain.price.jms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.SkuType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * A price change of one SKU in its app domains.
 */
public class PriceChangeEventTest {

    @Test
    public void eventNamesItsSku() {
        // The five-argument constructor takes one app domain id, while the four-argument
        // constructor below takes a list.
        final PriceChangeEvent event = new PriceChangeEvent("AB1210009-K11", 7, null, SkuType.CONFIG, true);

        assertEquals(ConfigSku.valueOf("AB1210009-K11"), event.getSku());
        assertEquals(Collections.singletonList(7), event.getAppDomainIds());
    }

    @Test
    public void rejectsMissingAppDomainsAndSkuType() {
        // A null list, an empty list and a list with a null element each throw
        // IllegalArgumentException.
        for (final List<Integer> appDomainIds : Arrays.asList(null, Collections.<Integer>emptyList(),
                    Arrays.asList((Integer) null, 1))) {
            try {
                new PriceChangeEvent("AB1210009-K11", appDomainIds, null, SkuType.CONFIG);
                fail(String.valueOf(appDomainIds));
            } catch (IllegalArgumentException expected) { }
        }

        try {
            // A null SKU type throws NullPointerException, a different exception from the app
            // domain checks.
            new PriceChangeEvent("AB1210009-K11", 7, null, null);
            fail("null sku type");
        } catch (NullPointerException expected) { }
    }
}
