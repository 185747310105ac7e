package de.fenrorel.catalog.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.article.FacetQuery;
import de.fenrorel.catalog.domain.article.ModelFacet;
import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.article.facet.ArticleModel;
import de.fenrorel.catalog.domain.article.facet.ArticleSimple;
import de.fenrorel.catalog.domain.article.facet.MultimediaConfig;
import de.fenrorel.catalog.domain.article.facet.MultimediaModel;
import de.fenrorel.catalog.domain.article.facet.ShopMultimedia;
import de.fenrorel.catalog.domain.article.facet.SupplierConfig;
import de.fenrorel.catalog.domain.article.facet.SupplierContainerConfig;
import de.fenrorel.catalog.domain.article.facet.SupplierContainerModel;
import de.fenrorel.catalog.domain.article.facet.SupplierContainerSimple;
import de.fenrorel.catalog.domain.article.facet.SupplierModel;
import de.fenrorel.catalog.domain.article.stock.StockMovingAverage;
import de.fenrorel.catalog.domain.color.ColorCode;
import de.fenrorel.catalog.domain.commodity.CommodityGroupCode;
import de.fenrorel.catalog.domain.ean.Ean13;
import de.fenrorel.catalog.domain.multimedia.Multimedia;
import de.fenrorel.catalog.domain.multimedia.MultimediaTypeCode;
import de.fenrorel.catalog.domain.sizing.SizeChartCode;
import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.ModelSku;
import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.catalog.domain.solr.ArticleSearchRequest;
import de.fenrorel.catalog.domain.solr.ArticleSearchResponse;
import de.fenrorel.catalog.domain.solr.search.AcsExactArticleSearchRequest;
import de.fenrorel.catalog.domain.solr.search.Article;
import de.fenrorel.catalog.domain.solr.search.ArticleSearchResult;
import de.fenrorel.catalog.domain.solr.search.EanBrandEntry;
import de.fenrorel.catalog.domain.solr.search.FindSimilarArticlesByEanResponse;
import de.fenrorel.catalog.domain.solr.search.SimilarArticle;
import de.fenrorel.catalog.domain.solr.search.SimilarArticlesSearchRequest;
import de.fenrorel.catalog.domain.solr.search.SolrReferenceField;
import de.fenrorel.catalog.domain.solr.search.SolrSimilarField;
import de.fenrorel.catalog.validation.ArticleConstraintViolation;
import de.fenrorel.catalog.webservice.reading.ArticleReadWebService;
import de.fenrorel.catalog.webservice.reading.PriceServiceReadWebService;
import de.fenrorel.catalog.webservice.writing.ArticleWriteWebService;
import de.fenrorel.domain.ShopFrontendType;
import de.fenrorel.domain.globalization.ISOCurrencyCode;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.xml.ws.WebServiceException;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

