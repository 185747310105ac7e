package de.fenrorel.catalog.standin;

import static de.fenrorel.catalog.standin.TestArticles.CHART;
import static de.fenrorel.catalog.standin.TestArticles.config;
import static de.fenrorel.catalog.standin.TestArticles.model;
import static de.fenrorel.catalog.standin.TestArticles.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.fenrorel.catalog.domain.article.ArticleConfigsWithModelSku;
import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.article.ArticleCreationResponse;
import de.fenrorel.catalog.domain.article.ArticleSimplesWithConfigSku;
import de.fenrorel.catalog.domain.article.RefCodeToSkuPair;
import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.article.facet.ArticleModel;
import de.fenrorel.catalog.domain.article.facet.ArticleSimple;
import de.fenrorel.catalog.domain.article.facet.LogisticsSimple;
import de.fenrorel.catalog.domain.article.facet.SalesConfig;
import de.fenrorel.catalog.domain.article.ws.ArticleAttributeUpdate;
import de.fenrorel.catalog.domain.article.ws.ArticleChangeSilhouetteRequest;
import de.fenrorel.catalog.domain.attribute.AttributeDefinitionCode;
import de.fenrorel.catalog.domain.attribute.AttributeValue;
import de.fenrorel.catalog.domain.attribute.AttributeValueMaterial;
import de.fenrorel.catalog.domain.color.ColorCode;
import de.fenrorel.catalog.domain.ean.Ean13;
import de.fenrorel.catalog.domain.ean.EanNumberRange;
import de.fenrorel.catalog.domain.ean.EanNumberRangeType;
import de.fenrorel.catalog.domain.price.exception.OptimisticLockException;
import de.fenrorel.catalog.domain.silhouette.SilhouetteCode;
import de.fenrorel.catalog.domain.sizing.SizeChartCode;
import de.fenrorel.catalog.domain.sizing.ws.SimpleSizeCodeMapping;
import de.fenrorel.catalog.domain.sizing.ws.SizeChange;
import de.fenrorel.catalog.domain.sizing.ws.SizeChangeRequest;
import de.fenrorel.catalog.domain.sizing.ws.SizeChartChange;
import de.fenrorel.catalog.domain.sizing.ws.SizeChartChangeRequest;
import de.fenrorel.catalog.domain.sizing.ws.SizeCodeChange;
import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.ModelSku;
import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.catalog.service.exception.ArticleValidationException;
import de.fenrorel.catalog.service.exception.ChangeSizeChartException;
import de.fenrorel.catalog.validation.ArticleConstraintViolation;
import de.fenrorel.catalog.webservice.reading.ArticleReadWebService;
import de.fenrorel.catalog.webservice.reading.PriceServiceReadWebService;
import de.fenrorel.catalog.webservice.writing.AdminWriteWebService;
import de.fenrorel.catalog.webservice.writing.ArticleWriteWebService;
import de.fenrorel.catalog.webservice.writing.CatalogUIWriteWebService;
import de.fenrorel.catalog.webservice.writing.PurchasingWriteWebService;
import de.fenrorel.catalog.webservice.writing.ToolingWriteWebService;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;
import javax.xml.ws.WebServiceException;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * W7: articles are created and updated through the write services; each test writes articles of its
 * own brand, whose SKUs it knows.
 */
public class ArticleWriteWebServiceTest {

    private static final String OTHER_CHART = "2M00000A00";

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private final ArticleStore store = SERVER.store().section(ArticleStore.class);

    private final ArticleWriteWebService articleWrite = SERVER.client(ArticleWriteWebService.class);

