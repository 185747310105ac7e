package de.fenrorel.catalog.standin;

import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.article.facet.ArticleModel;
import de.fenrorel.catalog.domain.article.facet.ArticleSimple;
import de.fenrorel.catalog.domain.article.facet.SalesConfig;
import de.fenrorel.catalog.domain.article.facet.SalesModel;
import de.fenrorel.catalog.domain.article.facet.SalesSimple;
import de.fenrorel.catalog.domain.article.migration.ErpArticleConfig;
import de.fenrorel.catalog.domain.article.migration.ErpArticleModel;
import de.fenrorel.catalog.domain.article.migration.ErpArticleSimple;
import de.fenrorel.catalog.domain.attribute.AttributeValue;
import de.fenrorel.catalog.domain.attribute.AttributeValueTextShardedId;
import de.fenrorel.catalog.domain.attribute.migration.MigratedAttributeValue;
import de.fenrorel.catalog.domain.attribute.migration.MigratedAttributeValueResponse;
import de.fenrorel.catalog.domain.ean.Ean13;
import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.ModelSku;
import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.catalog.service.exception.ArticleValidationException;
import de.fenrorel.catalog.webservice.article.migration.ArticleMigrationWebService;
import de.fenrorel.catalog.webservice.attribute.migration.AttributeMigrationWebService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in for the catalog backend: the migrations of ERP articles and attribute values, which are
 * kept in the {@link ArticleStore} as the article writes keep articles, and the AEB classification
 * queue, whose consumer is outside this API.
 */
public class MigrationPart implements ArticleMigrationWebService, AttributeMigrationWebService {

    /**
     * The store section of the AEB classification queue: config SKUs in the order they were put.
     */
    public static class AebClassificationQueue extends CopyOnWriteArrayList<ConfigSku> {
        private static final long serialVersionUID = 1L;
    }

    /**
     * The store section of the text attribute value ids handed out, by config SKU, attribute
     * definition code and BM attribute id; new ids count up on one logical shard.
     */
    public static class AttributeValueShardedIds extends ConcurrentHashMap<String, AttributeValueTextShardedId> {
        private static final long serialVersionUID = 1L;

        private final AtomicInteger sequence = new AtomicInteger();
    }

    /**
     * Bits 56 to 62 of a sharded id hold its type id, 2 for text attribute values (see ShardedId).
     */
    private static final long ATTRIBUTE_VALUE_TEXT_TYPE = 2L << 56;

    private static final int LOGICAL_SHARD_ID = 1;

    private static final Logger LOG = LoggerFactory.getLogger(MigrationPart.class);

    private final CatalogStore store;

    private final ArticleStore articles;

    private final ArticleWritePart articleWrites;

    public MigrationPart(final CatalogStore store) {
        this.store = store;
        this.articles = store.section(ArticleStore.class);
        this.articleWrites = new ArticleWritePart(store);
    }

    /**
     * Adds the ERP article's configs and simples that are not kept to the kept model of its SKU (a new
     * one when none is kept), each new article of version 0, and gives each simple the ERP EAN, which
     * {@link Ean13} refuses when malformed.
     */
    @Override
    public void migrateErpArticle(final ErpArticleModel erpArticleModel) {
        ArticleModel model = articles.model(erpArticleModel.getSku());
        if (model == null) {
            model = new ArticleModel();
            model.setSku(erpArticleModel.getSku());
            model.setVersion(0);
        }

        for (final ErpArticleConfig erpConfig : erpArticleModel.getConfigs()) {
            ArticleConfig config = model.getChildBySku(erpConfig.getSku());
            if (config == null) {
                config = new ArticleConfig();
                config.setSku(erpConfig.getSku());
                config.setVersion(0);
                model.getChildren().add(config);
            }

            for (final ErpArticleSimple erpSimple : erpConfig.getSimples()) {
                ArticleSimple simple = config.getChildBySku(erpSimple.getSku());
                if (simple == null) {
                    simple = new ArticleSimple();
                    simple.setSku(erpSimple.getSku());
                    simple.setVersion(0);
                    config.getChildren().add(simple);
                }

                simple.setEan(Ean13.valueOf(erpSimple.getEan()));
            }
        }

        articles.put(model);
    }

