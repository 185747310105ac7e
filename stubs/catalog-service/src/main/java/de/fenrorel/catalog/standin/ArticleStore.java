package de.fenrorel.catalog.standin;

import de.fenrorel.catalog.domain.article.adapter.FacetView;
import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.article.facet.ArticleModel;
import de.fenrorel.catalog.domain.article.facet.ArticleSimple;
import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.ModelSku;
import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.catalog.domain.sku.Sku;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

/**
 * Stand-in for the catalog backend's database: the store section of the kept articles, each model
 * with its configs and simples, keyed by model SKU; a config or simple is found through the model
 * of its SKU. The facets of a config or simple are kept where the model's facets hold them (as
 * their children), and linked again by {@link FacetView}.
 *
 * <p>Like a database, the store keeps and answers copies, made by a round trip through the article's
 * own XML form: a change to an answered article (also the one the facet adapters make when they write
 * it) is kept only when the model is put again.</p>
 */
public class ArticleStore {

    static final JAXBContext CONTEXT;

    static {
        try {
            CONTEXT = JAXBContext.newInstance(ArticleModel.class);
        } catch (JAXBException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private final Map<ModelSku, ArticleModel> models = new ConcurrentHashMap<>();

    public void put(final ArticleModel model) {
        models.put(model.getSku(), copy(model));
    }

    public ArticleModel model(final ModelSku modelSku) {
        final ArticleModel model = models.get(modelSku);
        return model == null ? null : copy(model);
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
        final List<ArticleModel> copies = new ArrayList<>();
        for (final ArticleModel model : models.values()) {
            copies.add(copy(model));
        }

        return copies;
    }

    /**
     * Runs the write as one: when it throws, the models are kept as they were before it.
     */
    public synchronized void all(final Runnable write) {
        final Map<ModelSku, ArticleModel> before = new HashMap<>(models);
        try {
            write.run();
        } catch (RuntimeException e) {
            models.keySet().retainAll(before.keySet());
            models.putAll(before);
            throw e;
        }
    }

    /**
     * Whether an article of the SKU's level is kept under it.
     */
    public boolean contains(final Sku sku) {
        switch (sku.getType()) {
            case MODEL:
                return models.containsKey(sku);

            case CONFIG:
                return config((ConfigSku) sku) != null;

            default:
                return simple((SimpleSku) sku) != null;
        }
    }

    private static ArticleModel copy(final ArticleModel model) {
        try {
            final StringWriter xml = new StringWriter();
            CONTEXT.createMarshaller().marshal(new JAXBElement<>(new QName("articleModel"), ArticleModel.class,
                    model), xml);

            final ArticleModel copy = CONTEXT.createUnmarshaller().unmarshal(new StreamSource(
                        new StringReader(xml.toString())), ArticleModel.class).getValue();
            return FacetView.setLinks(copy);
        } catch (JAXBException e) {
            throw new IllegalStateException("cannot copy article model " + model.getSku(), e);
        }
    }
}
