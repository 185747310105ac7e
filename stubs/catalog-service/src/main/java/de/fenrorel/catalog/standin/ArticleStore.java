package de.fenrorel.catalog.standin;

import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.article.facet.ArticleModel;
import de.fenrorel.catalog.domain.article.facet.ArticleSimple;
import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.ModelSku;
import de.fenrorel.catalog.domain.sku.SimpleSku;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The store section of the kept articles: each model with its configs and simples, keyed by model
 * SKU; a config or simple is found through the model of its SKU.
 */
public class ArticleStore {

    private final Map<ModelSku, ArticleModel> models = new ConcurrentHashMap<>();

    public void put(final ArticleModel model) {
        models.put(model.getSku(), model);
    }

    public ArticleModel model(final ModelSku modelSku) {
        return models.get(modelSku);
    }

    public ArticleConfig config(final ConfigSku configSku) {
        final ArticleModel model = model(configSku.getModelSku());
        return model == null ? null : model.getChildBySku(configSku);
    }

    public ArticleSimple simple(final SimpleSku simpleSku) {
        final ArticleConfig config = config(simpleSku.getConfigSku());
        return config == null ? null : config.getChildBySku(simpleSku);
    }

    public List<ArticleModel> models() {
        return new ArrayList<>(models.values());
    }
}
