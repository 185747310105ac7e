/*
 * Answers catalog reads, searches and validations from the models kept in a CatalogStore, in
 * memory. A single read fetches the store's model and keeps only the asked facet types. It narrows
 * suppliers and shop multimedia by an optional FacetQuery, relinks the facets, and then walks down
 * to the config or simple; a missing article becomes a WebServiceException carrying the not-found
 * message, while bulk reads just leave it out. Searches rebuild one SolrArticle row per simple of
 * every model the store lists on each call, filter them by predicates in which a null request
 * field matches anything, and page them by offset and limit while reporting the full count.
 * Similar-model searches collect field-tagged values of the reference rows and score each other
 * model by the fraction of those values its rows share, best first. Validation maps the violations
 * of the shared VALIDATOR to ArticleConstraintViolation.
 */
package de.fenrorel.catalog.standin;

import com.google.common.collect.Lists;

import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.article.FacetContainer;
import de.fenrorel.catalog.domain.article.FacetQuery;
import de.fenrorel.catalog.domain.article.ModelFacet;
import de.fenrorel.catalog.domain.article.adapter.FacetView;
import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.article.facet.ArticleModel;
import de.fenrorel.catalog.domain.article.facet.ArticleSimple;
import de.fenrorel.catalog.domain.article.facet.MultimediaConfig;
import de.fenrorel.catalog.domain.article.facet.MultimediaModel;
import de.fenrorel.catalog.domain.article.facet.MultimediaSimple;
import de.fenrorel.catalog.domain.article.facet.ShopMultimedia;
import de.fenrorel.catalog.domain.article.facet.SupplierConfig;
import de.fenrorel.catalog.domain.article.facet.SupplierContainerConfig;
import de.fenrorel.catalog.domain.article.facet.SupplierContainerModel;
import de.fenrorel.catalog.domain.article.facet.SupplierContainerSimple;
import de.fenrorel.catalog.domain.article.facet.SupplierModel;
import de.fenrorel.catalog.domain.article.facet.SupplierSimple;
import de.fenrorel.catalog.domain.article.stock.StockMovingAverage;
import de.fenrorel.catalog.domain.brand.BrandCode;
import de.fenrorel.catalog.domain.color.ColorCode;
import de.fenrorel.catalog.domain.ean.Ean13;
import de.fenrorel.catalog.domain.season.SeasonCode;
import de.fenrorel.catalog.domain.sizing.SizeCode;
import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.ModelSku;
import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.catalog.domain.sku.tree.SkuTree;
import de.fenrorel.catalog.domain.solr.ArticleSearchRequest;
import de.fenrorel.catalog.domain.solr.ArticleSearchResponse;
import de.fenrorel.catalog.domain.solr.SolrArticle;
import de.fenrorel.catalog.domain.solr.exception.SearchServiceException;
import de.fenrorel.catalog.domain.solr.search.AcsExactArticleSearchRequest;
import de.fenrorel.catalog.domain.solr.search.AcsSimilarArticleSearchRequest;
import de.fenrorel.catalog.domain.solr.search.Article;
import de.fenrorel.catalog.domain.solr.search.ArticleSearchResult;
import de.fenrorel.catalog.domain.solr.search.EanBrandEntry;
import de.fenrorel.catalog.domain.solr.search.EanMatching;
import de.fenrorel.catalog.domain.solr.search.FindSimilarArticlesByEanResponse;
import de.fenrorel.catalog.domain.solr.search.SimilarArticle;
import de.fenrorel.catalog.domain.solr.search.SimilarArticlesSearchRequest;
import de.fenrorel.catalog.domain.solr.search.SolrSimilarField;
import de.fenrorel.catalog.service.exception.ArticleConfigNotFoundException;
import de.fenrorel.catalog.service.exception.ArticleModelNotFoundException;
import de.fenrorel.catalog.service.exception.ArticleNotFoundException;
import de.fenrorel.catalog.service.exception.ArticleSimpleNotFoundException;
import de.fenrorel.catalog.validation.ArticleConstraintViolation;
import de.fenrorel.domain.ShopFrontendType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.xml.ws.WebServiceException;

/**
 * Stand-in for the catalog backend: reads, searches and validates the kept articles.
 *
 * <p>A read answers the store's copy of the kept model holding only the asked facet types, relinked
 * by {@link FacetView}. A search matches one row per kept simple ({@link SolrArticle}) by equality
 * with each field the request sets, descriptions by their words whatever their case. A similar-article
 * search scores the other kept models by the similar-field values they share with the reference.
 * Validation runs Hibernate Validator with the default group.</p>
 */
public class ArticleReadPart {

    /**
     * The one validator of the stand-in, which the write parts use too.
     */
    static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

    private final CatalogStore store;

