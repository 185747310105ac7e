package de.fenrorel.catalog.standin;

import de.fenrorel.catalog.domain.article.ArticleConfigHdg;
import de.fenrorel.catalog.domain.article.ArticleConfigsWithModelSku;
import de.fenrorel.catalog.domain.article.ArticleCreationResponse;
import de.fenrorel.catalog.domain.article.ArticleSimplesWithConfigSku;
import de.fenrorel.catalog.domain.article.ConfigFacet;
import de.fenrorel.catalog.domain.article.FacetContainer;
import de.fenrorel.catalog.domain.article.ModelFacet;
import de.fenrorel.catalog.domain.article.RefCodeToSkuPair;
import de.fenrorel.catalog.domain.article.SimpleFacet;
import de.fenrorel.catalog.domain.article.Versioned;
import de.fenrorel.catalog.domain.article.adapter.FacetView;
import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.article.facet.ArticleModel;
import de.fenrorel.catalog.domain.article.facet.ArticleSimple;
import de.fenrorel.catalog.domain.article.facet.LogisticsSimple;
import de.fenrorel.catalog.domain.article.facet.SalesConfig;
import de.fenrorel.catalog.domain.article.facet.SalesModel;
import de.fenrorel.catalog.domain.article.facet.SalesSimple;
import de.fenrorel.catalog.domain.article.facet.SupplierConfig;
import de.fenrorel.catalog.domain.article.facet.SupplierContainerConfig;
import de.fenrorel.catalog.domain.article.facet.SupplierContainerModel;
import de.fenrorel.catalog.domain.article.facet.SupplierContainerSimple;
import de.fenrorel.catalog.domain.article.facet.SupplierModel;
import de.fenrorel.catalog.domain.article.facet.SupplierSimple;
import de.fenrorel.catalog.domain.article.ws.ArticleAttributeUpdate;
import de.fenrorel.catalog.domain.article.ws.ArticleChangeSilhouetteRequest;
import de.fenrorel.catalog.domain.attribute.AttributeValue;
import de.fenrorel.catalog.domain.ean.Ean13;
import de.fenrorel.catalog.domain.ean.EanNumberRangeType;
import de.fenrorel.catalog.domain.price.exception.OptimisticLockException;
import de.fenrorel.catalog.domain.sizing.SizeCode;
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
import de.fenrorel.catalog.domain.sku.SkuFactory;
import de.fenrorel.catalog.service.exception.ArticleValidationException;
import de.fenrorel.catalog.service.exception.ChangeSizeChartException;
import de.fenrorel.catalog.service.exception.EanNumberRangeEndReachedException;
import de.fenrorel.catalog.validation.groups.FacetChecks;
import de.fenrorel.catalog.validation.groups.UpdateChecks;
import de.fenrorel.catalog.webservice.writing.ArticleFacetWriteWebService;
import de.fenrorel.catalog.webservice.writing.ToolingWriteWebService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.ParameterizedType;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.activation.DataHandler;
import javax.validation.ConstraintViolation;
import javax.validation.groups.Default;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Stand-in for the catalog backend: creates and updates articles and their facets in the
 * {@link ArticleStore}.
 *
 * <p>A new model gets the next free SKU under its brand (brand code and six digits), a new config the
 * next under its model (model SKU, '-' and three digits), a new simple the next under its config
 * (config SKU and four digits), each made by the SKU classes; a new simple without EAN gets the next
 * one of a ZALANDO number range, where one is kept. The "…Only" creates and the bulk creates of models,
 * configs or simples create that level alone, the whole creates also the levels below. The facets of a
 * new article come on their levels (the configs' and simples' facets on the configs and simples).
 * Articles are checked by bean validation with the project's constraints (the default rules; on update
 * also the update checks; a facet also the facet checks). A write whose version differs from the kept
 * one is refused with OptimisticLockException; a kept write counts the version on (a new one starts at
 * 0). An unknown SKU is refused with ArticleValidationException, as is a new simple's EAN that another
 * simple carries. A call that is refused keeps none of its items. A supplier facet goes into the
 * supplier container facet of its level, in place of the one of its supplier code.</p>
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class ArticleWritePart implements ArticleFacetWriteWebService, ToolingWriteWebService {

    /**
     * The store section of the homogeneous demand groups that the HDG CSV import kept, by config SKU.
     */
    public static class ConfigHdgs extends ConcurrentHashMap<ConfigSku, ArticleConfigHdg> {
        private static final long serialVersionUID = 1L;
    }

    private static final Logger LOG = LoggerFactory.getLogger(ArticleWritePart.class);

    private final ArticleStore articles;

    private final EanPart.NumberRanges numberRanges;

    private final ConfigHdgs configHdgs;

    public ArticleWritePart(final CatalogStore store) {
        this.articles = store.section(ArticleStore.class);
        this.numberRanges = store.section(EanPart.NumberRanges.class);
        this.configHdgs = store.section(ConfigHdgs.class);
    }

    public List<RefCodeToSkuPair> createBaseArticle(final ArticleModel baseArticle) throws ArticleValidationException,
        EanNumberRangeEndReachedException {
        createModel(baseArticle, true);
        return baseArticle.getChildren().stream().map(config -> new RefCodeToSkuPair(config.getRefCode(),
                        config.getSku())).collect(Collectors.toList());
    }

    public ModelSku createArticleModelOnly(final ArticleModel articleModel) throws ArticleValidationException {
        return createModel(articleModel, false);
    }

    public ConfigSku createArticleConfigOnly(final ModelSku modelSku, final ArticleConfig articleConfig)
        throws ArticleValidationException {
        final ArticleModel model = keptModel(modelSku);
        addConfig(model, articleConfig, false);
        keep(model, Default.class);
        return articleConfig.getSku();
    }

    public SimpleSku createArticleSimpleOnly(final ConfigSku configSku, final ArticleSimple articleSimple)
        throws ArticleValidationException, EanNumberRangeEndReachedException {
        final ArticleConfig config = keptConfig(configSku);
        addSimple(config.getParent(), config, articleSimple);
        keep(config.getParent(), Default.class);
        return articleSimple.getSku();
    }

    public List<RefCodeToSkuPair> createArticleModels(final List<ArticleModel> articleModels) {
        final List<RefCodeToSkuPair> pairs = new ArrayList<>();
        articles.all(() -> {
                for (final ArticleModel model : articleModels) {
                    pairs.add(new RefCodeToSkuPair(model.getRefCode(), createModel(model, false)));
                }
            });

        return pairs;
    }

    public List<RefCodeToSkuPair> createArticleConfigs(final ModelSku modelSku, final List<ArticleConfig> articleConfigs) {
        final ArticleModel model = keptModel(modelSku);
        final List<RefCodeToSkuPair> pairs = new ArrayList<>();
        for (final ArticleConfig config : articleConfigs) {
            addConfig(model, config, false);
            pairs.add(new RefCodeToSkuPair(config.getRefCode(), config.getSku()));
        }

        keep(model, Default.class);
        return pairs;
    }

    public List<RefCodeToSkuPair> createArticleSimples(final ConfigSku configSku, final List<ArticleSimple> articleSimples) {
        final ArticleConfig config = keptConfig(configSku);
        final List<RefCodeToSkuPair> pairs = new ArrayList<>();
        for (final ArticleSimple simple : articleSimples) {
            addSimple(config.getParent(), config, simple);
            pairs.add(new RefCodeToSkuPair(simple.getRefCode(), simple.getSku()));
        }

        keep(config.getParent(), Default.class);
        return pairs;
    }

    public List<ArticleCreationResponse> createWholeArticleModels(final List<ArticleModel> articleModels) {
        return articleModels.stream().map(model -> respond(model.getRefCode(), () -> createModel(model, true)))
                            .collect(Collectors.toList());
    }

    public List<ArticleCreationResponse> createWholeArticleConfigs(
            final List<ArticleConfigsWithModelSku> articleConfigsWithModelSku) {
        final List<ArticleCreationResponse> responses = new ArrayList<>();
        for (final ArticleConfigsWithModelSku configs : articleConfigsWithModelSku) {
            for (final ArticleConfig config : configs.getArticleConfigs()) {
                responses.add(respond(config.getRefCode(), () -> {
                            final ArticleModel model = keptModel(configs.getModelSku());
                            addConfig(model, config, true);
                            keep(model, Default.class);
                            return config.getSku();
                        }));
            }
        }

        return responses;
    }

    public List<ArticleCreationResponse> createArticleSimplesWithStatus(
            final List<ArticleSimplesWithConfigSku> articleSimplesWithConfigSku) {
        final List<ArticleCreationResponse> responses = new ArrayList<>();
        for (final ArticleSimplesWithConfigSku simples : articleSimplesWithConfigSku) {
            for (final ArticleSimple simple : simples.getArticleSimples()) {
                responses.add(respond(simple.getRefCode(), () -> {
                            final ArticleConfig config = keptConfig(simples.getConfigSku());
                            addSimple(config.getParent(), config, simple);
                            keep(config.getParent(), Default.class);
                            return simple.getSku();
                        }));
            }
        }

        return responses;
    }

    public void updateArticleModelOnly(final ArticleModel articleModel) throws ArticleValidationException,
        OptimisticLockException {
        final ArticleModel kept = keptModel(articleModel.getSku());
        version(kept, articleModel);
        articleModel.setChildren(kept.getChildren());
        articleModel.setFacets(listOf(kept.getFacets()));
        keep(articleModel, Default.class, UpdateChecks.class);
    }

    public void updateArticleConfigOnly(final ArticleConfig articleConfig) throws ArticleValidationException,
        OptimisticLockException {
        final ArticleConfig kept = keptConfig(articleConfig.getSku());
        version(kept, articleConfig);
        articleConfig.setChildren(kept.getChildren());
        replace(kept.getParent().getChildren(), kept, articleConfig);
        keep(kept.getParent(), Default.class, UpdateChecks.class);
    }

    public void updateArticleSimpleOnly(final ArticleSimple articleSimple) throws ArticleValidationException,
        OptimisticLockException {
        final ArticleSimple kept = keptSimple(articleSimple.getSku());
        version(kept, articleSimple);
        replace(kept.getParent().getChildren(), kept, articleSimple);
        checkEanFree(kept.getParent().getParent(), articleSimple);
        keep(kept.getParent().getParent(), Default.class, UpdateChecks.class);
    }

    /**
     * The model gets the new size charts, and each simple the new size codes of the mapping whose old
     * size codes are its own; a simple that no mapping names is refused.
     */
    public void changeSizeChart(final SizeChartChangeRequest sizeChartChangeRequest) throws ChangeSizeChartException,
        ArticleValidationException {
        final ArticleModel model = keptModel(sizeChartChangeRequest.getModelSku());
        model.setSizeChartCodes(sizeChartChangeRequest.getSizeChartCodes());
        for (final ArticleSimple simple : model.getAllSimpleFacets()) {
            simple.setSizeCodes(newSizeCodes(sizeChartChangeRequest.getSimpleSizeCodes(), simple));
        }

        keep(model, Default.class);
    }

    /**
     * Each size chart change puts the new chart in place of the old one, in the model and in the size
     * codes of its simples, whose sizes change where a size change names them.
     */
    public void changeSizes(final SizeChangeRequest sizeChangeRequest) throws ArticleValidationException {
        final ArticleModel model = keptModel(sizeChangeRequest.getModelSku());
        for (final SizeChartChange change : listOf(sizeChangeRequest.getSizeChartChanges())) {
            model.getSizeChartCodes().replaceAll(chart ->
                    chart.equals(change.getOldSizeChartCode()) ? change.getNewSizeChartCode() : chart);
            for (final ArticleSimple simple : model.getAllSimpleFacets()) {
                for (final SizeCode sizeCode : simple.getSizeCodes()) {
                    if (change.getOldSizeChartCode().getCode().equals(sizeCode.getSizeChartCode())) {
                        sizeCode.setSizeCode(newSizeCode(change.getSizeChanges(), sizeCode.getSizeCode()));
                        sizeCode.setSizeChartCode(change.getNewSizeChartCode().getCode());
                    }
                }
            }
        }

        keep(model, Default.class);
    }

    /**
     * The model gets the silhouette; each attribute update's values become those of the sales facet of
     * its SKU.
     */
    public void changeSilhouette(final ArticleChangeSilhouetteRequest articleChangeSilhouetteRequest) {
        final ArticleModel model = keptModel(articleChangeSilhouetteRequest.getModelSku());
        model.setSilhouetteCode(articleChangeSilhouetteRequest.getSilhouetteCode());
        for (final ArticleAttributeUpdate update : listOf(articleChangeSilhouetteRequest.getAttributeUpdates())) {
            setAttributeValues(model, update.getSku(), update.getAttributeValues());
        }

        keep(model, Default.class);
    }

    /**
     * The file holds, below its root element, articles as whole models in the form the read services
     * write them (the facets of configs and simples below the model's facets); each is written level by
     * level as the update and facet operations do. An article that fails, or holds a value that cannot be
     * read, is left, and logged where the backend would mail the summary.
     */
    public void updateArticlesFromXml(final DataHandler dataHandler, final String emailAddress) {
        for (final Map.Entry<ArticleModel, List<String>> read : readArticles(dataHandler)) {
            final ArticleModel article = read.getKey();
            try {
                if (!read.getValue().isEmpty()) {
                    throw new ArticleValidationException("values that cannot be read: " + read.getValue());
                }

                articles.all(() -> update(article));
            } catch (ArticleValidationException | OptimisticLockException e) {
                LOG.info("article {} not updated from XML (summary for {}): {}",
                    article.getSku() == null ? null : article.getSku().asString(), emailAddress, e.toString());
            }
        }
    }

    @Override
    public void createOrUpdateModelFacetOnly(final ModelFacet modelFacet) throws ArticleValidationException,
        OptimisticLockException {
        if (modelFacet instanceof ArticleModel) {
            updateArticleModelOnly((ArticleModel) modelFacet);
            return;
        }

        check(modelFacet, Default.class, FacetChecks.class);

        final ArticleModel model = keptModel(modelFacet.getSku());
        putFacet(model, modelFacet);
        articles.put(model);
    }

    @Override
    public void createOrUpdateConfigFacetOnly(final ConfigFacet configFacet) throws ArticleValidationException,
        OptimisticLockException {
        if (configFacet instanceof ArticleConfig) {
            updateArticleConfigOnly((ArticleConfig) configFacet);
            return;
        }

        check(configFacet, Default.class, FacetChecks.class);

        final ArticleModel model = keptConfig(configFacet.getSku()).getParent();
        putFacet(model, configFacet);
        articles.put(model);
    }

    @Override
    public void createOrUpdateSimpleFacetOnly(final SimpleFacet simpleFacet) throws ArticleValidationException,
        OptimisticLockException {
        if (simpleFacet instanceof ArticleSimple) {
            updateArticleSimpleOnly((ArticleSimple) simpleFacet);
            return;
        }

        check(simpleFacet, Default.class, FacetChecks.class);

        final ArticleModel model = keptSimple(simpleFacet.getSku()).getParent().getParent();
        putFacet(model, simpleFacet);
        articles.put(model);
    }

    @Override
    public void createOrUpdateModelFacetsOnly(final List<ModelFacet> modelFacets) throws ArticleValidationException,
        OptimisticLockException {
        articles.all(() -> modelFacets.forEach(this::createOrUpdateModelFacetOnly));
    }

    @Override
    public void createOrUpdateConfigFacetsOnly(final List<ConfigFacet> configFacets)
        throws ArticleValidationException, OptimisticLockException {
        articles.all(() -> configFacets.forEach(this::createOrUpdateConfigFacetOnly));
    }

    @Override
    public void createOrUpdateSimpleFacetsOnly(final List<SimpleFacet> simpleFacets)
        throws ArticleValidationException, OptimisticLockException {
        articles.all(() -> simpleFacets.forEach(this::createOrUpdateSimpleFacetOnly));
    }

    @Override
    public void createOrUpdateLogisticsSimpleOnly(final LogisticsSimple logisticsSimple)
        throws ArticleValidationException, OptimisticLockException {
        createOrUpdateSimpleFacetOnly(logisticsSimple);
    }

    /**
     * Each line of the file holds a config SKU and its homogeneous demand group, separated by ';' or ','
     * (no group: none); a line without a config SKU is left, and logged where the backend would mail
     * the summary.
     */
    public void importArticleConfigHdgCsvFile(final DataHandler dataHandler, final String emailAddress,
            final String originalFileName) {
        for (final String line : readLines(dataHandler)) {
            final String[] fields = line.split("[;,]");
            final Sku sku = SkuFactory.valueOf(fields[0].trim());
            if (sku instanceof ConfigSku) {
                final ArticleConfigHdg hdg = new ArticleConfigHdg();
                hdg.setConfigSku((ConfigSku) sku);
                hdg.setHomogeneousDemandGroupName(fields.length > 1 && !fields[1].trim().isEmpty() ? fields[1].trim()
                                                                                                  : null);
                configHdgs.put(hdg.getConfigSku(), hdg);
            } else if (!line.trim().isEmpty()) {
                LOG.info("line '{}' of {} names no config SKU (summary for {})", line, originalFileName, emailAddress);
            }
        }
    }

    public List<ArticleConfigHdg> getArticleConfigHdgs(final List<ConfigSku> configSkus) {
        return configSkus.stream().map(configHdgs::get).filter(Objects::nonNull).collect(Collectors.toList());
    }

    /**
     * Keeps the new model (with its configs and simples when whole) under the next free SKU of its
     * brand.
     */
    private ModelSku createModel(final ArticleModel model, final boolean whole) {
        final List<ArticleConfig> configs = whole ? listOf(model.getChildren()) : new ArrayList<>();
        final List<ModelFacet> facets = listOf(model.getFacets());
        model.setChildren(configs);
        check(model, Default.class);

        model.setSku(ModelSku.valueOf(nextFree(model.getBrandCode().getCode(), 6,
                        sku -> articles.contains(ModelSku.valueOf(sku)))));
        model.setVersion(0);
        model.setChildren(new ArrayList<>());
        model.setFacets(new ArrayList<>());
        for (final ModelFacet facet : facets) {
            facet.setSku(model.getSku());
            check(facet, Default.class);
            putFacet(model, facet);
        }

        for (final ArticleConfig config : configs) {
            addConfig(model, config, true);
        }

        articles.put(model);
        return model.getSku();
    }

    /**
     * Adds the new config (with its simples when whole) to the model under the next free SKU.
     */
    private void addConfig(final ArticleModel model, final ArticleConfig config, final boolean whole) {
        final List<ArticleSimple> simples = whole ? listOf(config.getChildren()) : new ArrayList<>();
        final List<ConfigFacet> facets = listOf(config.getFacets());
        config.setSku(ConfigSku.valueOf(nextFree(model.getSku().asString() + "-", 3,
                        sku -> model.getChildBySku(ConfigSku.valueOf(sku)) != null)));
        config.setVersion(0);
        config.setChildren(new ArrayList<>());
        model.getChildren().add(config);
        for (final ConfigFacet facet : facets) {
            facet.setSku(config.getSku());
            check(facet, Default.class);
            putFacet(model, facet);
        }

        for (final ArticleSimple simple : simples) {
            addSimple(model, config, simple);
        }
    }

    /**
     * Adds the new simple to the config under the next free SKU.
     */
    private void addSimple(final ArticleModel model, final ArticleConfig config, final ArticleSimple simple) {
        final List<SimpleFacet> facets = listOf(simple.getFacets());
        simple.setSku(SimpleSku.valueOf(nextFree(config.getSku().asString(), 4,
                        sku -> config.getChildBySku(SimpleSku.valueOf(sku)) != null)));
        checkEanFree(model, simple);
        simple.setVersion(0);
        if (simple.getEan() == null && !numberRanges.ofType(EanNumberRangeType.ZALANDO).isEmpty()) {
            simple.setEan(numberRanges.nextEan13(EanNumberRangeType.ZALANDO));
        }

        config.getChildren().add(simple);
        for (final SimpleFacet facet : facets) {
            facet.setSku(simple.getSku());
            check(facet, Default.class);
            putFacet(model, facet);
        }
    }

    /**
     * Refuses the simple's EAN where a simple of another SKU carries it, kept or in the given model.
     */
    private void checkEanFree(final ArticleModel model, final ArticleSimple simple) {
        final Ean13 ean = simple.getEan();
        if (ean != null && Stream.concat(articles.models().stream(), Stream.of(model)).anyMatch(other ->
                        other.getAllSimpleFacets().stream().anyMatch(carrier -> ean.equals(carrier.getEan())
                                && !simple.getSku().equals(carrier.getSku())))) {
            throw new ArticleValidationException("EAN " + ean.getEanCode() + " is in use");
        }
    }

    /**
     * The prefix with the lowest number of the given digits (from 1) that is not taken.
     */
    private static String nextFree(final String prefix, final int digits, final Predicate<String> taken) {
        for (int number = 1;; number++) {
            final String sku = prefix + String.format("%0" + digits + "d", number);
            if (!taken.test(sku)) {
                return sku;
            }
        }
    }

    /**
     * Writes the article read from XML level by level, with the facets of each level.
     */
    private void update(final ArticleModel article) {
        final List<ModelFacet> modelFacets = listOf(article.getFacets());
        final List<ArticleConfig> configs = listOf(article.getChildren());
        updateArticleModelOnly(article);
        modelFacets.forEach(this::createOrUpdateModelFacetOnly);
        for (final ArticleConfig config : configs) {
            final List<ConfigFacet> configFacets = listOf(config.getFacets());
            final List<ArticleSimple> simples = listOf(config.getChildren());
            updateArticleConfigOnly(config);
            configFacets.forEach(this::createOrUpdateConfigFacetOnly);
            for (final ArticleSimple simple : simples) {
                final List<SimpleFacet> simpleFacets = listOf(simple.getFacets());
                updateArticleSimpleOnly(simple);
                simpleFacets.forEach(this::createOrUpdateSimpleFacetOnly);
            }
        }
    }

    /**
     * The articles of the file in its order, each with the messages of the values in it that could not be
     * read (and are left unset).
     */
    private static List<Map.Entry<ArticleModel, List<String>>> readArticles(final DataHandler dataHandler) {
        try(InputStream in = dataHandler.getInputStream()) {
            final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);

            final Element root = factory.newDocumentBuilder().parse(in).getDocumentElement();
            final Unmarshaller unmarshaller = ArticleStore.CONTEXT.createUnmarshaller();
            final List<Map.Entry<ArticleModel, List<String>>> models = new ArrayList<>();
            for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling()) {
                if (node instanceof Element) {
                    final List<String> unread = new ArrayList<>();
                    unmarshaller.setEventHandler(event -> unread.add(event.getMessage()));
                    models.add(new AbstractMap.SimpleImmutableEntry<>(FacetView.setLinks(unmarshaller.unmarshal(node,
                                        ArticleModel.class).getValue()), unread));
                }
            }

            return models;
        } catch (IOException | ParserConfigurationException | SAXException | JAXBException e) {
            throw new IllegalArgumentException("cannot read the articles of the XML file", e);
        }
    }

    private static List<String> readLines(final DataHandler dataHandler) {
        try(BufferedReader reader = new BufferedReader(new InputStreamReader(dataHandler.getInputStream(),
                            StandardCharsets.UTF_8))) {
            return reader.lines().collect(Collectors.toList());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static ArticleCreationResponse respond(final String refCode, final Supplier<Sku> creation) {
        final ArticleCreationResponse response = new ArticleCreationResponse();
        response.setRefCode(refCode);
        try {
            response.setSku(creation.get());
            response.setSuccessful(true);
        } catch (ArticleValidationException e) {
            response.setErrorMessage(e.getMessage());
            response.setArticleConstraintViolations(e.getArticleConstraintViolations());
        } catch (EanNumberRangeEndReachedException e) {
            response.setErrorMessage(e.getMessage());
        }

        return response;
    }

    private static List<SizeCode> newSizeCodes(final List<SimpleSizeCodeMapping> mappings,
            final ArticleSimple simple) {
        for (final SimpleSizeCodeMapping mapping : listOf(mappings)) {
            if (sizeCodes(mapping.getOldSizeCodes()).equals(simple.getSizeCodes())) {
                return sizeCodes(mapping.getNewSizeCodes());
            }
        }

        throw new ChangeSizeChartException("no new sizes for simple " + simple.getSku().asString(),
            simple.getSku().asString());
    }

    private static List<SizeCode> sizeCodes(final List<SizeCodeChange> sizeCodes) {
        return listOf(sizeCodes).stream().map(code -> new SizeCode(code.getSizeCode(), code.getSizeChartCode()))
                                 .collect(Collectors.toList());
    }

    private static String newSizeCode(final List<SizeChange> sizeChanges, final String sizeCode) {
        for (final SizeChange sizeChange : listOf(sizeChanges)) {
            if (sizeCode.equals(sizeChange.getOldSizeCode())) {
                return sizeChange.getNewSizeCode();
            }
        }

        return sizeCode;
    }

    private static void setAttributeValues(final ArticleModel model, final Sku sku,
            final List<AttributeValue<?>> attributeValues) {
        switch (sku.getType()) {
            case MODEL:
                ((SalesModel) modelFacet(model, SalesModel.class)).setAttributeValues(attributeValues);
                break;

            case CONFIG:
                ((SalesConfig) configFacet(model, SalesModel.class, (ConfigSku) sku)).setAttributeValues(
                    attributeValues);
                break;

            default:
                ((SalesSimple) simpleFacet(model, SalesModel.class, (SimpleSku) sku)).setAttributeValues(
                    attributeValues);
        }
    }

    /**
     * Puts the facet in place of the model's facet of its class, keeping that one's children; a
     * supplier facet in place of the supplier container's one of its supplier code.
     */
    private static void putFacet(final ArticleModel model, final ModelFacet facet) {
        if (facet instanceof SupplierModel) {
            final SupplierContainerModel suppliers = (SupplierContainerModel) modelFacet(model,
                    SupplierContainerModel.class);
            final SupplierModel kept = suppliers.getSupplierByCode(((SupplierModel) facet).getSupplierCode());
            facet.setChildren(listOf(kept == null ? null : kept.getChildren()));
            putSupplier(suppliers, kept, facet);
            return;
        }

        final ModelFacet kept = model.getFacet(facet.getClass());
        version(kept, facet);
        facet.setChildren(listOf(kept == null ? null : kept.getChildren()));

        final List<ModelFacet> facets = listOf(model.getFacets());
        facets.remove(kept);
        facets.add(facet);
        model.setFacets(facets);
    }

    /**
     * Puts the facet in place of the one of its class and SKU below the model's facet, keeping that
     * one's children.
     */
    private static void putFacet(final ArticleModel model, final ConfigFacet facet) {
        if (facet instanceof SupplierConfig) {
            final SupplierContainerConfig suppliers = (SupplierContainerConfig) configFacet(model,
                    SupplierContainerConfig.class, facet.getSku());
            final SupplierConfig kept = suppliers.getSupplierByCode(((SupplierConfig) facet).getSupplierCode());
            facet.setChildren(listOf(kept == null ? null : kept.getChildren()));
            putSupplier(suppliers, kept, facet);
            return;
        }

        final ModelFacet parent = modelFacet(model, facet.getClass());
        final ConfigFacet kept = parent.getChildBySku(facet.getSku());
        version(kept, facet);
        facet.setChildren(listOf(kept == null ? null : kept.getChildren()));
        replace(parent.getChildren(), kept, facet);
    }

    private static void putFacet(final ArticleModel model, final SimpleFacet facet) {
        if (facet instanceof SupplierSimple) {
            final SupplierContainerSimple suppliers = (SupplierContainerSimple) simpleFacet(model,
                    SupplierContainerSimple.class, facet.getSku());
            putSupplier(suppliers, suppliers.getSupplierByCode(((SupplierSimple) facet).getSupplierCode()), facet);
            return;
        }

        final ConfigFacet parent = configFacet(model, facet.getClass(), facet.getSku().getConfigSku());
        final SimpleFacet kept = (SimpleFacet) parent.getChildBySku(facet.getSku());
        version(kept, facet);
        replace(parent.getChildren(), kept, facet);
    }

    /**
     * Puts the supplier facet in the supplier container of its level in place of the kept one, as
     * {@link FacetView} keeps suppliers.
     */
    private static void putSupplier(final FacetContainer container, final Versioned kept, final Versioned supplier) {
        version(kept, supplier);
        final List suppliers = listOf(container.getFacets());
        replace(suppliers, kept, supplier);
        container.setFacets(suppliers);
    }

    /**
     * The model's facet of the model level of the given facet class, made (without version) when
     * missing.
     */
    private static ModelFacet modelFacet(final ArticleModel model, final Class<?> facetClass) {
        final Class<?> modelFacetClass = facetClass(facetClass, 0);
        ModelFacet facet = model.getFacet((Class) modelFacetClass);
        if (facet == null) {
            facet = (ModelFacet) make(modelFacetClass);
            facet.setSku(model.getSku());

            final List<ModelFacet> facets = listOf(model.getFacets());
            facets.add(facet);
            model.setFacets(facets);
        }

        if (facet.getChildren() == null) {
            facet.setChildren(new ArrayList<>());
        }

        return facet;
    }

    private static ConfigFacet configFacet(final ArticleModel model, final Class<?> facetClass, final ConfigSku sku) {
        final ModelFacet parent = modelFacet(model, facetClass);
        ConfigFacet facet = (ConfigFacet) parent.getChildBySku(sku);
        if (facet == null) {
            facet = (ConfigFacet) make(facetClass(facetClass, 1));
            facet.setSku(sku);
            parent.getChildren().add(facet);
        }

        if (facet.getChildren() == null) {
            facet.setChildren(new ArrayList<>());
        }

        return facet;
    }

    private static SimpleFacet simpleFacet(final ArticleModel model, final Class<?> facetClass, final SimpleSku sku) {
        final ConfigFacet parent = configFacet(model, facetClass, sku.getConfigSku());
        SimpleFacet facet = (SimpleFacet) parent.getChildBySku(sku);
        if (facet == null) {
            facet = (SimpleFacet) make(facetClass(facetClass, 2));
            facet.setSku(sku);
            parent.getChildren().add(facet);
        }

        return facet;
    }

    /**
     * The model (0), config (1) or simple (2) facet class of a facet class, as its superclass names
     * them.
     */
    private static Class<?> facetClass(final Class<?> facetClass, final int level) {
        return (Class<?>) ((ParameterizedType) facetClass.getGenericSuperclass()).getActualTypeArguments()[level];
    }

    private static Object make(final Class<?> type) {
        try {
            return type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make facet " + type, e);
        }
    }

    /**
     * Refuses a handed article, facet or versioned master data entry whose version is not the kept
     * one's, and counts it on.
     */
    static void version(final Versioned kept, final Versioned handed) {
        final Integer keptVersion = kept == null ? null : kept.getVersion();
        if (keptVersion != null && !keptVersion.equals(handed.getVersion())) {
            throw new OptimisticLockException();
        }

        handed.setVersion(keptVersion == null ? 0 : keptVersion + 1);
    }

    /**
     * Runs bean validation with the project's constraints and throws the violations found.
     */
    static void check(final Object article, final Class<?>... groups) {
        final Set<ConstraintViolation<Object>> violations = ArticleReadPart.VALIDATOR.validate(article, groups);
        if (!violations.isEmpty()) {
            throw new ArticleValidationException("invalid " + article.getClass().getSimpleName(), (Set) violations);
        }
    }

    private void keep(final ArticleModel model, final Class<?>... groups) {
        check(model, groups);
        articles.put(model);
    }

    private ArticleModel keptModel(final ModelSku sku) {
        return known(sku == null ? null : articles.model(sku), sku);
    }

    private ArticleConfig keptConfig(final ConfigSku sku) {
        return known(sku == null ? null : articles.config(sku), sku);
    }

    private ArticleSimple keptSimple(final SimpleSku sku) {
        return known(sku == null ? null : articles.simple(sku), sku);
    }

    private static <T> T known(final T article, final Sku sku) {
        if (article == null) {
            throw new ArticleValidationException("no article kept under SKU " + (sku == null ? null : sku.asString()));
        }

        return article;
    }

    private static <T> void replace(final List<T> list, final T kept, final T handed) {
        if (kept == null) {
            list.add(handed);
        } else {
            list.set(list.indexOf(kept), handed);
        }
    }

    private static <T> List<T> listOf(final List<T> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
