package de.fenrorel.catalog.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.fenrorel.catalog.domain.article.ConfigFacet;
import de.fenrorel.catalog.domain.article.ModelFacet;
import de.fenrorel.catalog.domain.article.SimpleFacet;
import de.fenrorel.catalog.domain.article.facet.AccountingConfig;
import de.fenrorel.catalog.domain.article.facet.AccountingModel;
import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.article.facet.ArticleModel;
import de.fenrorel.catalog.domain.article.facet.ArticleSimple;
import de.fenrorel.catalog.domain.article.facet.ArticleSimpleCustomsInformation;
import de.fenrorel.catalog.domain.article.facet.LogisticsConfig;
import de.fenrorel.catalog.domain.article.facet.LogisticsModel;
import de.fenrorel.catalog.domain.article.facet.LogisticsSimple;
import de.fenrorel.catalog.domain.article.facet.SupplierConfig;
import de.fenrorel.catalog.domain.article.facet.SupplierContainerConfig;
import de.fenrorel.catalog.domain.article.facet.SupplierContainerModel;
import de.fenrorel.catalog.domain.article.facet.SupplierContainerSimple;
import de.fenrorel.catalog.domain.brand.BrandCode;
import de.fenrorel.catalog.domain.color.ColorCode;
import de.fenrorel.catalog.domain.ean.Ean13;
import de.fenrorel.catalog.domain.price.PriceDefinition;
import de.fenrorel.catalog.domain.price.PriceLevelCode;
import de.fenrorel.catalog.domain.salesforce.ArticleSummarySearchRequest;
import de.fenrorel.catalog.domain.salesforce.OnlineInAppDomain;
import de.fenrorel.catalog.domain.salesforce.SalesForceArticleDetail;
import de.fenrorel.catalog.domain.salesforce.SalesForceArticleSummary;
import de.fenrorel.catalog.domain.salesforce.SalesForceProcessingFailure;
import de.fenrorel.catalog.domain.salesforce.SalesForceSimpleArticleDetailResponse;
import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.catalog.webservice.reading.CustomsReadWebService;
import de.fenrorel.catalog.webservice.reading.salesforce.SalesForceReadWebService;
import de.fenrorel.catalog.webservice.writing.LoungeWriteWebService;
import de.fenrorel.domain.globalization.ISOCountryCode;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.ClassRule;
import org.junit.Test;

