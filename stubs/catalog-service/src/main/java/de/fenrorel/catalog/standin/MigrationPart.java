package de.fenrorel.catalog.standin;

import de.fenrorel.catalog.domain.article.migration.ErpArticleModel;
import de.fenrorel.catalog.domain.attribute.AttributeValue;
import de.fenrorel.catalog.domain.attribute.AttributeValueTextShardedId;
import de.fenrorel.catalog.domain.attribute.migration.MigratedAttributeValue;
import de.fenrorel.catalog.domain.attribute.migration.MigratedAttributeValueResponse;
import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.ModelSku;
import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.catalog.webservice.article.migration.ArticleMigrationWebService;
import de.fenrorel.catalog.webservice.attribute.migration.AttributeMigrationWebService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the catalog backend: the migrations of ERP articles, prices and attribute values.
 * Each keeps what it is handed in a section of its own, keyed by SKU.
 */
public class MigrationPart implements ArticleMigrationWebService, AttributeMigrationWebService {

    /**
     * The store section of the migrated ERP articles by model SKU.
     */
    public static class MigratedArticles extends ConcurrentHashMap<ModelSku, ErpArticleModel> {
        private static final long serialVersionUID = 1L;
    }

    /**
     * The store section of the AEB classification queue: config SKUs in the order they were put.
     */
    public static class AebClassificationQueue extends CopyOnWriteArrayList<String> {
        private static final long serialVersionUID = 1L;
    }

    /**
     * The store section of the migrated attribute values by SKU.
     */
    public static class MigratedAttributeValues extends ConcurrentHashMap<Sku, List<AttributeValue>> {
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

    private final CatalogStore store;

    public MigrationPart(final CatalogStore store) {
        this.store = store;
    }

    @Override
    public void migrateErpArticle(final ErpArticleModel erpArticleModel) {
        store.section(MigratedArticles.class).put(erpArticleModel.getSku(), erpArticleModel);
    }

    @Override
    public void putArticleIntoAEBClassificationQueue(final List<String> changedArticleConfigSkus) {
        store.section(AebClassificationQueue.class).addAll(changedArticleConfigSkus);
    }

    /**
     * Answers for each value the id kept for it, or a new text attribute value id that is kept.
     */
    @Override
    public List<MigratedAttributeValueResponse> getAttributeValueShardedIds(final ConfigSku configSku,
            final List<MigratedAttributeValue> migratedAttributeValues) {
        final AttributeValueShardedIds ids = store.section(AttributeValueShardedIds.class);
        final List<MigratedAttributeValueResponse> responses = new ArrayList<>();
        for (final MigratedAttributeValue value : migratedAttributeValues) {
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
     * Keeps the values for the SKU in place of the kept values of the same attribute definitions.
     */
    @Override
    public void createOrUpdateAttributeValues(final Sku sku, final List<AttributeValue> attributeValues) {
        store.section(MigratedAttributeValues.class).compute(sku, (key, kept) -> {
                final List<AttributeValue> values = new ArrayList<>();
                if (kept != null) {
                    for (final AttributeValue value : kept) {
                        if (attributeValues.stream().noneMatch(handed -> handed.getAttributeDefinitionCode().equals(
                                            value.getAttributeDefinitionCode()))) {
                            values.add(value);
                        }
                    }
                }

                values.addAll(attributeValues);
                return values;
            });
    }
}