    @Test
    public void articlesAreCreatedUnderTheNextFreeSkusAndUpdatedByVersion() {
        // from now on new simples get the EANs of this range
        final EanNumberRange range = new EanNumberRange();
        range.setNumberRangeType(EanNumberRangeType.ZALANDO);
        range.setStartNumber(400638133390L);
        range.setEndNumber(400638133999L);
        articleWrite.createOrUpdateNumberRange(range);

        final ArticleModel model = model("AB1", config("100", simple("M"), simple("L")), config("200", simple("M")));
        model.getChildren().get(0).setRefCode("red");
        model.getChildren().get(1).setRefCode("blue");
        assertEquals("red=AB1000001-001, blue=AB1000001-002", describe(articleWrite.createBaseArticle(model)));

        final ModelSku modelSku = ModelSku.valueOf("AB1000001");
        final ArticleReadWebService articleRead = SERVER.client(ArticleReadWebService.class);
        final Set<ArticleFacetType> noFacets = Collections.emptySet();
        assertEquals("4006381333917", articleRead.getArticleSimple(SimpleSku.valueOf("AB1000001-0010002"), noFacets)
                                                 .getEan().getEanCode());

        // a config alone comes without its simples, which are created on their own
        final ConfigSku configSku = articleWrite.createArticleConfigOnly(modelSku, config("300", simple("M")));
        assertEquals("AB1000001-003", configSku.asString());
        assertEquals(0, articleRead.getArticleConfig(configSku, noFacets).getChildren().size());
        assertEquals("AB1000001-0030001", articleWrite.createArticleSimpleOnly(configSku, simple("S")).asString());

        // an EAN that a simple carries is refused to a new one
        final ArticleSimple twin = simple("XL");
        twin.setEan(Ean13.valueOf("4006381333917"));
        try {
            articleWrite.createArticleSimpleOnly(configSku, twin);
            fail("a second simple with the EAN was kept");
        } catch (ArticleValidationException e) {
            assertEquals(1, articleRead.getEanMappingByEan(Arrays.asList(twin.getEan())).size());
        }

        // as it is to an updated one; a simple keeping its own EAN is updated
        final ArticleSimple updatedSimple = articleRead.getArticleSimple(SimpleSku.valueOf("AB1000001-0030001"),
                noFacets);
        final Ean13 ownEan = updatedSimple.getEan();
        updatedSimple.setEan(twin.getEan());
        try {
            articleWrite.updateArticleSimpleOnly(updatedSimple);
            fail("an update to a simple with the EAN was kept");
        } catch (ArticleValidationException e) {
            assertEquals(1, articleRead.getEanMappingByEan(Arrays.asList(twin.getEan())).size());
        }

        updatedSimple.setEan(ownEan);
        articleWrite.updateArticleSimpleOnly(updatedSimple);
        assertEquals(Integer.valueOf(1), articleRead.getArticleSimple(updatedSimple.getSku(), noFacets).getVersion());

        final ArticleConfig update = articleRead.getArticleConfig(configSku, noFacets);
        update.setKeystyle(true);
        articleWrite.updateArticleConfigOnly(update);

        final ArticleConfig kept = articleRead.getArticleConfig(configSku, noFacets);
        assertTrue(kept.isKeystyle());
        assertEquals(Integer.valueOf(1), kept.getVersion());
        assertEquals(1, kept.getChildren().size());

        try {
            articleWrite.updateArticleConfigOnly(update);
            fail("an update of version 0 after version 1 was kept");
        } catch (OptimisticLockException e) {
            // the stale version is refused
        }
    }

    @Test
    public void wholeArticlesAreCreatedWithTheirStatusAndBrokenOnesRefused() {
        final ArticleModel broken = model("PU1", config("100", simple("M")));
        broken.getChildren().get(0).setThirdColorCode(new ColorCode("300"));
        try {
            articleWrite.createBaseArticle(broken);
            fail("a config with a third but no second colour was kept");
        } catch (ArticleValidationException e) {
            assertEquals(Collections.singletonList("children[0]"), paths(e.getArticleConstraintViolations()));
        }

        final PurchasingWriteWebService purchasing = SERVER.client(PurchasingWriteWebService.class);
        final ArticleModel noGroup = model("PU2");
        noGroup.setCommodityGroupCode(null);
        try {
            purchasing.createArticleModels(Arrays.asList(model("PU2"), noGroup));
            fail("a model without commodity group was kept");
        } catch (WebServiceException e) {
            // the model before it is not kept either
            assertFalse(SERVER.client(ArticleReadWebService.class).isSkuCreated(Arrays.<Sku>asList(ModelSku.valueOf(
                            "PU2000001"))).get(0).isCreated());
        }

        final ArticleModel model = model("PU1", config("100", simple("M")));
        model.setRefCode("good");
        broken.setRefCode("broken");

        final List<ArticleCreationResponse> models = purchasing.createWholeArticleModels(Arrays.asList(model, broken));
        assertEquals("good=PU1000001", describe(models.get(0)));
        assertEquals("broken=failed", describe(models.get(1)));
        assertEquals(Collections.singletonList("children[0]"), paths(models.get(1).getArticleConstraintViolations()));

        final ArticleConfigsWithModelSku configs = new ArticleConfigsWithModelSku();
        configs.setModelSku(ModelSku.valueOf("PU1000001"));
        configs.setArticleConfigs(Arrays.asList(config("200", simple("M"))));
        configs.getArticleConfigs().get(0).setRefCode("blue");
        assertEquals("blue=PU1000001-002", describe(purchasing.createWholeArticleConfigs(Arrays.asList(configs)).get(0)));
        assertEquals(1, store.config(ConfigSku.valueOf("PU1000001-002")).getChildren().size());

        // the second simple repeats the size M of the config's simple
        final ArticleSimplesWithConfigSku simples = new ArticleSimplesWithConfigSku();
        simples.setConfigSku(ConfigSku.valueOf("PU1000001-001"));
        simples.setArticleSimples(Arrays.asList(simple("L"), simple("M")));
        simples.getArticleSimples().get(0).setRefCode("large");
        simples.getArticleSimples().get(1).setRefCode("medium");
        assertEquals(Arrays.asList("large=PU1000001-0010002", "medium=failed"),
            purchasing.createArticleSimplesWithStatus(Arrays.asList(simples)).stream().map(
                ArticleWriteWebServiceTest::describe).collect(Collectors.toList()));
    }