    /**
     * Reads each entry as a config SKU, which refuses a malformed one, and queues them all.
     */
    @Override
    public void putArticleIntoAEBClassificationQueue(final List<String> changedArticleConfigSkus) {
        final List<ConfigSku> configSkus = new ArrayList<>();
        for (final String configSku : MasterDataReadPart.nonNull(changedArticleConfigSkus)) {
            configSkus.add(ConfigSku.valueOf(configSku));
        }

        store.section(AebClassificationQueue.class).addAll(configSkus);
        LOG.info("put into the AEB classification queue: {}", configSkus);
    }

    /**
     * Answers for each value the id kept for it, or a new text attribute value id that is kept.
     */
    @Override
    public List<MigratedAttributeValueResponse> getAttributeValueShardedIds(final ConfigSku configSku,
            final List<MigratedAttributeValue> migratedAttributeValues) {
        final AttributeValueShardedIds ids = store.section(AttributeValueShardedIds.class);
        final List<MigratedAttributeValueResponse> responses = new ArrayList<>();
        for (final MigratedAttributeValue value : MasterDataReadPart.nonNull(migratedAttributeValues)) {
            final AttributeValueTextShardedId id = ids.computeIfAbsent(configSku.asString() + "/"
                        + value.getAttributeDefinitionCode() + "/" + value.getBmAttributeId(), key ->
                        AttributeValueTextShardedId.of(ATTRIBUTE_VALUE_TEXT_TYPE | ((long) LOGICAL_SHARD_ID << 32)
                            | ids.sequence.incrementAndGet()));

            final MigratedAttributeValueResponse response = new MigratedAttributeValueResponse();
            response.setAttributeDefinitionCode(value.getAttributeDefinitionCode());
            response.setShardedAttributeValueId(id.asLong());
            responses.add(response);
        }

        return responses;
    }

    /**
     * Sets the values on the sales facet of the SKU's level, in place of its values of the same
     * attribute definitions, through the facet writes, which refuse an unknown SKU.
     */
    @Override
    public void createOrUpdateAttributeValues(final Sku sku, final List<AttributeValue> attributeValues) {
        if (sku == null) {
            throw new ArticleValidationException("no article kept under SKU null");
        }

        switch (sku.getType()) {
            case MODEL:
                final ArticleModel model = articles.model((ModelSku) sku);
                final SalesModel salesModel = model == null || model.getFacet(SalesModel.class) == null
                    ? new SalesModel() : model.getFacet(SalesModel.class);
                salesModel.setSku((ModelSku) sku);
                salesModel.setAttributeValues(merge(salesModel.getAttributeValues(), attributeValues));
                articleWrites.createOrUpdateModelFacetOnly(salesModel);
                break;

            case CONFIG:
                final ArticleConfig config = articles.config((ConfigSku) sku);
                final SalesConfig salesConfig = config == null || config.getFacet(SalesConfig.class) == null
                    ? new SalesConfig() : config.getFacet(SalesConfig.class);
                salesConfig.setSku((ConfigSku) sku);
                salesConfig.setAttributeValues(merge(salesConfig.getAttributeValues(), attributeValues));
                articleWrites.createOrUpdateConfigFacetOnly(salesConfig);
                break;

            default:
                final ArticleSimple simple = articles.simple((SimpleSku) sku);
                final SalesSimple salesSimple = simple == null || simple.getFacet(SalesSimple.class) == null
                    ? new SalesSimple() : simple.getFacet(SalesSimple.class);
                salesSimple.setSku((SimpleSku) sku);
                salesSimple.setAttributeValues(merge(salesSimple.getAttributeValues(), attributeValues));
                articleWrites.createOrUpdateSimpleFacetOnly(salesSimple);
        }
    }

    /**
     * The kept values of the attribute definitions that no handed value has, then the handed values.
     */
    private static List<AttributeValue<?>> merge(final List<AttributeValue<?>> kept,
            final List<AttributeValue> handed) {
        final List<AttributeValue<?>> values = new ArrayList<>();
        for (final AttributeValue<?> value : MasterDataReadPart.nonNull(kept)) {
            if (MasterDataReadPart.nonNull(handed).stream().noneMatch(other ->
                        other.getAttributeDefinitionCode().equals(value.getAttributeDefinitionCode()))) {
                values.add(value);
            }
        }

        for (final AttributeValue<?> value : MasterDataReadPart.nonNull(handed)) {
            values.add(value);
        }

        return values;
    }
}