    public ArticleReadPart(final CatalogStore store) {
        this.store = store;
    }

    public ArticleModel getArticleModel(final ModelSku modelSku, final Set<ArticleFacetType> facetTypes) {
        return getArticleModelWithQuery(modelSku, facetTypes, null);
    }

    public ArticleConfig getArticleConfig(final ConfigSku configSku, final Set<ArticleFacetType> facetTypes) {
        return getArticleConfigWithQuery(configSku, facetTypes, null);
    }

    public ArticleSimple getArticleSimple(final SimpleSku simpleSku, final Set<ArticleFacetType> facetTypes) {
        return getArticleSimpleWithQuery(simpleSku, facetTypes, null);
    }

    public ArticleModel getArticleModelWithQuery(final ModelSku modelSku, final Set<ArticleFacetType> facetTypes,
            final FacetQuery query) {
        final ArticleModel model = model(modelSku, facetTypes, query);
        if (model == null) {
            throw fault(new ArticleModelNotFoundException(modelSku));
        }

        return model;
    }

    public ArticleConfig getArticleConfigWithQuery(final ConfigSku configSku, final Set<ArticleFacetType> facetTypes,
            final FacetQuery query) {
        final ArticleConfig config = config(configSku, facetTypes, query);
        if (config == null) {
            throw fault(new ArticleConfigNotFoundException(configSku));
        }

        return config;
    }

    public ArticleSimple getArticleSimpleWithQuery(final SimpleSku simpleSku, final Set<ArticleFacetType> facetTypes,
            final FacetQuery query) {
        final ArticleSimple simple = simple(simpleSku, facetTypes, query);
        if (simple == null) {
            throw fault(new ArticleSimpleNotFoundException(simpleSku));
        }

        return simple;
    }

    /**
     * The bulk reads answer the articles found and leave out SKUs that are not kept.
     */
    public List<ArticleModel> getArticleModels(final List<ModelSku> modelSkus,
            final Set<ArticleFacetType> facetTypes) {
        return getArticleModelsWithQuery(modelSkus, facetTypes, null);
    }

    public List<ArticleConfig> getArticleConfigs(final List<ConfigSku> configSkus,
            final Set<ArticleFacetType> facetTypes) {
        return getArticleConfigsWithQuery(configSkus, facetTypes, null);
    }

    public List<ArticleSimple> getArticleSimples(final List<SimpleSku> simpleSkus,
            final Set<ArticleFacetType> facetTypes) {
        return getArticleSimplesWithQuery(simpleSkus, facetTypes, null);
    }

    public List<ArticleModel> getArticleModelsWithQuery(final List<ModelSku> modelSkus,
            final Set<ArticleFacetType> facetTypes, final FacetQuery query) {
        return found(modelSkus, sku -> model(sku, facetTypes, query));
    }

    public List<ArticleConfig> getArticleConfigsWithQuery(final List<ConfigSku> configSkus,
            final Set<ArticleFacetType> facetTypes, final FacetQuery query) {
        return found(configSkus, sku -> config(sku, facetTypes, query));
    }

    public List<ArticleSimple> getArticleSimplesWithQuery(final List<SimpleSku> simpleSkus,
            final Set<ArticleFacetType> facetTypes, final FacetQuery query) {
        return found(simpleSkus, sku -> simple(sku, facetTypes, query));
    }

    /**
     * The configs for the price service, with their base data and no facets.
     */
    public List<ArticleConfig> getArticleConfigs(final List<ConfigSku> configSkus) {
        return getArticleConfigs(configSkus, EnumSet.noneOf(ArticleFacetType.class));
    }

    public List<ArticleConfig> getArticleConfigsWithFacets(final List<ConfigSku> configSkus,
            final Set<ArticleFacetType> articleFacetTypes) {
        return getArticleConfigs(configSkus, articleFacetTypes);
    }

    /**
     * The model, config and simple SKUs of the kept model that the given SKU belongs to.
     */
    public List<Sku> getAllSkusInTree(final Sku startSku) {
        final ArticleModel model = store.section(ArticleStore.class).model(startSku.getModelSku());
        if (model == null) {
            throw fault(new ArticleNotFoundException(startSku));
        }

        final SkuTree tree = new SkuTree(model.getSku());
        for (final ArticleConfig config : model.getChildren()) {
            tree.add(config.getSku());
            for (final ArticleSimple simple : config.getChildren()) {
                tree.add(simple.getSku());
            }
        }

        if (!tree.contains(startSku)) {
            throw fault(new ArticleNotFoundException(startSku));
        }

        return Lists.newArrayList(tree.getAll());
    }

