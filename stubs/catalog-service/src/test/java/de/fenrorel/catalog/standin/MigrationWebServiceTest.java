package de.fenrorel.catalog.standin;

import static org.junit.Assert.assertEquals;

import de.fenrorel.catalog.domain.article.migration.ErpArticleConfig;
import de.fenrorel.catalog.domain.article.migration.ErpArticleModel;
import de.fenrorel.catalog.domain.article.migration.ErpArticleSimple;
import de.fenrorel.catalog.domain.attribute.AttributeDefinitionCode;
import de.fenrorel.catalog.domain.attribute.AttributeType;
import de.fenrorel.catalog.domain.attribute.AttributeValue;
import de.fenrorel.catalog.domain.attribute.AttributeValueText;
import de.fenrorel.catalog.domain.attribute.AttributeValueTextShardedId;
import de.fenrorel.catalog.domain.attribute.migration.MigratedAttributeValue;
import de.fenrorel.catalog.domain.attribute.migration.MigratedAttributeValueResponse;
import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.ModelSku;
import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.catalog.webservice.article.migration.ArticleMigrationWebService;
import de.fenrorel.catalog.webservice.attribute.migration.AttributeMigrationWebService;

import java.util.Arrays;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;

public class MigrationWebServiceTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    private static final ModelSku MODEL = ModelSku.valueOf("AB1210009");

    private static final ConfigSku CONFIG = ConfigSku.valueOf("AB1210009-K11");

    @Test
    public void migrationsAreKept() {
        final ErpArticleSimple simple = new ErpArticleSimple();
        simple.setSku(SimpleSku.valueOf("AB1210009-K110042"));
        simple.setEan("4012345678901");
        final ErpArticleConfig config = new ErpArticleConfig();
        config.setSku(CONFIG);
        config.getSimples().add(simple);
        final ErpArticleModel model = new ErpArticleModel();
        model.setSku(MODEL);
        model.getConfigs().add(config);
        final ArticleMigrationWebService articles = SERVER.client(ArticleMigrationWebService.class);
        articles.migrateErpArticle(model);
        articles.putArticleIntoAEBClassificationQueue(Arrays.asList(CONFIG.asString()));

        final AttributeMigrationWebService attributes = SERVER.client(AttributeMigrationWebService.class);
        final List<MigratedAttributeValue> values = Arrays.asList(
                new MigratedAttributeValue("care_label", AttributeType.TEXT, 4711));
        final long id = attributes.getAttributeValueShardedIds(CONFIG, values).get(0).getShardedAttributeValueId();
        final MigratedAttributeValueResponse again = attributes.getAttributeValueShardedIds(CONFIG, values).get(0);
        assertEquals(Long.valueOf(id), again.getShardedAttributeValueId());
        final AttributeValueText text = AttributeValueText.valueOf(new AttributeDefinitionCode("care_label"),
                Long.toString(id));
        attributes.createOrUpdateAttributeValues(CONFIG, Arrays.<AttributeValue>asList(text));

        final ErpArticleModel keptModel = SERVER.store().section(MigrationPart.MigratedArticles.class).get(MODEL);
        assertEquals("4012345678901", keptModel.getConfigs().iterator().next().getSimples().iterator().next().getEan());
        assertEquals(Arrays.asList("AB1210009-K11"), SERVER.store().section(MigrationPart.AebClassificationQueue.class));
        final AttributeValue keptValue = SERVER.store().section(MigrationPart.MigratedAttributeValues.class)
            .get(CONFIG).get(0);
        assertEquals(AttributeValueTextShardedId.of(id), keptValue.getValue());
    }
}
