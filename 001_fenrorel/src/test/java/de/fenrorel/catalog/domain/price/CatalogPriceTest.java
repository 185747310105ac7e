/*
 * Tests the catalog price package. ShopCodes maps a shop code to a price level, an app domain id
 * and a country, and PriceLevelCode resolves a constant by id, by level or by PriceLevel.
 * PriceDefinition counts as relevant for fallback only when both its own flag and its level allow
 * it. PriceFallbackAppdomains becomes a map from app domain to fallback list.
 * MaterializedPriceResponseBuilder reduces a holder to its article prices and adds a trace only
 * when one is passed to its constructor.
 */
package de.fenrorel.catalog.domain.price;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.fenrorel.catalog.domain.price.materialization.trace.SimpleMaterializationTrace;
import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.domain.AppDomain;
import de.fenrorel.domain.globalization.ISOCountryCode;

import java.io.StringReader;
import java.util.Arrays;
import java.util.Collections;

import javax.xml.bind.JAXB;

import org.junit.Test;

/**
 * D7 in the catalog price package: its own level ids, shop codes, definitions, fallback app
 * domains and materialized responses.
 */
public class CatalogPriceTest {

    @Test
    public void shopCodeGivesLevelAppDomainAndCountry() {
        // Shop code 50012 gives the promotional level and app domain 201, while 01011 has no app
        // domain and gives null rather than throwing.
        assertSame(PriceLevelCode.PROMOTIONAL.getPriceLevel(), ShopCodes.getPriceLevel("50012"));
        assertEquals(Integer.valueOf(201), ShopCodes.getAppDomainId("50012"));
        assertNull(ShopCodes.getAppDomainId("01011"));
        // The country is also read from the shop code; 41011 maps to CH.
        assertEquals(ISOCountryCode.CH, ShopCodes.getCountryCode("41011"));
        // the catalog ids differ from the price package: here gift vouchers are 12 and base fallback 6
        assertSame(PriceLevelCode.GIFT_VOUCHER, PriceLevelCode.valueOf(12));
        assertSame(PriceLevelCode.BASE_FALLBACK, PriceLevelCode.fromLevel(0));
        // A newly built PriceLevel resolves to the constant NO_FALLBACK_STANDARD, so the lookup
        // matches by value, not by identity.
        assertSame(PriceLevelCode.NO_FALLBACK_STANDARD, PriceLevelCode.valueOf(new PriceLevel(9, 0, null, false, false, false)));
        assertFalse(PriceLevelCode.NO_FALLBACK_STANDARD.getPriceLevel().isRelevantForFallback());
        assertFalse(PriceLevelCode.NO_LAYOUT_STANDARD.getPriceLevel().isLayoutEnabled());

        // a definition on a catalog level that is not relevant for fallback is not either
        final PriceDefinition definition = new PriceDefinition();
        definition.setPriceLevel(PriceLevelCode.NO_FALLBACK_STANDARD.getPriceLevel());
        // The definition's own flag is set to true, yet isRelevantForFallback stays false because
        // the level's flag is false.
        definition.setRelevantForFallback(true);
        assertSame(PriceLevelCode.NO_FALLBACK_STANDARD, definition.getPriceLevelCode());
        assertFalse(definition.isRelevantForFallback());
        // A definition given only the code BLOCKED also reports false.
        final PriceDefinition byCode = new PriceDefinition();
        byCode.setPriceLevelCode(PriceLevelCode.BLOCKED);
        assertFalse(byCode.isRelevantForFallback());

        final PriceFallbackAppdomains fallback = new PriceFallbackAppdomains();
        fallback.setAppdomainId(17);
        fallback.setFallbackSequence(Arrays.asList(1, 18));
        // asMap keys each entry by its app domain id, so 17 maps to the sequence 1, 18; null input
        // gives an empty map.
        assertEquals(Arrays.asList(1, 18), PriceFallbackAppdomains.asMap(Arrays.asList(fallback)).get(17));
        assertTrue(PriceFallbackAppdomains.asMap(null).isEmpty());
    }

    @Test
    public void holderIsReducedToItsArticlePricesAndTracedOnDemand() {
        // The app domain is read from XML that holds only its id, which the response then carries.
        final AppDomain appDomain = JAXB.unmarshal(new StringReader("<appDomain><id>17</id></appDomain>"), AppDomain.class);
        final ArticleSimplePrice price = new ArticleSimplePrice(SimpleSku.valueOf("AB1210009-K110042"), new Price(1000, 900));
        final MaterializePriceHolder holder = new MaterializePriceHolder();
        // The holder's list is filled in place through its getter.
        holder.getMaterializePriceWithArticleSimples().add(new MaterializePriceWithArticleSimple(price, null, 17, null));

        // Without a trace, the builder returns exactly MaterializedPriceResponse, and partner id 3
        // comes back as an Integer.
        final MaterializedPriceResponse response = new MaterializedPriceResponseBuilder().build(appDomain, 3, holder);
        assertEquals(MaterializedPriceResponse.class, response.getClass());
        assertEquals(17, response.getAppDomainId());
        assertEquals(Integer.valueOf(3), response.getPartnerId());
        assertEquals(Collections.singletonList(price), response.getPrices());

        final SimpleMaterializationTrace trace = new SimpleMaterializationTrace();
        // With a trace, the result is a MaterializedPriceResponseTraced that holds the same trace
        // instance and the same prices.
        final MaterializedPriceResponse traced = new MaterializedPriceResponseBuilder(trace).build(appDomain, 3, holder);
        assertSame(trace, ((MaterializedPriceResponseTraced) traced).getTrace());
        assertEquals(Collections.singletonList(price), traced.getPrices());
    }
}
