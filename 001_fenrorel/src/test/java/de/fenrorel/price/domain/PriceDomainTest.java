/*
 * Checks the price domain. Shop codes are read into a price level, a shop id and a country, and
 * price level codes map to and from levels. Fallback shop lists are grouped per app domain, and
 * block levels never count for fallback. Discount rates come from a Price, and the response
 * builder returns the traced response type only for a real trace. Lookups of an unknown level or
 * shop code throw IllegalArgumentException.
 */
package de.fenrorel.price.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.collect.Lists;

import de.fenrorel.catalog.domain.price.ArticleSimplePrice;
import de.fenrorel.catalog.domain.price.MaterializedPriceResponse;
import de.fenrorel.catalog.domain.price.MaterializedPriceResponse.ResponseStatus;
import de.fenrorel.catalog.domain.price.MaterializedPriceResponseTraced;
import de.fenrorel.catalog.domain.price.Price;
import de.fenrorel.catalog.domain.price.materialization.trace.NoOpMaterializationTrace;
import de.fenrorel.catalog.domain.price.materialization.trace.SimpleMaterializationTrace;
import de.fenrorel.domain.globalization.ISOCountryCode;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * D7 in the price package: levels, shop codes, fallback, discounts and materialized responses.
 */
public class PriceDomainTest {

    @Test
    public void shopCodeGivesLevelShopAndCountry() {
        // The level returned is the same PriceLevel instance held by the matching code, so the
        // identity checks hold.
        final PriceLevel level = ShopCodes.getPriceLevel("31012");
        assertSame(PriceLevelCode.PROMOTIONAL.getPriceLevel(), level);
        assertSame(PriceLevelCode.PROMOTIONAL, PriceLevelCode.valueOf(level));
        assertEquals(Integer.valueOf(17), ShopCodes.getShopId("31012"));
        // A shop code may map to no shop id, and the lookup then returns null rather than
        // throwing.
        assertNull(ShopCodes.getShopId("01011"));
        assertEquals(ISOCountryCode.FR, ShopCodes.getCountryCode("03011"));
        assertSame(PriceLevelCode.BLOCKED, PriceLevelCode.valueOf(3));
        // RISK_PROMOTIONAL shares level 125 with PROMOTIONAL, which is declared first
        assertSame(PriceLevelCode.PROMOTIONAL, PriceLevelCode.fromLevel(125));
        // The lookup has one entry per declared code.
        assertEquals(PriceLevelCode.values().length, PriceLevelCode.getAllPriceLevels().size());

        final PriceFallbackShops first = new PriceFallbackShops();
        first.setAppdomainId(1);
        first.setFallbackSequence(Arrays.asList(2, 3));
        final PriceFallbackShops second = new PriceFallbackShops();
        second.setAppdomainId(1);
        second.setFallbackSequence(Arrays.asList(4));
        // Both entries have app domain 1, and the later list replaces the earlier one, so the map
        // holds only [4].
        final Map<Integer, List<Integer>> fallback = PriceFallbackShops.asMap(Arrays.asList(first, second));
        assertEquals(Arrays.asList(4), fallback.get(1));
        // A null input gives an empty map.
        assertTrue(PriceFallbackShops.asMap(null).isEmpty());
    }

    @Test
    public void unknownLevelsAndShopCodesAreRefused() {
        // Each lookup uses a value with no matching code: level number 99, level 1, a level object
        // not held by any code, and a four-character shop code.
        for (final Runnable lookUp : new Runnable[] {
            () -> PriceLevelCode.valueOf(99),
            () -> PriceLevelCode.fromLevel(1),
            () -> PriceLevelCode.valueOf(new PriceLevel(99, 50, "standard", false, true, false)),
            () -> ShopCodes.getPriceLevel("1011") }) {
            try {
                lookUp.run();
                fail("accepted an unknown level or shop code");
            } catch (IllegalArgumentException expected) {
                // refused
            }
        }
    }

    @Test
    public void blockLevelsAreNeverRelevantForFallback() {
        final PriceDefinition standard = new PriceDefinition();
        standard.setPriceLevel(PriceLevelCode.STANDARD.getPriceLevel());
        // A standard level counts for fallback by default.
        assertTrue(standard.isRelevantForFallback());

        final PriceDefinition blocked = new PriceDefinition();
        blocked.setPriceLevel(PriceLevelCode.BLOCKED_PROMOTIONAL.getPriceLevel());
        assertSame(PriceLevelCode.BLOCKED_PROMOTIONAL, blocked.getPriceLevelCode());
        assertFalse(blocked.isRelevantForFallback());
        // Setting the flag does not override a block level, because the level decides.
        blocked.setRelevantForFallback(true);
        assertFalse(blocked.isRelevantForFallback());

        final PriceDefinition blockedByCode = new PriceDefinition();
        // Setting only the code marks the definition as blocked as well.
        blockedByCode.setPriceLevelCode(PriceLevelCode.BLOCKED);
        assertFalse(blockedByCode.isRelevantForFallback());
    }

    @Test
    public void discountIsTheShareTakenOffTheOriginalPrice() {
        // The rate is 1 − promotional / original, so 1 − 800/1000 = 0.2. With no promotional price
        // the rate is 0. PriceDifference gives (1000 − 1200) / 1000 = −0.2.
        assertEquals(0.2f, PriceDiscount.of(new Price(1000, 800)).getDiscountRate(), 1e-6f);
        assertEquals(0f, PriceDiscount.of(new Price(1000, null)).getDiscountRate(), 0f);
        assertEquals(-0.2f, new PriceDifference(1000, 1200).getDiscountRate(), 1e-6f);
        // PriceDiscount refuses a promotional price above the original, which would give a
        // negative rate, while PriceDifference returns that rate.
        try {
            PriceDiscount.of(new Price(1000, 1200));
            fail("a promotional price above the original was accepted");
        } catch (IllegalArgumentException expected) {
            // refused
        }
    }

    @Test
    public void responseCarriesTheTraceOnlyWhenARealTraceIsGiven() {
        final List<ArticleSimplePrice> prices = Lists.newArrayList();
        // Without a trace, the builder returns the plain response class and keeps the given list
        // instance itself.
        final MaterializedPriceResponse plain = new MaterializedPriceResponseBuilder().build(5, 7, prices);
        assertEquals(MaterializedPriceResponse.class, plain.getClass());
        assertEquals(5, plain.getAppDomainId());
        assertSame(prices, plain.getPrices());
        // A no-op trace and a null trace are both treated as no trace.
        assertEquals(MaterializedPriceResponse.class,
            new MaterializedPriceResponseBuilder(new NoOpMaterializationTrace()).build(5, 7, prices).getClass());
        assertEquals(MaterializedPriceResponse.class,
            new MaterializedPriceResponseBuilder(null).build(5, 7, prices).getClass());

        final SimpleMaterializationTrace trace = new SimpleMaterializationTrace();
        // With a real trace, the builder returns the traced subclass holding that same trace. This
        // overload takes a status and a message and leaves the prices null.
        final MaterializedPriceResponse traced =
            new MaterializedPriceResponseBuilder(trace).build(5, null, ResponseStatus.ERROR, "no price");
        assertSame(trace, ((MaterializedPriceResponseTraced) traced).getTrace());
        assertEquals(5, traced.getAppDomainId());
        assertNull(traced.getPrices());
        assertEquals(ResponseStatus.ERROR, traced.getStatus());
        assertEquals("no price", traced.getMessage());
    }
}
