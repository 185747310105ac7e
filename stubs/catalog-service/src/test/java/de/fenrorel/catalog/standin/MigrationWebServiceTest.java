package de.fenrorel.catalog.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.article.facet.SalesConfig;
import de.fenrorel.catalog.domain.article.migration.ErpArticleConfig;
import de.fenrorel.catalog.domain.article.migration.ErpArticleModel;
import de.fenrorel.catalog.domain.article.migration.ErpArticleSimple;
import de.fenrorel.catalog.domain.attribute.AttributeDefinitionCode;
import de.fenrorel.catalog.domain.attribute.AttributeType;
import de.fenrorel.catalog.domain.attribute.AttributeValue;
import de.fenrorel.catalog.domain.attribute.AttributeValueMaterial;
import de.fenrorel.catalog.domain.attribute.AttributeValueText;
import de.fenrorel.catalog.domain.attribute.migration.MigratedAttributeValue;
import de.fenrorel.catalog.domain.attribute.migration.MigratedAttributeValueResponse;
import de.fenrorel.catalog.domain.ean.Ean13;
import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.ModelSku;
import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.catalog.webservice.article.migration.ArticleMigrationWebService;
import de.fenrorel.catalog.webservice.attribute.migration.AttributeMigrationWebService;
import de.fenrorel.catalog.webservice.reading.ArticleReadWebService;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.stream.Collectors;

import javax.xml.ws.WebServiceException;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * W12: migrated ERP articles and attribute values are answered by the article and EAN reads.
 */
public class MigrationWebServiceTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    private final ArticleMigrationWebService articles = SERVER.client(ArticleMigrationWebService.class);

    private final ArticleReadWebService articleRead = SERVER.client(ArticleReadWebService.class);

    @Test
    public void erpArticleIsAnsweredByTheArticleAndEanReads() {
        articles.migrateErpArticle(erpArticle("AB1210009-K110042", "4012345678901"));

        assertEquals("[AB1210009, AB1210009-K11, AB1210009-K110042]", articleRead.getAllSkusInTree(
                ModelSku.valueOf("AB1210009")).stream().map(Sku::asString).sorted().collect(Collectors.toList())
                                                                               .toString());
        assertEquals(SimpleSku.valueOf("AB1210009-K110042"), articleRead.getEanMappingByEan(Arrays.asList(
                    Ean13.valueOf("4012345678901"))).get(0).getSku());

        refused(() -> articles.migrateErpArticle(erpArticle("AB1220009-K110042", "4012345678902")));
        assertFalse(articleRead.isSkuCreated(Arrays.<Sku>asList(ModelSku.valueOf("AB1220009"))).get(0).isCreated());

        articles.putArticleIntoAEBClassificationQueue(Collections.<String>emptyList());
        refused(() -> articles.putArticleIntoAEBClassificationQueue(Arrays.asList("AB1210009-K11", "K11")));
    }

    @Test
    public void attributeValuesAreSetOnTheSalesFacet() {
        articles.migrateErpArticle(erpArticle("AB1230009-K110042", null));
        final ConfigSku config = ConfigSku.valueOf("AB1230009-K11");

        final AttributeMigrationWebService attributes = SERVER.client(AttributeMigrationWebService.class);
        final List<MigratedAttributeValue> values = Arrays.asList(
                new MigratedAttributeValue("care_label", AttributeType.TEXT, 4711));
        final long id = attributes.getAttributeValueShardedIds(config, values).get(0).getShardedAttributeValueId();
        final MigratedAttributeValueResponse again = attributes.getAttributeValueShardedIds(config, values).get(0);
        assertEquals(Long.valueOf(id), again.getShardedAttributeValueId());

        attributes.createOrUpdateAttributeValues(config, Arrays.<AttributeValue>asList(AttributeValueText.valueOf(
                    new AttributeDefinitionCode("care_label"), Long.toString(id))));
        attributes.createOrUpdateAttributeValues(config, Arrays.<AttributeValue>asList(AttributeValueMaterial.valueOf(
                    new AttributeDefinitionCode("material"), "CO85")));
        assertEquals("[" + id + ", 085CO]", articleRead.getArticleConfig(config, EnumSet.of(ArticleFacetType.SALES))
                                              .getFacet(SalesConfig.class).getAttributeValues().stream()
                                              .map(AttributeValue::asString).collect(Collectors.toList()).toString());

        refused(() -> attributes.createOrUpdateAttributeValues(ConfigSku.valueOf("AB1230009-K12"),
                Collections.<AttributeValue>emptyList()));
    }

    private static ErpArticleModel erpArticle(final String simpleSku, final String ean) {
        final ErpArticleSimple simple = new ErpArticleSimple();
        simple.setSku(SimpleSku.valueOf(simpleSku));
        simple.setEan(ean);
        final ErpArticleConfig config = new ErpArticleConfig();
        config.setSku(simple.getSku().getConfigSku());
        config.getSimples().add(simple);
        final ErpArticleModel model = new ErpArticleModel();
        model.setSku(simple.getSku().getModelSku());
        model.getConfigs().add(config);
        return model;
    }

    private static void refused(final Runnable call) {
        try {
            call.run();
            fail("kept");
        } catch (WebServiceException e) {
            // refused
        }
    }
}
