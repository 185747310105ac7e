package de.fenrorel.catalog.standin;

import static org.junit.Assert.assertEquals;

import de.fenrorel.catalog.domain.article.ConfigFacet;
import de.fenrorel.catalog.domain.article.ModelFacet;
import de.fenrorel.catalog.domain.article.SimpleFacet;
import de.fenrorel.catalog.domain.article.facet.AccountingConfig;
import de.fenrorel.catalog.domain.article.facet.AccountingModel;
import de.fenrorel.catalog.domain.article.facet.AccountingSimple;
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
import de.fenrorel.catalog.domain.salesforce.ArticleSummarySearchRequest;
import de.fenrorel.catalog.domain.salesforce.SalesForceArticleDetail;
import de.fenrorel.catalog.domain.salesforce.SalesForceArticleSummary;
import de.fenrorel.catalog.domain.salesforce.SalesForceProcessingFailure;
import de.fenrorel.catalog.domain.salesforce.SalesForceSimpleArticleDetailResponse;
import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.catalog.webservice.reading.CustomsReadWebService;
import de.fenrorel.catalog.webservice.reading.salesforce.SalesForceReadWebService;
import de.fenrorel.domain.globalization.ISOCountryCode;
import de.fenrorel.price.domain.PriceLevelCode;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;

public class SalesForceWebServiceTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    private static final ConfigSku CONFIG = ConfigSku.valueOf("AB1210009-K11");

    private static final SimpleSku SIMPLE = SimpleSku.valueOf("AB1210009-K110042");

    private static final SimpleSku UNKNOWN = SimpleSku.valueOf("ZZ1210009-K110042");

    @Test
    public void answersSummariesDetailsAndCustomsOfTheKeptArticles() {
        seedArticle();
        keepPrice(CONFIG, 3995);
        keepPrice(SIMPLE, 2995);

        final SalesForceReadWebService client = SERVER.client(SalesForceReadWebService.class);
        final ArticleSummarySearchRequest request = new ArticleSummarySearchRequest();
        request.setSupplierSku("S-100");
        request.setAppdomainId(1);

        final SalesForceArticleSummary summary = client.searchArticles(request).getSalesForceArticleSummaries().get(0);
        assertEquals(CONFIG, summary.getConfigSku());
        assertEquals("AD1", summary.getBrand());
        assertEquals(Integer.valueOf(3995), summary.getPrice().getPrice());

        final SalesForceArticleDetail detail = client.getArticleDetails(CONFIG, 1).getSalesForceArticleDetails().get(0);
        assertEquals("802", detail.getColor());
        assertEquals(Integer.valueOf(2995),
            detail.getPriceHistories().get(0).getPriceHistoryEntries().get(0).getPrice());
        assertEquals(SalesForceProcessingFailure.NO_SUCH_CONFIG_SKU,
            client.getArticleDetails(UNKNOWN.getConfigSku(), 1).getFailedItems().get(0).getFailureMessage());

        final SalesForceSimpleArticleDetailResponse simples = client.getSimpleArticleDetails(Arrays.asList(SIMPLE,
                    UNKNOWN), 1);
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
        final AccountingSimple accounting = new AccountingSimple();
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
        model.setFacets(Arrays.<ModelFacet>asList(facet(new AccountingModel(), new AccountingConfig(), accounting),
                facet(new LogisticsModel(), new LogisticsConfig(), logistics),
                facet(new SupplierContainerModel(), suppliers, new SupplierContainerSimple())));
        SERVER.store().section(ArticleStore.class).put(model);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static <T extends ModelFacet> T facet(final T model, final ConfigFacet config, final SimpleFacet simple) {
        simple.setSku(SIMPLE);
        config.setSku(CONFIG);
        config.setChildren(Collections.singletonList(simple));
        model.setSku(CONFIG.getModelSku());
        model.setChildren(Collections.singletonList(config));
        return model;
    }

    private static void keepPrice(final Sku sku, final int price) {
        final PriceDefinition definition = new PriceDefinition();
        definition.setSku(sku);
        definition.setPriceLevelCode(PriceLevelCode.STANDARD);
        definition.setPrice(price);
        definition.setShopId(1);
        definition.setCountryCode(ISOCountryCode.DE);
        SERVER.store().section(PricePart.PriceDefinitions.class).add(definition);
    }
}