public class SalesForceWebServiceTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    private static final ConfigSku CONFIG = ConfigSku.valueOf("AB1210009-K11");

    private static final SimpleSku SIMPLE = SimpleSku.valueOf("AB1210009-K110042");

    private static final SimpleSku UNKNOWN = SimpleSku.valueOf("ZZ1210009-K110042");

    /**
     * The config is priced in app domain 17 only: the strategic price outranks a later standard one
     * and the promotion has ended. The simple is priced in app domain 1 only, the fallback of 17.
     */
    @Test
    public void answersSummariesDetailsAndCustomsOfTheKeptArticles() {
        seedArticle();
        SERVER.client(LoungeWriteWebService.class).importPriceDefinitions(Arrays.asList(
                price(CONFIG, PriceLevelCode.STRATEGIC, 3495, 17, null),
                price(CONFIG, PriceLevelCode.STANDARD, 3995, 17, null),
                price(CONFIG, PriceLevelCode.PROMOTIONAL, 1995, 17, DateTime.now().minusMonths(1)),
                price(SIMPLE, PriceLevelCode.STANDARD, 2995, 1, null)), "ops@example.com", false);

        final SalesForceReadWebService client = SERVER.client(SalesForceReadWebService.class);
        final ArticleSummarySearchRequest request = new ArticleSummarySearchRequest();
        request.setSupplierSku("S-100");
        request.setAppdomainId(17);

        final SalesForceArticleSummary summary = client.searchArticles(request).getSalesForceArticleSummaries().get(0);
        assertEquals(CONFIG, summary.getConfigSku());
        assertEquals("AD1", summary.getBrand());
        assertEquals(Integer.valueOf(3495), summary.getPrice().getPrice());
        assertNull(summary.getPrice().getPromotionalPrice());
        final List<OnlineInAppDomain> online = summary.getOnlineInAppDomains();
        assertEquals(17, online.get(1).getAppdomainId());
        assertFalse(online.get(0).isOnline());
        assertTrue(online.get(1).isOnline());

        final SalesForceArticleDetail detail = client.getArticleDetails(CONFIG, 1).getSalesForceArticleDetails().get(0);
        assertEquals("802", detail.getColor());
        assertEquals(Integer.valueOf(2995),
            detail.getPriceHistories().get(0).getPriceHistoryEntries().get(0).getPrice());
        assertEquals(SalesForceProcessingFailure.NO_SUCH_CONFIG_SKU,
            client.getArticleDetails(UNKNOWN.getConfigSku(), 1).getFailedItems().get(0).getFailureMessage());

        final SalesForceSimpleArticleDetailResponse simples = client.getSimpleArticleDetails(Arrays.asList(SIMPLE,
                    UNKNOWN), 17);
        assertEquals(Ean13.valueOf("4006381333931"), simples.getSalesForceSimpleArticleDetails().get(0).getEan());
        assertEquals(Integer.valueOf(2995), simples.getSalesForceSimpleArticleDetails().get(0).getPrice().getPrice());
        assertEquals(UNKNOWN.asString(), simples.getFailedItems().get(0).getSimpleSku());

        final List<ArticleSimpleCustomsInformation> customs = SERVER.client(CustomsReadWebService.class)
                .getArticleSimpleCustomsInformation(Arrays.asList(SIMPLE, UNKNOWN));
        assertEquals(1, customs.size());
        assertEquals(Integer.valueOf(1200), customs.get(0).getPurchasePrice().getLastPurchasePrice());
        assertEquals(Integer.valueOf(850), customs.get(0).getWeights().getGrossWeight());
    }

    /**
     * An article as the store keeps it: the facets of config and simple hang below the model's facets.
     */
    private static void seedArticle() {
        final AccountingConfig accounting = new AccountingConfig();
        accounting.setLastPurchasePrice(1200);

        final LogisticsSimple logistics = new LogisticsSimple();
        logistics.setGrossWeight(850);

        final SupplierConfig supplier = new SupplierConfig();
        supplier.setSku(CONFIG);
        supplier.setSupplierCode("SUP1");
        supplier.setArticleCode("S-100");

        final SupplierContainerConfig suppliers = new SupplierContainerConfig();
        suppliers.setSuppliers(Collections.singletonList(supplier));

        final ArticleSimple simple = new ArticleSimple();
        simple.setEan(Ean13.valueOf("4006381333931"));

        final ArticleConfig config = new ArticleConfig();
        config.setMainColorCode(new ColorCode("802"));

        final ArticleModel model = facet(new ArticleModel(), config, simple);
        model.setName("Runner");
        model.setBrandCode(new BrandCode("AD1"));
        model.setFacets(Arrays.<ModelFacet>asList(facet(new AccountingModel(), accounting, null),
                facet(new LogisticsModel(), new LogisticsConfig(), logistics),
                facet(new SupplierContainerModel(), suppliers, new SupplierContainerSimple())));
        SERVER.store().section(ArticleStore.class).put(model);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static <T extends ModelFacet> T facet(final T model, final ConfigFacet config, final SimpleFacet simple) {
        config.setSku(CONFIG);
        config.setChildren(simple == null ? Collections.emptyList() : Collections.singletonList(simple));
        if (simple != null) {
            simple.setSku(SIMPLE);
        }

        model.setSku(CONFIG.getModelSku());
        model.setChildren(Collections.singletonList(config));
        return model;
    }

    private static PriceDefinition price(final Sku sku, final PriceLevelCode level, final int price,
            final int appDomainId, final DateTime end) {
        final PriceDefinition definition = new PriceDefinition();
        definition.setSku(sku);
        definition.setPriceLevelCode(level);
        definition.setPrice(price);
        definition.setShopId(appDomainId);
        definition.setCountryCode(ISOCountryCode.DE);
        if (end != null) {
            definition.setStartDate(end.minusMonths(1));
            definition.setEndDate(end);
        }

        return definition;
    }
}
