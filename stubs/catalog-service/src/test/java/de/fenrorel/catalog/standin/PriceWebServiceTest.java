package de.fenrorel.catalog.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import de.fenrorel.catalog.domain.ean.Ean13;
import de.fenrorel.catalog.domain.price.PriceConfigurationSearchRequest;
import de.fenrorel.catalog.domain.price.PriceDefinition;
import de.fenrorel.catalog.domain.price.PriceDefinitionWithShopCode;
import de.fenrorel.catalog.domain.price.PriceLevelCode;
import de.fenrorel.catalog.domain.price.SkuPriceDefinitionsPair;
import de.fenrorel.catalog.domain.price.exception.EanNotFoundException;
import de.fenrorel.catalog.domain.price.exception.SearchTooUnspecificException;
import de.fenrorel.catalog.domain.price.exception.SkuNotFoundException;
import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.catalog.webservice.reading.PriceReadWebService;
import de.fenrorel.catalog.webservice.writing.LoungeWriteWebService;
import de.fenrorel.catalog.webservice.writing.PurchasingWriteWebService;
import de.fenrorel.domain.globalization.ISOCountryCode;
import de.fenrorel.price.domain.importing.PriceDefinitionImportFailure;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;

public class PriceWebServiceTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    private static final SimpleSku SIMPLE = SimpleSku.valueOf("AB1210009-K110042");

    private static final SimpleSku OTHER_SIMPLE = SimpleSku.valueOf("AB1210009-K110043");

    @Test
    public void importedDefinitionsAreSearchedBack() {
        final PriceDefinition withoutSku = definition(null, de.fenrorel.price.domain.PriceLevelCode.STANDARD);
        final List<PriceDefinitionImportFailure> failures = SERVER.client(LoungeWriteWebService.class)
                .importPriceDefinitions(Arrays.asList(definition(SIMPLE, de.fenrorel.price.domain.PriceLevelCode.STANDARD),
                        withoutSku), "ops@example.com", false).getPriceDefinitionImportFailures();
        assertEquals(1, failures.size());
        assertEquals(Integer.valueOf(2), failures.get(0).getCsvImportLineState().getLineNumber());

        final PriceDefinitionWithShopCode withShopCode = new PriceDefinitionWithShopCode();
        withShopCode.setSku(OTHER_SIMPLE);
        withShopCode.setPrice(1995);
        withShopCode.setShopCode("31012");
        SERVER.client(PurchasingWriteWebService.class).importPriceDefinitionsWithShopCode(
            Collections.singletonList(withShopCode), "ops@example.com");

        final PriceConfigurationSearchRequest request = new PriceConfigurationSearchRequest();
        request.setSkus(Arrays.<Sku>asList(SIMPLE, OTHER_SIMPLE));

        final List<SkuPriceDefinitionsPair> pairs = SERVER.client(PriceReadWebService.class).searchPriceDefinitions(
                request);
        assertEquals(2995, pairs.get(0).getPriceDefinitions().get(0).getPrice());
        assertEquals(Integer.valueOf(17), pairs.get(1).getPriceDefinitions().get(0).getShopId());
        assertEquals(de.fenrorel.price.domain.PriceLevelCode.PROMOTIONAL,
            pairs.get(1).getPriceDefinitions().get(0).getPriceLevelCode());
    }

    @Test
    public void importKeepsABlockedPriceOutOfTheFallbackAndRefusesAnUnknownShopCode() {
        final PriceDefinition blocked = definition(SimpleSku.valueOf("CD1210009-K110042"),
                de.fenrorel.price.domain.PriceLevelCode.BLOCKED);
        SERVER.client(PurchasingWriteWebService.class).importPriceDefinitions(Collections.singletonList(blocked),
            "ops@example.com", false);
        assertFalse(SERVER.store().section(PricePart.PriceDefinitions.class).get(blocked.getSku()).get(0)
                .isRelevantForFallback());

        final PriceDefinitionWithShopCode unknownShop = new PriceDefinitionWithShopCode();
        unknownShop.setSku(SIMPLE);
        unknownShop.setPrice(1995);
        unknownShop.setShopCode("99999");
        assertEquals(1, SERVER.client(PurchasingWriteWebService.class).importPriceDefinitionsWithShopCode(
                Collections.singletonList(unknownShop), "ops@example.com").getPriceDefinitionImportFailures().size());
    }

    @Test
    public void searchWithoutSkusIsTooUnspecificAndUnknownSkusAndEansAreNotFound() {
        final PriceReadWebService client = SERVER.client(PriceReadWebService.class);
        try {
            client.searchPriceDefinitions(new PriceConfigurationSearchRequest());
            throw new AssertionError("too unspecific search answered");
        } catch (SearchTooUnspecificException e) {
            // expected
        }

        final PriceConfigurationSearchRequest request = new PriceConfigurationSearchRequest();
        request.setSkus(Collections.<Sku>singletonList(SimpleSku.valueOf("ZZ1210009-K110042")));
        try {
            client.searchPriceDefinitions(request);
            throw new AssertionError("unpriced SKU answered");
        } catch (SkuNotFoundException e) {
            // expected
        }

        final PriceConfigurationSearchRequest byEan = new PriceConfigurationSearchRequest();
        byEan.setEans(Collections.singletonList(Ean13.valueOf("4006381333931")));
        try {
            client.searchPriceDefinitions(byEan);
            throw new AssertionError("EAN of no kept simple answered");
        } catch (EanNotFoundException e) {
            // expected
        }
    }

    @Test
    public void answersPriceLevelsReasonCodesAndFallbackSequences() {
        final PriceReadWebService client = SERVER.client(PriceReadWebService.class);

        assertEquals(PriceLevelCode.values().length, client.getAllPriceLevels().size());
        assertEquals("NOS", client.getPriceReasonCodeConfiguration().getArticleClassifications().get(0).getCode());
        assertEquals(Collections.singletonList(1), client.loadFallbackSequenceForAppdomains().get(0)
                .getFallbackSequence());
    }

    private static PriceDefinition definition(final Sku sku, final de.fenrorel.price.domain.PriceLevelCode level) {
        final PriceDefinition definition = new PriceDefinition();
        if (sku != null) {
            definition.setSku(sku);
        }

        definition.setPriceLevelCode(level);
        definition.setPrice(2995);
        definition.setShopId(1);
        definition.setCountryCode(ISOCountryCode.DE);
        return definition;
    }
}