public class ArticleReadWebServiceTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    private static final ModelSku MODEL = ModelSku.valueOf("AB1210009");
    private static final ConfigSku CONFIG = ConfigSku.valueOf("AB1210009-K11");
    private static final SimpleSku SIMPLE = SimpleSku.valueOf("AB1210009-K110001");
    private static final String EAN = "4006381333931";

    private static final Set<ArticleFacetType> SUPPLIER = ImmutableSet.of(ArticleFacetType.SUPPLIER);

    @BeforeClass
    public static void keepArticle() {
        SERVER.store().section(ArticleStore.class).put(model());
    }

    @Test
    public void readsArticlesWithOnlyTheAskedFacets() {
        final ArticleReadWebService client = SERVER.client(ArticleReadWebService.class);

        final ArticleModel model = client.getArticleModel(MODEL, SUPPLIER);
        assertEquals("shirt", model.getName());
        assertEquals(1, model.getFacets().size());
        assertEquals(2, model.getFacet(SupplierContainerModel.class).getSuppliers().size());

        final List<ArticleConfig> configs = client.getArticleConfigs(Arrays.asList(CONFIG,
                    ConfigSku.valueOf("AB1210009-K99")), ImmutableSet.of(ArticleFacetType.MULTIMEDIA));
        assertEquals(1, configs.size());
        assertNotNull(configs.get(0).getFacet(MultimediaConfig.class));
        assertNull(configs.get(0).getFacet(SupplierContainerConfig.class));

        final ArticleSimple simple = client.getArticleSimpleWithQuery(SIMPLE, SUPPLIER, new FacetQuery("S2"));
        assertEquals(Ean13.valueOf(EAN), simple.getEan());
        assertEquals(Collections.singletonList("S2"),
            Lists.transform(simple.getFacet(SupplierContainerSimple.class).getSuppliers(),
                supplier -> supplier.getSupplierCode()));

        // the answers were copies: the kept model keeps both facets and both configs
        assertEquals(2, SERVER.store().section(ArticleStore.class).model(MODEL).getFacets().size());
        assertEquals(2, SERVER.store().section(ArticleStore.class).model(MODEL).getChildren().size());

        final PriceServiceReadWebService priceService = SERVER.client(PriceServiceReadWebService.class);
        assertTrue(priceService.getArticleConfigs(Arrays.asList(CONFIG)).get(0).getFacets().isEmpty());
        assertNotNull(priceService.getArticleConfigsWithFacets(Arrays.asList(CONFIG), SUPPLIER).get(0)
                .getFacet(SupplierContainerConfig.class));
    }

    @Test
    public void readsTreeSuppliersMultimediaAndMovingAverages() {
        final ArticleReadWebService client = SERVER.client(ArticleReadWebService.class);

        assertEquals(ImmutableSet.of(MODEL, CONFIG, ConfigSku.valueOf("AB1210009-K12"), SIMPLE,
                SimpleSku.valueOf("AB1210009-K110002")), ImmutableSet.copyOf(client.getAllSkusInTree(SIMPLE)));
        assertEquals("SUP-100", client.getSupplierSkuForModel(MODEL, "S1"));
        assertEquals(Collections.singletonList(CONFIG), client.getConfigSkusForSupplierSku("SUP-100-RED"));

        // the config has no multimedia of its own and shows the model's
        final ShopMultimedia shopMultimedia = client.getMultimediaFacet(CONFIG, ShopFrontendType.DESKTOP, 1);
        assertEquals(MODEL, shopMultimedia.getMultimedia().getSku());
        assertTrue(client.hasMultimediaFacet(CONFIG, ShopFrontendType.DESKTOP));
        assertFalse(client.hasMultimediaFacet(CONFIG, ShopFrontendType.MOBILE));

        final List<StockMovingAverage> averages = client.getMovingAverageForSimpleSkus(Arrays.asList(SIMPLE));
        assertEquals(1, averages.size());
        assertEquals(2450, averages.get(0).getMovingAverage());
        assertEquals(ISOCurrencyCode.EUR, averages.get(0).getCurrency());
    }

    @Test
    public void unknownSkuIsAFault() {
        try {
            SERVER.client(ArticleReadWebService.class).getArticleModel(ModelSku.valueOf("ZZ9990001"), SUPPLIER);
            fail("an unknown model was read");
        } catch (WebServiceException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("ArticleModel not found for sku: "));
        }
    }

    @Test
    public void searchesTheKeptArticlesByEquality() {
        final ArticleReadWebService client = SERVER.client(ArticleReadWebService.class);

        final ArticleSearchRequest request = new ArticleSearchRequest();
        request.setBrandCode("AB1");
        request.setColorCode("100");
        request.setLimit(1);
        final ArticleSearchResponse response = client.searchArticle(request);
        assertEquals(2, response.getTotalCount());
        assertEquals(SIMPLE.asString(), response.getSolrArticle().get(0).getSimpleSku());
        assertEquals(1, response.getSolrArticle().size());

        final AcsExactArticleSearchRequest exact = new AcsExactArticleSearchRequest();
        exact.setSupplierConfigSku("SUP-100-RED");
        exact.setEan(EAN);
        assertEquals(1, client.searchExactAcsArticles(exact).getTotalCount());
    }

    @Test
    public void similarSearchesScoreTheOtherModelsBestFirst() {
        // a reference; of its brand, colour and commodity group a shirt of another size and a blouse;
        // a shirt like the reference of another brand
        keep("SI1", "shirt", "M");
        keep("SI1", "shirt", "L");
        keep("SI1", "blouse", "S");
        keep("SI2", "shirt", "M");

        // the reference's six values: description, colour, season, size, commodity group, size chart
        final ArticleReadWebService client = SERVER.client(ArticleReadWebService.class);
        assertEquals("SI1000002=0.8333333, SI1000003=0.6666667", scores(client.searchSimilarArticlesBySolrFields(
                similarTo("SI1000001", 0, 0))));
        assertEquals("SI1000002=0.8333333", scores(client.searchSimilarArticlesBySolrFields(
                similarTo("SI1000001", 0.7f, 0))));
        assertEquals("SI1000002=0.8333333", scores(client.searchSimilarArticlesBySolrFields(
                similarTo("SI1000001", 0, 1))));
        final SimilarArticlesSearchRequest bySize = similarTo("SI1000001", 0, 0);
        bySize.setSimilarFields(EnumSet.of(SolrSimilarField.DESCR, SolrSimilarField.SIZE_CODE));
        assertEquals("SI1000002=0.5", scores(client.searchSimilarArticlesBySolrFields(bySize)));
        // by model SKU every brand is a candidate
        final String byModel = scores(client.searchSimilarArticlesByModelSku("SI1000001"));
        assertTrue(byModel, byModel.contains("SI2000001=1.0") && byModel.contains("SI1000003=0.6666667"));

        // by EAN the reference is its simple: twelve values, its model's suppliers among them
        final FindSimilarArticlesByEanResponse byEan = client.findSimilarArticlesByEan(Arrays.asList(
                    entry(EAN, "SI1"), entry("123", "SI1")));
        assertEquals("SI1000001=0.5, SI1000002=0.41666666, SI1000003=0.33333334",
            scores(byEan.getEanMatchings().get(0).getSimilarArticles()));
        assertEquals(Collections.singletonList("123"), byEan.getInvalidEans());
    }

    @Test
    public void searchesMatchEverySetFieldAndDescriptionsByWords() {
        final ArticleModel jeans = TestArticles.model("LE1", TestArticles.config("100", TestArticles.simple("M", "32"),
                    TestArticles.simple("L", "34")), TestArticles.config("200", TestArticles.simple("M", "32")));
        jeans.getSizeChartCodes().add(new SizeChartCode(TestArticles.LENGTH_CHART));
        jeans.setName("Slim Jeans");
        SERVER.client(ArticleWriteWebService.class).createBaseArticle(jeans);

        final ArticleReadWebService client = SERVER.client(ArticleReadWebService.class);
        final Article byLength = new Article();
        byLength.setLengthCode("32");
        assertEquals(Arrays.asList("LE1000001-0010001", "LE1000001-0020001"), client.searchSimilarArticles(byLength)
                .stream().map(ArticleSearchResult::getSku).collect(Collectors.toList()));
        // the rows hold no washing code
        final Article byWashing = new Article();
        byWashing.setWashingCode("40");
        assertNull(client.searchSimilarArticles(byWashing));

        final ArticleSearchRequest byDescription = new ArticleSearchRequest();
        byDescription.setDescription("JEANS");
        assertEquals(3, client.searchArticle(byDescription).getTotalCount());
    }

    @Test
    public void validatesArticles() {
        final ArticleReadWebService client = SERVER.client(ArticleReadWebService.class);
        final ArticleModel model = model();
        // no violations travel as no element
        assertNull(client.validateArticleModel(model));

        model.setCommodityGroupCode(new CommodityGroupCode("1-2"));
        final Set<ArticleConstraintViolation> violations = client.validateArticleModel(model);
        assertEquals(1, violations.size());
        assertEquals("commodityGroupCode", violations.iterator().next().getPropertyPath());

        final ArticleConfig config = model.getChildren().get(0);
        config.setThirdColorCode(new ColorCode("300"));
        assertEquals(1, client.validateArticleConfig(config).size());

        final ArticleSimple simple = config.getChildren().get(0);
        simple.setZalandoArticle(false);
        assertEquals(2, client.validateArticleSimple(simple).size());
    }

    private static void keep(final String brandCode, final String name, final String size) {
        final ArticleModel model = TestArticles.model(brandCode, TestArticles.config("100", TestArticles.simple(size)));
        model.setName(name);
        SERVER.client(ArticleWriteWebService.class).createBaseArticle(model);
    }

    private static SimilarArticlesSearchRequest similarTo(final String modelSku, final float minScore,
            final int limit) {
        final SimilarArticlesSearchRequest request = new SimilarArticlesSearchRequest();
        request.setReferenceField(SolrReferenceField.MODEL_SKU);
        request.setReferenceValue(modelSku);
        request.setBrandCode("SI1");
        request.setMinScore(minScore);
        request.setLimit(limit);
        return request;
    }

    private static String scores(final List<SimilarArticle> similar) {
        return similar.stream().map(article -> article.getModelSku() + "=" + article.getScore())
                .collect(Collectors.joining(", "));
    }

    private static EanBrandEntry entry(final String ean, final String brandCode) {
        final EanBrandEntry entry = new EanBrandEntry();
        entry.setEan(ean);
        entry.setBrandCodes(Arrays.asList(brandCode));
        return entry;
    }

    /**
     * A model with two configs (two simples under K11) and its supplier and multimedia facets: two
     * suppliers on the model, the config and the first simple; multimedia on the model only.
     */
    private static ArticleModel model() {
        final ArticleModel model = TestArticles.model("AB1", config("K11", "100", simple("K110001", "M", EAN),
                    simple("K110002", "L", null)), config("K12", "200"));
        model.setSku(MODEL);

        final SupplierContainerModel suppliers = new SupplierContainerModel();
        suppliers.setSku(MODEL);
        suppliers.setSuppliers(Lists.newArrayList(supplier("S1", "SUP-100", "SUP-100-RED"),
                supplier("S2", "SUP-200", "SUP-200-RED")));
        final SupplierContainerConfig configSuppliers = new SupplierContainerConfig();
        configSuppliers.setSku(CONFIG);
        final SupplierContainerSimple simpleSuppliers = new SupplierContainerSimple();
        simpleSuppliers.setSku(SIMPLE);
        configSuppliers.setChildren(Lists.newArrayList(simpleSuppliers));
        suppliers.setChildren(Lists.newArrayList(configSuppliers));

        final Multimedia image = new Multimedia();
        image.setSku(MODEL);
        image.setTypeCode(new MultimediaTypeCode("IMAGE"));
        final ShopMultimedia shopMultimedia = new ShopMultimedia();
        shopMultimedia.setShopFrontendType(ShopFrontendType.DESKTOP);
        shopMultimedia.setSortKey(1);
        shopMultimedia.setMultimedia(image);
        final MultimediaModel multimedia = new MultimediaModel();
        multimedia.setSku(MODEL);
        multimedia.setShopMultimedia(Lists.newArrayList(shopMultimedia));
        final MultimediaConfig configMultimedia = new MultimediaConfig();
        configMultimedia.setSku(CONFIG);
        multimedia.setChildren(Lists.newArrayList(configMultimedia));

        model.setFacets(Lists.<ModelFacet>newArrayList(suppliers, multimedia));
        return model;
    }

    private static SupplierModel supplier(final String code, final String modelSku, final String configSku) {
        final SupplierConfig config = new SupplierConfig();
        config.setSku(CONFIG);
        config.setSupplierCode(code);
        config.setArticleCode(configSku);
        final SupplierModel supplier = new SupplierModel();
        supplier.setSku(MODEL);
        supplier.setSupplierCode(code);
        supplier.setArticleCode(modelSku);
        supplier.setChildren(Lists.newArrayList(config));
        return supplier;
    }

    private static ArticleConfig config(final String sku, final String color, final ArticleSimple... simples) {
        final ArticleConfig config = TestArticles.config(color, simples);
        config.setSku(ConfigSku.valueOf("AB1210009-" + sku));
        return config;
    }

    private static ArticleSimple simple(final String sku, final String size, final String ean) {
        final ArticleSimple simple = TestArticles.simple(size);
        simple.setSku(SimpleSku.valueOf("AB1210009-" + sku));
        simple.setEan(Ean13.valueOf(ean));
        return simple;
    }
}
