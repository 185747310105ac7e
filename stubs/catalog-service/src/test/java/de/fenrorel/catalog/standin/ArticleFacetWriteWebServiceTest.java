package de.fenrorel.catalog.standin;

import static de.fenrorel.catalog.standin.TestArticles.config;
import static de.fenrorel.catalog.standin.TestArticles.model;
import static de.fenrorel.catalog.standin.TestArticles.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.article.ConfigFacet;
import de.fenrorel.catalog.domain.article.SimpleFacet;
import de.fenrorel.catalog.domain.article.facet.AccountingSimple;
import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.article.facet.SalesConfig;
import de.fenrorel.catalog.domain.article.facet.SalesModel;
import de.fenrorel.catalog.domain.article.facet.SupplierConfig;
import de.fenrorel.catalog.domain.article.facet.SupplierModel;
import de.fenrorel.catalog.domain.article.facet.SupplierSimple;
import de.fenrorel.catalog.domain.price.exception.OptimisticLockException;
import de.fenrorel.catalog.domain.solr.search.Article;
import de.fenrorel.catalog.domain.solr.search.ArticleSearchResult;
import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.ModelSku;
import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.catalog.service.exception.ArticleValidationException;
import de.fenrorel.catalog.validation.ArticleConstraintViolation;
import de.fenrorel.catalog.webservice.reading.ArticleReadWebService;
import de.fenrorel.catalog.webservice.writing.ArticleFacetWriteWebService;
import de.fenrorel.catalog.webservice.writing.ArticleWriteWebService;
import de.fenrorel.catalog.webservice.writing.ZalosWriteWebService;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * W8: the facets of each level are written, one and many, and read back with their article.
 */
public class ArticleFacetWriteWebServiceTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    private final ArticleWriteWebService articleWrite = SERVER.client(ArticleWriteWebService.class);

    @Test
    public void facetsOfEachLevelAreWrittenOneAndManyAndReadBack() {
        // a new article brings the facets of its configs on the configs
        final ArticleConfig red = config("100", simple("M"));
        red.setFacets(Arrays.<ConfigFacet>asList(salesConfig(null, "created")));
        articleWrite.createBaseArticle(model("FA1", red, config("200", simple("M"))));

        final ArticleReadWebService articleRead = SERVER.client(ArticleReadWebService.class);
        final Set<ArticleFacetType> facetTypes = EnumSet.of(ArticleFacetType.SALES, ArticleFacetType.ACCOUNTING);
        final ConfigSku redSku = ConfigSku.valueOf("FA1000001-001");
        assertEquals("created", articleRead.getArticleConfig(redSku, facetTypes).getFacet(SalesConfig.class)
                                           .getComment());

        final ArticleFacetWriteWebService facetWrite = SERVER.client(ArticleFacetWriteWebService.class);
        final SalesModel salesModel = new SalesModel();
        salesModel.setSku(ModelSku.valueOf("FA1000001"));
        salesModel.setShopNamePrefix("Fenrorel");
        facetWrite.createOrUpdateModelFacetOnly(salesModel);

        final SalesConfig redSales = salesConfig(redSku, "red");
        redSales.setVersion(0);
        facetWrite.createOrUpdateConfigFacetsOnly(Arrays.<ConfigFacet>asList(redSales,
                salesConfig(ConfigSku.valueOf("FA1000001-002"), "blue")));
        facetWrite.createOrUpdateSimpleFacetsOnly(Arrays.<SimpleFacet>asList(accountingSimple("FA1000001-0010001", 10),
                accountingSimple("FA1000001-0020001", 20)));

        // the model facet again: its children (the configs' facets) stay as they are
        salesModel.setVersion(0);
        salesModel.setShopNamePrefix("Fen");
        facetWrite.createOrUpdateModelFacetOnly(salesModel);

        assertEquals("Fen", articleRead.getArticleModel(ModelSku.valueOf("FA1000001"), facetTypes).getFacet(
                SalesModel.class).getShopNamePrefix());

        final SalesConfig keptRed = articleRead.getArticleConfig(redSku, facetTypes).getFacet(SalesConfig.class);
        assertEquals("red", keptRed.getComment());
        assertEquals(Integer.valueOf(1), keptRed.getVersion());
        assertEquals("blue", articleRead.getArticleConfig(ConfigSku.valueOf("FA1000001-002"), facetTypes).getFacet(
                SalesConfig.class).getComment());
        assertEquals(Integer.valueOf(20), articleRead.getArticleSimple(SimpleSku.valueOf("FA1000001-0020001"),
                facetTypes).getFacet(AccountingSimple.class).getAmortizationRate());
    }

    @Test
    public void facetWritesAreRefusedWhenStaleBrokenOrOfNoKeptArticle() {
        articleWrite.createBaseArticle(model("FB1", config("100", simple("M"))));

        final ZalosWriteWebService facetWrite = SERVER.client(ZalosWriteWebService.class);
        final SalesModel salesModel = new SalesModel();
        salesModel.setSku(ModelSku.valueOf("FB1000001"));
        facetWrite.createOrUpdateModelFacetOnly(salesModel);
        try {
            facetWrite.createOrUpdateModelFacetOnly(salesModel);
            fail("a facet without version replaced one of version 0");
        } catch (OptimisticLockException e) {
            // the stale version is refused
        }

        final AccountingSimple broken = accountingSimple("FB1000001-0010001", 10);
        broken.setInitialPurchasePrice(1000);
        assertRefused(() -> facetWrite.createOrUpdateSimpleFacetOnly(broken), "initialPurchaseCurrency, initialPurchasePrice");
        assertRefused(() -> facetWrite.createOrUpdateConfigFacetOnly(salesConfig(null, "no sku")), "sku");
        assertRefused(() -> facetWrite.createOrUpdateConfigFacetOnly(salesConfig(ConfigSku.valueOf("FB1000001-009"),
                        "no config")), "");

        // a list with one refused facet keeps none of them
        final ConfigSku configSku = ConfigSku.valueOf("FB1000001-001");
        assertRefused(() -> SERVER.client(ArticleFacetWriteWebService.class).createOrUpdateConfigFacetsOnly(Arrays
                    .<ConfigFacet>asList(salesConfig(configSku, "first"), salesConfig(ConfigSku.valueOf("FB1000001-009"),
                            "no config"))), "");
        assertNull(SERVER.client(ArticleReadWebService.class).getArticleConfig(configSku, EnumSet.of(
                    ArticleFacetType.SALES)).getFacet(SalesConfig.class));
    }

    @Test
    public void supplierFacetsWrittenAloneGoIntoTheSupplierContainerOfTheirLevel() {
        articleWrite.createBaseArticle(model("FC1", config("100", simple("M"))));

        final ArticleFacetWriteWebService facetWrite = SERVER.client(ArticleFacetWriteWebService.class);
        final SupplierModel supplierModel = new SupplierModel();
        supplierModel.setSku(ModelSku.valueOf("FC1000001"));
        supplierModel.setSupplierCode("SUP");
        supplierModel.setArticleCode("SM-1");
        facetWrite.createOrUpdateModelFacetOnly(supplierModel);

        final SupplierConfig supplierConfig = new SupplierConfig();
        supplierConfig.setSku(ConfigSku.valueOf("FC1000001-001"));
        supplierConfig.setSupplierCode("SUP");
        supplierConfig.setArticleCode("SC-1");
        facetWrite.createOrUpdateConfigFacetOnly(supplierConfig);

        // the same supplier code again replaces it
        supplierConfig.setVersion(0);
        supplierConfig.setArticleCode("SC-2");
        facetWrite.createOrUpdateConfigFacetOnly(supplierConfig);

        final SupplierSimple supplierSimple = new SupplierSimple();
        supplierSimple.setSku(SimpleSku.valueOf("FC1000001-0010001"));
        supplierSimple.setSupplierCode("SUP");
        supplierSimple.setArticleCode("SS-1");
        facetWrite.createOrUpdateSimpleFacetOnly(supplierSimple);

        final ArticleReadWebService articleRead = SERVER.client(ArticleReadWebService.class);
        assertEquals("SM-1", articleRead.getSupplierSkuForModel(supplierModel.getSku(), "SUP"));
        assertEquals(Arrays.asList(supplierConfig.getSku()), articleRead.getConfigSkusForSupplierSku("SC-2"));

        final Article search = new Article();
        search.setSupplierSimpleSku(Arrays.asList("SS-1"));
        final ArticleSearchResult found = articleRead.searchSimilarArticles(search).get(0);
        assertEquals("FC1000001-0010001", found.getSku());
        assertEquals(Arrays.asList("SC-2"), found.getSupplierConfigSku());
    }

    private static void assertRefused(final Runnable write, final String violatedProperties) {
        try {
            write.run();
            fail("the facet was kept");
        } catch (ArticleValidationException e) {
            assertEquals(violatedProperties, e.getArticleConstraintViolations().stream().map(
                    ArticleConstraintViolation::getPropertyPath).sorted().collect(Collectors.joining(", ")));
        }
    }

    private static SalesConfig salesConfig(final ConfigSku sku, final String comment) {
        final SalesConfig salesConfig = new SalesConfig();
        salesConfig.setSku(sku);
        salesConfig.setComment(comment);
        return salesConfig;
    }

    private static AccountingSimple accountingSimple(final String sku, final int amortizationRate) {
        final AccountingSimple accountingSimple = new AccountingSimple();
        accountingSimple.setSku(SimpleSku.valueOf(sku));
        accountingSimple.setAmortizationRate(amortizationRate);
        return accountingSimple;
    }
}