    /**
     * The article code of the model's supplier with the given code, or null.
     */
    public String getSupplierSkuForModel(final ModelSku modelSku, final String supplierCode) {
        final ArticleModel model = store.section(ArticleStore.class).model(modelSku);
        if (model == null) {
            throw fault(new ArticleModelNotFoundException(modelSku));
        }

        final SupplierContainerModel suppliers = model.getFacet(SupplierContainerModel.class);
        final SupplierModel supplier = suppliers == null ? null : suppliers.getSupplierByCode(supplierCode);
        return supplier == null ? null : supplier.getArticleCode();
    }

    public List<ConfigSku> getConfigSkusForSupplierSku(final String supplierSku) throws SearchServiceException {
        final Set<ConfigSku> configSkus = new LinkedHashSet<>();
        for (final SolrArticle row : rows(row -> matches(supplierSku, row.getSupplierConfigSku()))) {
            configSkus.add(ConfigSku.valueOf(row.getConfigSku()));
        }

        return new ArrayList<>(configSkus);
    }

    /**
     * The entry of the given frontend and sort key among the multimedia of the SKU's level, which a
     * config or simple without its own takes from the level above; null when there is none.
     */
    public ShopMultimedia getMultimediaFacet(final Sku sku, final ShopFrontendType shopFrontendType,
            final int sortKey) {
        for (final ShopMultimedia shopMultimedia : shopMultimedia(sku)) {
            if (shopMultimedia.getShopFrontendType() == shopFrontendType && shopMultimedia.getSortKey() == sortKey) {
                return shopMultimedia;
            }
        }

        return null;
    }

    public boolean hasMultimediaFacet(final ConfigSku configSku, final ShopFrontendType shopType) {
        for (final ShopMultimedia shopMultimedia : shopMultimedia(configSku)) {
            if (shopMultimedia.getShopFrontendType() == shopType) {
                return true;
            }
        }

        return false;
    }

    /**
     * The moving averages of the master data file for the given simples.
     */
    public List<StockMovingAverage> getMovingAverageForSimpleSkus(final List<SimpleSku> simpleSkus) {
        final List<StockMovingAverage> averages = new ArrayList<>();
        for (final StockMovingAverage average : store.getMasterData().getStockMovingAverages()) {
            if (simpleSkus != null && simpleSkus.contains(average.getSimpleSku())) {
                averages.add(average);
            }
        }

        return averages;
    }

    public ArticleSearchResponse searchArticle(final ArticleSearchRequest request) {
        return response(rows(row -> matches(request.getModelSku(), row.getModelSku())
                        && matches(request.getConfigSku(), row.getConfigSku())
                        && matches(request.getSimpleSku(), row.getSimpleSku())
                        && matches(request.getEan(), row.getEan())
                        && matchesWords(request.getDescription(), row.getDescription())
                        && matches(request.getBrandCode(), row.getBrandCode())
                        && matches(request.getSeasonCode(), row.getSeasonCode())
                        && matches(request.getCommodityGroupCode(), row.getCommodityGroupCode())
                        && matches(request.getColorCode(), row.getColorCode())
                        && matches(request.getSupplierCode(), row.getSupplierCode())
                        && matches(request.getSupplierConfigSku(), row.getSupplierConfigSku())),
                request.getOffset(), request.getLimit());
    }

    public ArticleSearchResponse searchExactAcsArticles(final AcsExactArticleSearchRequest request) {
        return response(rows(row -> matches(request.getSupplierConfigSku(), row.getSupplierConfigSku())
                        && matches(request.getSupplierColorCode(), row.getSupplierColorCode())
                        && matches(request.getSupplier(), row.getSupplierCode())
                        && matches(request.getBrandCode(), row.getBrandCode())
                        && matches(request.getEan(), row.getEan())),
                0, 0);
    }

    public ArticleSearchResponse searchSimilarAcsArticles(final AcsSimilarArticleSearchRequest request) {
        return response(rows(row -> matches(request.getSupplierConfigSku(), row.getSupplierConfigSku())
                        && matches(request.getSupplierColorDescription(), row.getSupplierColorDescription())
                        && matches(request.getSupplierColorCode(), row.getSupplierColorCode())
                        && matches(request.getSupplier(), row.getSupplierCode())
                        && matches(request.getGroupCode(), row.getCommodityGroupCode())
                        && matches(request.getBrandCode(), row.getBrandCode())
                        && matches(request.getName(), row.getDescription())
                        && matches(request.getSizeRegisterCode(), row.getSizeChartCode())),
                0, 0);
    }

    public List<ArticleSearchResult> searchSimilarArticles(final Article article) throws SearchServiceException {
        final List<ArticleSearchResult> results = new ArrayList<>();
        for (final SolrArticle row : rows(row -> matchesArticle(article, row))) {
            results.add(result(row));
        }

        return results;
    }