    @Test
    public void sizeChartSizesAndSilhouetteChange() {
        articleWrite.createBaseArticle(model("SZ1", config("100", simple("M"), simple("L"))));

        final ModelSku modelSku = ModelSku.valueOf("SZ1000001");
        final SizeChangeRequest sizeChange = new SizeChangeRequest();
        sizeChange.setModelSku(modelSku);
        sizeChange.setSizeChartChanges(Arrays.asList(sizeChartChange(CHART, OTHER_CHART, "M", "38")));
        articleWrite.changeSizes(sizeChange);
        assertEquals("[38@2M00000A00, L@2M00000A00] on [2M00000A00]", sizes(modelSku));

        final SizeChartChangeRequest chartChange = new SizeChartChangeRequest();
        chartChange.setModelSku(modelSku);
        chartChange.setSizeChartCodes(Arrays.asList(new SizeChartCode(CHART)));
        chartChange.setSimpleSizeCodes(Arrays.asList(mapping("38", OTHER_CHART, "S", CHART)));
        try {
            articleWrite.changeSizeChart(chartChange);
            fail("the size chart changed while the simple of size L had no new size");
        } catch (ChangeSizeChartException e) {
            assertEquals("[38@2M00000A00, L@2M00000A00] on [2M00000A00]", sizes(modelSku));
        }

        chartChange.setSimpleSizeCodes(Arrays.asList(mapping("38", OTHER_CHART, "S", CHART),
                mapping("L", OTHER_CHART, "L", CHART)));
        articleWrite.changeSizeChart(chartChange);
        assertEquals("[S@1F00000A00, L@1F00000A00] on [1F00000A00]", sizes(modelSku));

        final ArticleAttributeUpdate attributeUpdate = new ArticleAttributeUpdate();
        attributeUpdate.setSku(ConfigSku.valueOf("SZ1000001-001"));
        attributeUpdate.setAttributeValues(Arrays.<AttributeValue<?>>asList(AttributeValueMaterial.valueOf(
                    new AttributeDefinitionCode("material"), "CO85")));

        final ArticleChangeSilhouetteRequest silhouetteChange = new ArticleChangeSilhouetteRequest();
        silhouetteChange.setModelSku(modelSku);
        silhouetteChange.setSilhouetteCode(new SilhouetteCode("shirt"));
        silhouetteChange.setAttributeUpdates(Arrays.asList(attributeUpdate));
        SERVER.client(CatalogUIWriteWebService.class).changeSilhouette(silhouetteChange);
        assertEquals("shirt", store.model(modelSku).getSilhouetteCode().getCode());
        assertEquals("085CO", store.config(ConfigSku.valueOf("SZ1000001-001")).getFacet(SalesConfig.class)
                                  .getAttributeValues().get(0).asString());
    }

    @Test
    public void articlesAreUpdatedFromXmlWithHdgsAndLogisticsSimples() throws Exception {
        articleWrite.createBaseArticle(model("XM1", config("100", simple("M"))));
        final ArticleSimple withEan = simple("M");
        withEan.setEan(Ean13.valueOf("401234500000?"));
        articleWrite.createBaseArticle(model("XM1", config("100", withEan)));

        final ArticleModel article = store.model(ModelSku.valueOf("XM1000001"));
        article.setName("blouse");
        article.getChildren().get(0).setKeystyle(true);

        // before it: an article without SKU, one whose rename is refused with its unknown config, and one
        // with an EAN that cannot be read
        final ArticleModel unknownConfig = store.model(ModelSku.valueOf("XM1000001"));
        unknownConfig.setName("dress");
        unknownConfig.getChildren().get(0).setSku(ConfigSku.valueOf("XM1000001-009"));
        final ArticleModel unreadable = store.model(ModelSku.valueOf("XM1000002"));
        unreadable.setName("skirt");

        final File xml = folder.newFile("articles.xml");
        final Marshaller marshaller = JAXBContext.newInstance(ArticleModel.class).createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FRAGMENT, true);
        try(Writer writer = Files.newBufferedWriter(xml.toPath(), StandardCharsets.UTF_8)) {
            writer.write("<articles>");
            for (final ArticleModel each : Arrays.asList(new ArticleModel(), unknownConfig, unreadable, article)) {
                final StringWriter one = new StringWriter();
                marshaller.marshal(new JAXBElement<>(new QName("article"), ArticleModel.class, each), one);
                writer.write(one.toString().replace(withEan.getEan().getEanCode(), "12345"));
            }
            writer.write("</articles>");
        }

