package de.fenrorel.catalog.standin;

import static org.junit.Assert.assertEquals;

import de.fenrorel.catalog.domain.ean.Ean13;
import de.fenrorel.catalog.domain.exception.PriceMigrationException;
import de.fenrorel.catalog.domain.price.PriceConfigurationSearchRequest;
import de.fenrorel.catalog.domain.price.PriceDefinition;
import de.fenrorel.catalog.domain.price.PriceDefinitionWithShopCode;
import de.fenrorel.catalog.domain.price.PriceLevel;
import de.fenrorel.catalog.domain.price.PriceLevelCode;
import de.fenrorel.catalog.domain.price.SkuPriceDefinitionsPair;
import de.fenrorel.catalog.domain.price.exception.EanNotFoundException;
import de.fenrorel.catalog.domain.price.exception.SearchTooUnspecificException;
import de.fenrorel.catalog.domain.price.exception.SkuNotFoundException;
import de.fenrorel.catalog.domain.price.migration.ErpPriceDefinition;
import de.fenrorel.catalog.domain.sku.ModelSku;
import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.catalog.webservice.price.migration.PriceMigrationWebService;
import de.fenrorel.catalog.webservice.reading.PriceReadWebService;
import de.fenrorel.catalog.webservice.writing.LoungeWriteWebService;
import de.fenrorel.catalog.webservice.writing.PurchasingWriteWebService;
import de.fenrorel.domain.globalization.ISOCountryCode;
import de.fenrorel.price.domain.importing.PriceDefinitionImportFailure;
import de.fenrorel.price.domain.importing.PriceDefinitionOperationResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.ClassRule;
import org.junit.Test;

public class PriceWebServiceTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    private static final SimpleSku SIMPLE = SimpleSku.valueOf("AB1210009-K110042");

    private static final SimpleSku OTHER_SIMPLE = SimpleSku.valueOf("AB1210009-K110043");

    /**
     * Each catalog level is sent with nothing but its id right; the kept level is the catalog's own.
     */
    @Test
    public void importedDefinitionsAreSearchedBackOnTheirCatalogLevelsAndRefusedLinesKeepTheirOperation() {
        final List<PriceLevel> levels = SERVER.client(PriceReadWebService.class).getAllPriceLevels();
        final List<PriceDefinition> lines = new ArrayList<>();
        for (final PriceLevel level : levels) {
            lines.add(definition(SIMPLE, new PriceLevel(level.getId(), 0, null, false, false, true)));
        }

        lines.add(definition(SIMPLE, null));
        lines.add(definition(null, PriceLevelCode.STANDARD.getPriceLevel()));
        final List<PriceDefinitionImportFailure> failures = SERVER.client(LoungeWriteWebService.class)
                .importPriceDefinitions(lines, "ops@example.com", false).getPriceDefinitionImportFailures();
        assertEquals(2, failures.size());
        final PriceDefinitionOperationResponse refused = new PriceDefinitionOperationResponse(failures.get(0));
        assertEquals(Integer.valueOf(levels.size() + 1), refused.getLineNumber());
        assertEquals(SIMPLE, refused.getPriceDefinitionOperation().getOperationData().getSku());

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
        for (int i = 0; i < levels.size(); i++) {
            final PriceDefinition kept = pairs.get(0).getPriceDefinitions().get(i);
            assertEquals(levels.get(i).getId(), kept.getPriceLevel().getId());
            assertEquals(levels.get(i).getName(), kept.getPriceLevel().getName());
            assertEquals(levels.get(i).isRelevantForFallback(), kept.isRelevantForFallback());
        }

        assertEquals(Integer.valueOf(17), pairs.get(1).getPriceDefinitions().get(0).getShopId());
        assertEquals(PriceLevelCode.PROMOTIONAL, pairs.get(1).getPriceDefinitions().get(0).getPriceLevelCode());
    }

    @Test
    public void importRefusesAnUnknownShopCode() {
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

    @Test
    public void migratedErpPricesAreSearchedBackAndASkuOutsideTheModelIsRefused() throws PriceMigrationException {
        final SimpleSku migrated = SimpleSku.valueOf("EF1210009-K110042");
        final ErpPriceDefinition erp = new ErpPriceDefinition();
        erp.setSku(migrated);
        erp.setAppDomainId(17);
        erp.setPrice(1995);
        erp.setPromotional(true);
        erp.setValidFrom(new DateTime(2030, 1, 1, 0, 0));
        erp.setValidTo(new DateTime(2030, 2, 1, 0, 0));
        final PriceMigrationWebService client = SERVER.client(PriceMigrationWebService.class);
        client.migrateErpPrices(migrated.getModelSku(), Collections.singleton(erp), true, true);

        final PriceConfigurationSearchRequest request = new PriceConfigurationSearchRequest();
        request.setSkus(Collections.<Sku>singletonList(migrated));
        final PriceDefinition kept = SERVER.client(PriceReadWebService.class).searchPriceDefinitions(request).get(0)
                .getPriceDefinitions().get(0);
        assertEquals(PriceLevelCode.PROMOTIONAL, kept.getPriceLevelCode());
        assertEquals(Integer.valueOf(17), kept.getShopId());
        assertEquals(erp.getValidFrom().getMillis(), kept.getStartDate().getMillis());
        assertEquals(erp.getValidTo().getMillis(), kept.getEndDate().getMillis());
        try {
            client.migrateErpPrices(ModelSku.valueOf("GH1210009"), Collections.singleton(erp), false, true);
            throw new AssertionError("price of another model migrated");
        } catch (PriceMigrationException e) {
            // refused as the interface declares
        }
    }

    private static PriceDefinition definition(final Sku sku, final PriceLevel level) {
        final PriceDefinition definition = new PriceDefinition();
        if (sku != null) {
            definition.setSku(sku);
        }

        if (level != null) {
            definition.setPriceLevel(level);
        }

        definition.setPrice(2995);
        definition.setShopId(1);
        definition.setCountryCode(ISOCountryCode.DE);
        return definition;
    }
}