    public List<ArticleSearchResult> searchSimilarArticlesNotCompatible(final Article article)
        throws SearchServiceException {
        return searchSimilarArticles(article);
    }

    public List<ArticleSearchResult> searchSimilarArticlesByArticle(final Article article) {
        return searchSimilarArticles(article);
    }

    public List<SimilarArticle> searchSimilarArticlesByModelSku(final String articleModelSku)
        throws SearchServiceException {
        return similar(row -> row.getModelSku().equals(articleModelSku), row -> true, null, 0, 0);
    }

    public List<SimilarArticle> searchSimilarArticlesByBasisSku(final String articleModelSku)
        throws SearchServiceException {
        return searchSimilarArticlesByModelSku(articleModelSku);
    }

    public List<SimilarArticle> searchSimilarArticlesByEan(final String ean) throws SearchServiceException {
        return searchSimilarArticlesByEanAndBrandCodes(ean, null);
    }

    /**
     * The models similar to the simple of the EAN whose brand is one of the given codes; no codes
     * leave the brand free.
     */
    public List<SimilarArticle> searchSimilarArticlesByEanAndBrandCodes(final String ean,
            final List<String> brandCodes) throws SearchServiceException {
        return similar(row -> ean != null && ean.equals(row.getEan()),
                row -> brandCodes == null || brandCodes.isEmpty() || brandCodes.contains(row.getBrandCode()), null,
                0, 0);
    }

    /**
     * The models similar to the one whose model SKU (the only reference field) is the reference
     * value, by the request's similar fields, among those of its brand and supplier.
     */
    public List<SimilarArticle> searchSimilarArticlesBySolrFields(final SimilarArticlesSearchRequest searchRequest)
        throws SearchServiceException {
        return similar(row -> row.getModelSku().equals(searchRequest.getReferenceValue()),
                row -> matches(searchRequest.getBrandCode(), row.getBrandCode())
                        && matches(searchRequest.getSupplier(), row.getSupplierCode()),
                searchRequest.getSimilarFields(), searchRequest.getMinScore(), searchRequest.getLimit());
    }

    /**
     * Each valid EAN gets its matching with the models of its EAN and brands; an EAN that
     * {@link Ean13} refuses is listed as invalid.
     */
    public FindSimilarArticlesByEanResponse findSimilarArticlesByEan(final List<EanBrandEntry> eanBrandEntries) {
        final FindSimilarArticlesByEanResponse response = new FindSimilarArticlesByEanResponse();
        response.setEanMatchings(new ArrayList<>());
        response.setInvalidEans(new ArrayList<>());
        for (final EanBrandEntry entry : MasterDataReadPart.nonNull(eanBrandEntries)) {
            final Ean13 ean;
            try {
                ean = Ean13.valueOf(entry.getEan());
            } catch (RuntimeException e) {
                response.getInvalidEans().add(entry.getEan());
                continue;
            }

            final EanMatching matching = new EanMatching();
            matching.setEanBrandEntry(entry);
            matching.setSimilarArticles(searchSimilarArticlesByEanAndBrandCodes(ean.getEanCode(),
                    entry.getBrandCodes()));
            response.getEanMatchings().add(matching);
        }

        return response;
    }

    public Set<ArticleConstraintViolation> validateArticleModel(final ArticleModel articleModel) {
        return violations(VALIDATOR.validate(articleModel));
    }

    public Set<ArticleConstraintViolation> validateArticleConfig(final ArticleConfig articleConfig) {
        return violations(VALIDATOR.validate(articleConfig));
    }

    public Set<ArticleConstraintViolation> validateArticleSimple(final ArticleSimple articleSimple) {
        return violations(VALIDATOR.validate(articleSimple));
    }

    /**
     * A copy of the kept model with only the facets of the given types, narrowed by the query and
     * relinked; null when the model is not kept.
     */
    private ArticleModel model(final ModelSku modelSku, final Set<ArticleFacetType> facetTypes,
            final FacetQuery query) {
        // the store answers a copy of the kept model
        final ArticleModel copy = store.section(ArticleStore.class).model(modelSku);
        return copy == null ? null : view(copy, facetTypes, query);
    }

    /**
     * The store's copy of a model with only the facets of the given types, narrowed by the query and
     * relinked.
     */
    private static ArticleModel view(final ArticleModel copy, final Set<ArticleFacetType> facetTypes,
            final FacetQuery query) {
        final ArticleModel model = FacetView.removeRedundantFacets(copy);
        final List<ModelFacet> facets = new ArrayList<>();
        for (final ModelFacet facet : MasterDataReadPart.nonNull(model.getFacets())) {
            // the supplier container has no facet type of its own: it holds the supplier facets
            final ArticleFacetType type = facet instanceof SupplierContainerModel ? ArticleFacetType.SUPPLIER
                                                                                  : facet.getArticleFacetType();
            if (facetTypes != null && facetTypes.contains(type)) {
                facets.add(facet);
            }
        }

        model.setFacets(facets);
        if (query != null) {
            narrow(model, query);
        }

        return FacetView.setLinks(model);
    }

