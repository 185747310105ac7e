/*
 * Feeds lists of PriceChangeEvent to PriceChangeEventReductionTree.collapsePriceChangeEvents and
 * compares the result as a map from SKU string to app domain ids. Each event keeps only the app
 * domains that no ancestor event already carries, following model, then config, then simple. An
 * event left with no app domains disappears, and events for the same SKU are merged first. A
 * parent that arrives after its children still reduces them.
 */
package de.fenrorel.catalog.domain.price.util;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.Lists;

import de.fenrorel.catalog.domain.price.jms.PriceChangeEvent;
import de.fenrorel.catalog.domain.sku.SkuType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * D8: price change events of one model are reduced so that each app domain stays only with the
 * highest event on its path from model to simple.
 */
public class PriceChangeEventReductionTreeTest {

    private static PriceChangeEvent event(final String sku, final SkuType type, final Integer... appDomainIds) {
        return new PriceChangeEvent(sku, Lists.newArrayList(appDomainIds), null, type);
    }

    /**
     * The map is keyed by SKU string, so it relies on the reduction returning at most one event
     * for each SKU.
     */
    private static Map<String, List<Integer>> reduce(final PriceChangeEvent... events) {
        final Map<String, List<Integer>> reduced = new HashMap<>();
        for (final PriceChangeEvent event : PriceChangeEventReductionTree.collapsePriceChangeEvents(Lists.newArrayList(events))) {
            reduced.put(event.getSkuAsString(), event.getAppDomainIds());
        }
        return reduced;
    }

    @Test
    public void lowerEventsKeepOnlyAppDomainsTheirParentsLack() {
        // Model keeps 1, 2. Config drops 2 and keeps 3. Simple K110042 drops 3 and keeps 4. Simple
        // K110043 has only 2, which the model already carries, so it disappears.
        final Map<String, List<Integer>> reduced = reduce(
            event("AB1210009", SkuType.MODEL, 1, 2),
            event("AB1210009-K11", SkuType.CONFIG, 2, 3),
            event("AB1210009-K110042", SkuType.SIMPLE, 3, 4),
            event("AB1210009-K110043", SkuType.SIMPLE, 2));

        final Map<String, List<Integer>> expected = new HashMap<>();
        expected.put("AB1210009", Lists.newArrayList(1, 2));
        expected.put("AB1210009-K11", Lists.newArrayList(3));
        expected.put("AB1210009-K110042", Lists.newArrayList(4));
        assertEquals(expected, reduced);
    }

    @Test
    public void lateParentsReduceChildrenAndRepeatedSkusMerge() {
        // The two K11 events merge to 2, 3, 5, and the model's 2 leaves 3, 5. The simple's 1 is on
        // the model and its 5 is on the config, so it disappears. CD1210009-K11 has no parent
        // event and keeps 1.
        final Map<String, List<Integer>> reduced = reduce(
            event("AB1210009-K110042", SkuType.SIMPLE, 1, 5),
            event("AB1210009-K11", SkuType.CONFIG, 2, 3),
            event("AB1210009-K11", SkuType.CONFIG, 3, 5),
            event("AB1210009", SkuType.MODEL, 1, 2),
            event("CD1210009-K11", SkuType.CONFIG, 1));

        final Map<String, List<Integer>> expected = new HashMap<>();
        expected.put("AB1210009", Lists.newArrayList(1, 2));
        expected.put("AB1210009-K11", Lists.newArrayList(3, 5));
        expected.put("CD1210009-K11", Lists.newArrayList(1));
        assertEquals(expected, reduced);
    }
}