        SERVER.client(AdminWriteWebService.class).updateArticlesFromXml(new DataHandler(new FileDataSource(xml)),
            "ops@example.com");

        final ArticleModel updated = store.model(ModelSku.valueOf("XM1000001"));
        assertEquals("blouse", updated.getName());
        assertEquals(Integer.valueOf(1), updated.getVersion());
        assertTrue(updated.getChildren().get(0).isKeystyle());
        assertEquals(withEan.getEan(), store.simple(SimpleSku.valueOf("XM1000002-0010001")).getEan());
        assertEquals("shirt", store.model(ModelSku.valueOf("XM1000002")).getName());

        SERVER.client(CatalogUIWriteWebService.class).importArticleConfigHdgCsvFile(new DataHandler(
                new FileDataSource(file("hdg.csv", "XM1000001-001;shirts\nno sku;blouses\n"))), "ops@example.com",
            "hdg.csv");
        assertEquals("shirts", SERVER.client(PriceServiceReadWebService.class).getArticleConfigHdgs(Arrays.asList(
                    ConfigSku.valueOf("XM1000001-001"), ConfigSku.valueOf("XM1000001-002"))).get(0)
                                     .getHomogeneousDemandGroupName());

        final LogisticsSimple logistics = new LogisticsSimple();
        logistics.setSku(SimpleSku.valueOf("XM1000001-0010001"));
        logistics.setNetWeight(300);
        SERVER.client(ToolingWriteWebService.class).createOrUpdateLogisticsSimpleOnly(logistics);
        assertEquals(Integer.valueOf(300), store.simple(logistics.getSku()).getFacet(LogisticsSimple.class)
                                                .getNetWeight());
    }

    private File file(final String name, final String content) throws IOException {
        final File file = folder.newFile(name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static SizeChartChange sizeChartChange(final String oldChart, final String newChart,
            final String oldSize, final String newSize) {
        final SizeChange sizeChange = new SizeChange();
        sizeChange.setOldSizeCode(oldSize);
        sizeChange.setNewSizeCode(newSize);

        final SizeChartChange change = new SizeChartChange();
        change.setOldSizeChartCode(new SizeChartCode(oldChart));
        change.setNewSizeChartCode(new SizeChartCode(newChart));
        change.setSizeChanges(Arrays.asList(sizeChange));
        return change;
    }

    private static SimpleSizeCodeMapping mapping(final String oldSize, final String oldChart, final String newSize,
            final String newChart) {
        final SimpleSizeCodeMapping mapping = new SimpleSizeCodeMapping();
        mapping.setOldSizeCodes(Arrays.asList(new SizeCodeChange(oldSize, null, oldChart)));
        mapping.setNewSizeCodes(Arrays.asList(new SizeCodeChange(newSize, null, newChart)));
        return mapping;
    }

    /**
     * The size codes of the model's simples, and its size charts.
     */
    private String sizes(final ModelSku modelSku) {
        final ArticleModel model = store.model(modelSku);
        return model.getAllSimpleFacets().stream().map(simple -> simple.getSizeCodes().get(0).getSizeCode() + "@"
                        + simple.getSizeCodes().get(0).getSizeChartCode()).collect(Collectors.toList()) + " on "
            + model.getSizeChartCodes();
    }

    private static String describe(final List<RefCodeToSkuPair> pairs) {
        return pairs.stream().map(pair -> pair.getRefCode() + "=" + pair.getSku().asString()).collect(
                Collectors.joining(", "));
    }

    private static String describe(final ArticleCreationResponse response) {
        assertEquals(response.isSuccessful(), response.getErrorMessage() == null);
        return response.getRefCode() + "=" + (response.isSuccessful() ? response.getSku().asString() : "failed");
    }

    private static List<String> paths(final Iterable<ArticleConstraintViolation> violations) {
        assertNotNull(violations);
        final List<String> paths = new ArrayList<>();
        violations.forEach(violation -> paths.add(violation.getPropertyPath()));
        return paths;
    }
}