    private ArticleConfig config(final ConfigSku configSku, final Set<ArticleFacetType> facetTypes,
            final FacetQuery query) {
        final ArticleModel model = model(configSku.getModelSku(), facetTypes, query);
        return model == null ? null : model.getChildBySku(configSku);
    }

    private ArticleSimple simple(final SimpleSku simpleSku, final Set<ArticleFacetType> facetTypes,
            final FacetQuery query) {
        final ArticleConfig config = config(simpleSku.getConfigSku(), facetTypes, query);
        return config == null ? null : config.getChildBySku(simpleSku);
    }

    /**
     * Keeps only the supplier of the query's supplier code and the shop multimedia of its app
     * domains, each where the query sets it.
     */
    private static void narrow(final ArticleModel model, final FacetQuery query) {
        final SupplierContainerModel suppliers = model.getFacet(SupplierContainerModel.class);
        if (query.getSupplierCode() != null && suppliers != null) {
            final SupplierModel supplier = suppliers.getSupplierByCode(query.getSupplierCode());
            suppliers.setSuppliers(supplier == null ? new ArrayList<>() : Lists.newArrayList(supplier));
        }

        final Collection<Integer> appDomainIds = query.getAppDomainIds();
        final MultimediaModel multimedia = model.getFacet(MultimediaModel.class);
        if (appDomainIds != null && !appDomainIds.isEmpty() && multimedia != null) {
            multimedia.setShopMultimedia(inAppDomains(multimedia.getShopMultimedia(), appDomainIds));
            for (final MultimediaConfig config : MasterDataReadPart.nonNull(multimedia.getChildren())) {
                config.setShopMultimedia(inAppDomains(config.getShopMultimedia(), appDomainIds));
                for (final MultimediaSimple simple : MasterDataReadPart.nonNull(config.getChildren())) {
                    simple.setShopMultimedia(inAppDomains(simple.getShopMultimedia(), appDomainIds));
                }
            }
        }
    }

    private static List<ShopMultimedia> inAppDomains(final List<ShopMultimedia> shopMultimedia,
            final Collection<Integer> appDomainIds) {
        if (shopMultimedia == null) {
            return null;
        }

        final List<ShopMultimedia> inAppDomains = new ArrayList<>();
        for (final ShopMultimedia entry : shopMultimedia) {
            if (appDomainIds.contains(entry.getAppDomainId())) {
                inAppDomains.add(entry);
            }
        }

        return inAppDomains;
    }

    /**
     * The shop multimedia of the SKU's level: of its own multimedia facet, through the proxy that
     * falls back to the levels above, else of the level above.
     */
    private List<ShopMultimedia> shopMultimedia(final Sku sku) {
        final Set<ArticleFacetType> multimedia = EnumSet.of(ArticleFacetType.MULTIMEDIA);
        if (sku instanceof SimpleSku) {
            return MasterDataReadPart.nonNull(shopMultimedia(getArticleSimple((SimpleSku) sku, multimedia)));
        } else if (sku instanceof ConfigSku) {
            return MasterDataReadPart.nonNull(shopMultimedia(getArticleConfig((ConfigSku) sku, multimedia)));
        }

        return MasterDataReadPart.nonNull(shopMultimedia(getArticleModel((ModelSku) sku, multimedia)));
    }

    private static List<ShopMultimedia> shopMultimedia(final ArticleSimple simple) {
        final MultimediaSimple facet = simple.getFacet(MultimediaSimple.class);
        return facet == null ? shopMultimedia(simple.getParent()) : facet.getProxy().getShopMultimedia();
    }

    private static List<ShopMultimedia> shopMultimedia(final ArticleConfig config) {
        final MultimediaConfig facet = config.getFacet(MultimediaConfig.class);
        return facet == null ? shopMultimedia(config.getParent()) : facet.getProxy().getShopMultimedia();
    }

    private static List<ShopMultimedia> shopMultimedia(final ArticleModel model) {
        final MultimediaModel facet = model.getFacet(MultimediaModel.class);
        return facet == null ? null : facet.getShopMultimedia();
    }

    /**
     * The search rows of the kept simples that the filter accepts, one {@link SolrArticle} per simple
     * with the data of its model, config and supplier facets.
     */
    private List<SolrArticle> rows(final Predicate<SolrArticle> filter) {
        final List<SolrArticle> rows = new ArrayList<>();
        for (final ArticleModel copy : store.section(ArticleStore.class).models()) {
            final ArticleModel model = view(copy, EnumSet.of(ArticleFacetType.SUPPLIER), null);
            for (final ArticleConfig config : model.getChildren()) {
                for (final ArticleSimple simple : config.getChildren()) {
                    final SolrArticle row = row(model, config, simple);
                    if (filter.test(row)) {
                        rows.add(row);
                    }
                }
            }
        }

        return rows;
    }

    private static SolrArticle row(final ArticleModel model, final ArticleConfig config, final ArticleSimple simple) {
        final SolrArticle row = new SolrArticle();
        row.setModelSku(model.getSku().asString());
        row.setConfigSku(config.getSku().asString());
        row.setSimpleSku(simple.getSku().asString());
        row.setEan(Objects.toString(simple.getEan(), null));
        // the search index takes the article's name as its description, as ArticleUpdate feeds it
        row.setDescription(model.getName());
        row.setBrandCode(Objects.toString(model.getBrandCode(), null));
        row.setCommodityGroupCode(Objects.toString(model.getCommodityGroupCode(), null));
        row.setSeasonCode(Objects.toString(config.getSeasonCode(), null));
        row.setColorCode(Objects.toString(config.getMainColorCode(), null));
        row.setColorCodeSecond(Objects.toString(config.getSecondColorCode(), null));
        row.setColorCodeThird(Objects.toString(config.getThirdColorCode(), null));
        row.setMaterialCode(Objects.toString(config.getMainMaterialCode(), null));
        row.setPattern(config.getPatternTypeCode() == null ? null : config.getPatternTypeCode().getCode());
        row.setZalandoArticle(simple.isZalandoArticle());
        row.setPartnerArticle(simple.isPartnerArticle());
        row.setCommissionArticle(config.getCommissionArticle() != null ? config.getCommissionArticle()
                                                                       : model.getCommissionArticle());
        if (simple.getSizeCodes() != null && !simple.getSizeCodes().isEmpty()) {
            final SizeCode sizeCode = simple.getSizeCodes().get(0);
            row.setSizeCode(sizeCode.getSizeCode());
            row.setSizeChartCode(sizeCode.getSizeChartCode());
        }

        // the code on the model's second size chart is the length, as position 2 of a size dimension group
        if (simple.getSizeCodes() != null && simple.getSizeCodes().size() > 1) {
            row.setLengthCode(simple.getSizeCodes().get(1).getSizeCode());
            row.setLengthChartCode(simple.getSizeCodes().get(1).getSizeChartCode());
        }

        final SupplierContainerModel modelSuppliers = model.getFacet(SupplierContainerModel.class);
        final SupplierContainerConfig configSuppliers = config.getFacet(SupplierContainerConfig.class);
        row.setSupplierCode(values(modelSuppliers, SupplierModel::getSupplierCode));
        row.setSupplierModelSku(values(modelSuppliers, SupplierModel::getArticleCode));
        row.setSupplierConfigSku(values(configSuppliers, supplier -> supplier.getProxy().getArticleCode()));
        row.setSupplierColorCode(values(configSuppliers, SupplierConfig::getColorCode));
        row.setSupplierColorDescription(values(configSuppliers, SupplierConfig::getColorDescription));
        final SupplierContainerSimple simpleSuppliers = simple.getFacet(SupplierContainerSimple.class);
        row.setSupplierSimpleSku(values(simpleSuppliers, SupplierSimple::getArticleCode));
        return row;
    }

    private static <T> List<String> values(final FacetContainer<T> container, final Function<T, String> value) {
        final List<String> values = new ArrayList<>();
        for (final T facet : MasterDataReadPart.nonNull(container == null ? null : container.getFacets())) {
            final String facetValue = value.apply(facet);
            if (facetValue != null) {
                values.add(facetValue);
            }
        }

        return values;
    }

    /**
     * A set field that the rows do not hold (washing code, supplier size, the colour, brand, group,
     * season and washing descriptions) matches no row. The supplier item id is the supplier's article
     * code of the model.
     */
    private static boolean matchesArticle(final Article article, final SolrArticle row) {
        return matches(article.getSku(), row.getSimpleSku()) && matches(article.getBasisSku(), row.getModelSku())
                && matches(article.getEan(), row.getEan()) && matchesWords(article.getName(), row.getDescription())
                && matches(article.getColorCode(), row.getColorCode())
                && matches(article.getSecondColorCode(), row.getColorCodeSecond())
                && matches(article.getThirdColorCode(), row.getColorCodeThird())
                && matchesWords(article.getColorDescription(), row.getColorDescription())
                && matches(article.getBrandCode(), row.getBrandCode())
                && matchesWords(article.getBrandDescription(), row.getBrandDescription())
                && matches(article.getGroupCode(), row.getCommodityGroupCode())
                && matchesWords(article.getGroupDescription(), row.getCommodityGroupDescription())
                && matches(article.getSeasonCode(), row.getSeasonCode())
                && matchesWords(article.getSeasonDescription(), row.getSeasonDescription())
                && matches(article.getLengthCode(), row.getLengthCode())
                && matches(article.getLengthRegisterCode(), row.getLengthChartCode())
                && matches(article.getSizeCode(), row.getSizeCode())
                && matches(article.getSizeRegisterCode(), row.getSizeChartCode())
                && matches(article.getWashingCode(), row.getWashingCode())
                && matchesWords(article.getWashingDescription(), row.getWashingDescription())
                && matches(article.getMaterialCode(), row.getMaterialCode())
                && matches(article.getPattern(), row.getPattern())
                && matches(article.isZalandoItem(), row.isZalandoArticle())
                && matches(article.isPartnerItem(), row.isPartnerArticle())
                && matches(article.getCommissionItem(), Objects.toString(row.isCommissionArticle(), null))
                && containsAll(row.getSupplierCode(), article.getSupplier())
                && containsAll(row.getSupplierColorCode(), article.getSupplierColorCode())
                && containsAll(row.getSupplierColorDescription(), article.getSupplierColorDescription())
                && containsAll(row.getSupplierModelSku(), article.getSupplierItemId())
                && containsAll(row.getSupplierArticleSize(), article.getSupplierSize())
                && containsAll(row.getSupplierConfigSku(), article.getSupplierConfigSku())
                && containsAll(row.getSupplierSimpleSku(), article.getSupplierSimpleSku());
    }

    /**
     * A field the request leaves null matches every row.
     */
    private static boolean matches(final Object wanted, final Object value) {
        return wanted == null || wanted.equals(value);
    }

    private static boolean matches(final String wanted, final List<String> values) {
        return wanted == null || values.contains(wanted);
    }

    private static boolean containsAll(final List<String> values, final List<String> wanted) {
        return wanted == null || values != null && values.containsAll(wanted);
    }

    /**
     * Each word of the wanted text is a word of the value, whatever their case.
     */
    private static boolean matchesWords(final String wanted, final String value) {
        return wanted == null || value != null && words(value).containsAll(words(wanted));
    }

    private static List<String> words(final String text) {
        return text == null ? new ArrayList<>()
                            : Arrays.stream(text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+"))
                                    .filter(word -> !word.isEmpty()).collect(Collectors.toList());
    }

    private static ArticleSearchResponse response(final List<SolrArticle> rows, final int offset, final int limit) {
        final int from = Math.min(Math.max(offset, 0), rows.size());
        final int to = limit > 0 ? Math.min(from + limit, rows.size()) : rows.size();
        final ArticleSearchResponse response = new ArticleSearchResponse();
        response.setSolrArticle(new ArrayList<>(rows.subList(from, to)));
        response.setTotalCount(rows.size());
        return response;
    }

    /**
     * The kept models other than the reference's, each among the candidates scored by the share of the
     * reference rows' values of the similar fields (all of them when none are given) that its rows
     * share; those that score above 0 and at least minScore, best first, at most limit of them when
     * limit is positive.
     */
    private List<SimilarArticle> similar(final Predicate<SolrArticle> reference,
            final Predicate<SolrArticle> candidate, final Set<SolrSimilarField> fields, final float minScore,
            final int limit) {
        final List<SolrArticle> rows = rows(row -> true);
        final Set<String> referenceModels = new HashSet<>();
        final Set<String> referenceValues = new HashSet<>();
        for (final SolrArticle row : rows) {
            if (reference.test(row)) {
                referenceModels.add(row.getModelSku());
                referenceValues.addAll(similarValues(row, fields));
            }
        }

        final Map<String, Set<String>> candidateValues = new LinkedHashMap<>();
        for (final SolrArticle row : rows) {
            if (!referenceModels.contains(row.getModelSku()) && candidate.test(row)) {
                candidateValues.computeIfAbsent(row.getModelSku(), modelSku -> new HashSet<>())
                               .addAll(similarValues(row, fields));
            }
        }

        final List<SimilarArticle> similar = new ArrayList<>();
        for (final Map.Entry<String, Set<String>> entry : candidateValues.entrySet()) {
            entry.getValue().retainAll(referenceValues);
            final float score = (float) entry.getValue().size() / Math.max(referenceValues.size(), 1);
            if (score > 0 && score >= minScore) {
                final SimilarArticle article = new SimilarArticle();
                article.setModelSku(entry.getKey());
                article.setScore(score);
                similar.add(article);
            }
        }

        similar.sort(Comparator.comparing(SimilarArticle::getScore).reversed());
        return limit > 0 && similar.size() > limit ? new ArrayList<>(similar.subList(0, limit)) : similar;
    }

    /**
     * The row's values of the similar fields, each with its field; the description by its words.
     */
    private static Set<String> similarValues(final SolrArticle row, final Set<SolrSimilarField> fields) {
        final Set<String> values = new HashSet<>();
        for (final SolrSimilarField field : fields == null || fields.isEmpty() ? EnumSet.allOf(SolrSimilarField.class)
                                                                                : fields) {
            for (final String value : similarValues(row, field)) {
                if (value != null) {
                    values.add(field + "=" + value);
                }
            }
        }

        return values;
    }

    private static List<String> similarValues(final SolrArticle row, final SolrSimilarField field) {
        return switch (field) {
            case DESCR -> words(row.getDescription());
            case COLOR_CODE -> Arrays.asList(row.getColorCode());
            case SEASON_CODE -> Arrays.asList(row.getSeasonCode());
            case LENGTH_CODE -> Arrays.asList(row.getLengthCode());
            case SIZE_CODE -> Arrays.asList(row.getSizeCode());
            case GROUP_CODE -> Arrays.asList(row.getCommodityGroupCode());
            case LREG_CODE -> Arrays.asList(row.getLengthChartCode());
            case SREG_CODE -> Arrays.asList(row.getSizeChartCode());
            case PATTERN -> Arrays.asList(row.getPattern());
            case COLOR_DESCR -> Arrays.asList(row.getColorDescription());
            // the rows hold the kept supplier codes, which are the original ones
            case SUPPLIER_ORIGINAL -> row.getSupplierCode();
            case SUPPLIER_MODEL_SKU -> row.getSupplierModelSku();
            case SUPPLIER_CONFIG_SKU -> row.getSupplierConfigSku();
            case SUPPLIER_SIMPLE_SKU -> row.getSupplierSimpleSku();
            case SUPPLIER_COLOR_CODE -> row.getSupplierColorCode();
            case SUPPLIER_COLOR_DESCR -> row.getSupplierColorDescription();
        };
    }

    private static ArticleSearchResult result(final SolrArticle row) {
        final ArticleSearchResult result = new ArticleSearchResult();
        result.setSku(row.getSimpleSku());
        result.setModelSku(ModelSku.valueOf(row.getModelSku()));
        result.setEan(Ean13.valueOf(row.getEan()));
        result.setName(row.getDescription());
        result.setColorCode(code(row.getColorCode(), ColorCode::new));
        result.setSecondColorCode(code(row.getColorCodeSecond(), ColorCode::new));
        result.setThirdColorCode(code(row.getColorCodeThird(), ColorCode::new));
        result.setBrandCode(code(row.getBrandCode(), BrandCode::new));
        result.setGroupCode(row.getCommodityGroupCode());
        result.setSeasonCode(code(row.getSeasonCode(), SeasonCode::new));
        result.setLengthCode(row.getLengthCode());
        result.setLengthRegisterCode(row.getLengthChartCode());
        result.setSizeCode(row.getSizeCode());
        result.setSizeRegisterCode(row.getSizeChartCode());
        result.setMaterialCode(row.getMaterialCode());
        result.setPattern(row.getPattern());
        result.setZalandoItem(row.isZalandoArticle());
        result.setPartnerItem(row.isPartnerArticle());
        result.setCommissionItem(Objects.toString(row.isCommissionArticle(), null));
        result.setSupplierItemId(row.getSupplierModelSku());
        result.setSupplier(row.getSupplierCode());
        result.setSupplierColorCode(row.getSupplierColorCode());
        result.setSupplierColorDescription(row.getSupplierColorDescription());
        result.setSupplierConfigSku(row.getSupplierConfigSku());
        result.setSupplierSimpleSku(row.getSupplierSimpleSku());
        return result;
    }

    /**
     * The project's not-found exceptions are web faults that no read operation declares, so CXF
     * cannot write them as fault details; they travel as a plain SOAP fault with their message.
     */
    private static WebServiceException fault(final RuntimeException notFound) {
        return new WebServiceException(notFound.getMessage());
    }

    private static <T> T code(final String code, final Function<String, T> type) {
        return code == null ? null : type.apply(code);
    }

    private static <S, T> List<T> found(final List<S> skus, final Function<S, T> read) {
        final List<T> found = new ArrayList<>();
        for (final S sku : MasterDataReadPart.nonNull(skus)) {
            final T article = read.apply(sku);
            if (article != null) {
                found.add(article);
            }
        }

        return found;
    }

    private static <T> Set<ArticleConstraintViolation> violations(final Set<ConstraintViolation<T>> violations) {
        final Set<ArticleConstraintViolation> mapped = new HashSet<>();
        for (final ConstraintViolation<T> violation : violations) {
            mapped.add(new ArticleConstraintViolation(violation));
        }

        return mapped;
    }

}
