package de.fenrorel.catalog.webservice.reading;

import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.article.FacetQuery;
import de.fenrorel.catalog.domain.article.SkuToBooleanPair;
import de.fenrorel.catalog.domain.article.adapter.ArticleConfigAdapter;
import de.fenrorel.catalog.domain.article.adapter.ArticleModelAdapter;
import de.fenrorel.catalog.domain.article.adapter.ArticleSimpleAdapter;
import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.article.facet.ArticleModel;
import de.fenrorel.catalog.domain.article.facet.ArticleSimple;
import de.fenrorel.catalog.domain.article.facet.ShopMultimedia;
import de.fenrorel.catalog.domain.article.stock.StockMovingAverage;
import de.fenrorel.catalog.domain.ean.Ean13;
import de.fenrorel.catalog.domain.ean.EanNumberRange;
import de.fenrorel.catalog.domain.ean.EanNumberRangeType;
import de.fenrorel.catalog.domain.ean.EanSimpleSkuMapping;
import de.fenrorel.catalog.domain.ean.EanToBooleanPair;
import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.ModelSku;
import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.catalog.domain.solr.ArticleSearchRequest;
import de.fenrorel.catalog.domain.solr.ArticleSearchResponse;
import de.fenrorel.catalog.domain.solr.exception.SearchServiceException;
import de.fenrorel.catalog.domain.solr.search.AcsExactArticleSearchRequest;
import de.fenrorel.catalog.domain.solr.search.AcsSimilarArticleSearchRequest;
import de.fenrorel.catalog.domain.solr.search.Article;
import de.fenrorel.catalog.domain.solr.search.ArticleSearchResult;
import de.fenrorel.catalog.domain.solr.search.EanBrandEntry;
import de.fenrorel.catalog.domain.solr.search.FindSimilarArticlesByEanResponse;
import de.fenrorel.catalog.domain.solr.search.SimilarArticle;
import de.fenrorel.catalog.domain.solr.search.SimilarArticlesSearchRequest;
import de.fenrorel.catalog.validation.ArticleConstraintViolation;
import de.fenrorel.domain.AppDomain;
import de.fenrorel.domain.Shop;
import de.fenrorel.domain.ShopFrontendType;

import java.util.List;
import java.util.Set;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.cxf.annotations.WSDLDocumentation;

/**
 * Article methods with read only access (mainly methods for facets).
 */
@WSDLDocumentation("Article-Methods, which have read only access (mainly methods for facets)")
@WebService(targetNamespace = "http://catalog.fenrorel.de/reading/article")
public interface ArticleReadWebService {

    /**
     * Search similar articles by EAN.
     *
     * @param  eanBrandEntries
     *            the EAN and brand entries
     * @return                 the similar articles found
     */
    @WSDLDocumentation("Search similar Articles By Ean")
    @WebMethod
    FindSimilarArticlesByEanResponse findSimilarArticlesByEan(
            @WebParam(name = "eanBrandEntries") final List<EanBrandEntry> eanBrandEntries);

    /**
     * Get all appDomains.
     *
     * @return List of appDomains
     */
    @WSDLDocumentation("Get all appDomains.")
    @WebMethod
    List<AppDomain> getAllAppDomains();

    /**
     * Gets all shops.
     *
     * @return List of all shops.
     */
    @WSDLDocumentation("Get all shops.")
    @WebMethod
    List<Shop> getAllShops();

    /**
     * Gets all skus in the tree of the given sku.
     *
     * @param  startSku
     *            of {@link Sku}
     * @return List of skus in the tree.
     */
    @WSDLDocumentation("Get all skus in a tree.")
    @WebMethod
    List<Sku> getAllSkusInTree(@WebParam(name = "sku") final Sku startSku);

    /**
     * Bulk-wise retrieval of faceted article information.
     *
     * @param  modelSkus
     *            The SKUs
     * @param  facetTypes
     *            The facet types to be loaded
     * @return A list of {@link ArticleModel}-objects (container with retrieved facets for a model, config or simple
     *         SKU)
     */
    @WSDLDocumentation("Bulk-wise retrieval of faceted article model information.")
    @XmlJavaTypeAdapter(ArticleModelAdapter.class)
    List<ArticleModel> getArticleModels(@WebParam(name = "skus") @XmlElement(required = true) final List<ModelSku>
            modelSkus,
            @WebParam(name = "facetTypes") final Set<ArticleFacetType> facetTypes);

    /**
     * Bulk-wise retrieval of faceted article information.
     *
     * @param  configSkus
     *            the config skus
     * @param  facetTypes
     *            the facet types
     * @return           a list of {@link ArticleConfig}-objects (container with retrieved facets for a model, config
     *                   or simple SKU)
     */
    @WSDLDocumentation("Bulk-wise retrieval of faceted article config information.")
    @XmlJavaTypeAdapter(ArticleConfigAdapter.class)
    List<ArticleConfig> getArticleConfigs(@WebParam(name = "skus") @XmlElement(required = true) final List<ConfigSku>
            configSkus, @WebParam(name = "facetTypes") final Set<ArticleFacetType> facetTypes);

    /**
     * Bulk-wise retrieval of faceted article information.
     *
     * @param  simpleSkus
     *            the simple skus
     * @param  facetTypes
     *            the facet types
     * @return            a list of {@link ArticleSimple}-objects (container with retrieved facets for a model, config
     *                    or simple SKU)
     */
    @WSDLDocumentation("Bulk-wise retrieval of faceted article simple information.")
    @XmlJavaTypeAdapter(ArticleSimpleAdapter.class)
    List<ArticleSimple> getArticleSimples(@WebParam(name = "skus") @XmlElement(required = true) final List<SimpleSku>
            simpleSkus, @WebParam(name = "facetTypes") final Set<ArticleFacetType> facetTypes);

    /**
     * Bulk-wise retrieval of faceted article information filtered by query.
     *
     * @param  modelSkus
     *            The SKUs
     * @param  facetTypes
     *            The facet types to be loaded
     * @param  query
     *            the facet query
     * @return A list of {@link ArticleModel}-objects (container with retrieved facets for a model, config or simple
     *         SKU)
     */
    @WSDLDocumentation("Bulk-wise retrieval of faceted article model information filtered with query.")
    @XmlJavaTypeAdapter(ArticleModelAdapter.class)
    List<ArticleModel> getArticleModelsWithQuery(@WebParam(name = "skus") @XmlElement(required = true) final
            List<ModelSku> modelSkus, @WebParam(name = "facetTypes") final Set<ArticleFacetType> facetTypes, @WebParam(
                    name = "query") final FacetQuery query);

    /**
     * Bulk-wise retrieval of faceted article information filtered by query.
     *
     * @param  configSkus
     *            The SKUs
     * @param  facetTypes
     *            The facet types to be loaded
     * @param  query
     *            the facet query
     * @return A list of {@link ArticleConfig}-objects (container with retrieved facets for a model, config or simple
     *         SKU)
     */
    @WSDLDocumentation("Bulk-wise retrieval of faceted article config information filtered with query.")
    @XmlJavaTypeAdapter(ArticleConfigAdapter.class)
    List<ArticleConfig> getArticleConfigsWithQuery(@WebParam(name = "skus") @XmlElement(required = true) final
            List<ConfigSku> configSkus, @WebParam(name = "facetTypes") final Set<ArticleFacetType> facetTypes, @WebParam(
                    name = "query") final FacetQuery query);

    /**
     * Bulk-wise retrieval of faceted article information filtered by query.
     *
     * @param  simpleSkus
     *            The SKUs
     * @param  facetTypes
     *            The facet types to be loaded
     * @param  query
     *            the facet query
     * @return A list of {@link ArticleSimple}-objects (container with retrieved facets for a model, config or
     *         simple SKU)
     */
    @WSDLDocumentation("Bulk-wise retrieval of faceted article simple information filtered with query.")
    @XmlJavaTypeAdapter(ArticleSimpleAdapter.class)
    List<ArticleSimple> getArticleSimplesWithQuery(@WebParam(name = "skus") @XmlElement(required = true) final
            List<SimpleSku> simpleSkus, @WebParam(name = "facetTypes") final Set<ArticleFacetType> facetTypes, @WebParam(
                    name = "query") final FacetQuery query);

    /**
     * Retrieval of faceted article information.
     *
     * @param  modelSku
     *            The SKU
     * @param  facetTypes
     *            The facet types to be loaded
     * @return An {@link ArticleModel}-objects (container with retrieved facets for a model SKU)
     */
    @WSDLDocumentation("Get ArticleModel with specific facets by type")
    @XmlJavaTypeAdapter(ArticleModelAdapter.class)
    ArticleModel getArticleModel(@WebParam(name = "modelSku") @XmlElement(required = true) final ModelSku modelSku,
            @WebParam(name = "facetTypes") final Set<ArticleFacetType> facetTypes);

    /**
     * Retrieval of faceted article information.
     *
     * @param  configSku
     *            The SKU
     * @param  facetTypes
     *            The facet types to be loaded
     * @return An {@link ArticleConfig}-objects (container with retrieved facets for a config SKU)
     */
    @WSDLDocumentation("Get ArticleConfig with specific facets by type")
    @XmlJavaTypeAdapter(ArticleConfigAdapter.class)
    ArticleConfig getArticleConfig(@WebParam(name = "configSku") @XmlElement(required = true) final ConfigSku
            configSku, @WebParam(name = "facetTypes") final Set<ArticleFacetType> facetTypes);

    /**
     * Retrieval of faceted article information.
     *
     * @param  simpleSku
     *            The SKU
     * @param  facetTypes
     *            The facet types to be loaded
     * @return An {@link ArticleSimple}-objects (container with retrieved facets for a simple SKU)
     */
    @WSDLDocumentation("Get ArticleSimple with specific facets by type")
    @XmlJavaTypeAdapter(ArticleSimpleAdapter.class)
    ArticleSimple getArticleSimple(@WebParam(name = "simpleSku") @XmlElement(required = true) final SimpleSku
            simpleSku, @WebParam(name = "facetTypes") final Set<ArticleFacetType> facetTypes);

    /**
     * Retrieval of faceted article information filtered with query.
     *
     * @param  modelSku
     *            The SKU
     * @param  facetTypes
     *            The facet types to be loaded
     * @param  query
     *            the facet query
     * @return An {@link ArticleModel}-objects (container with retrieved facets for a model SKU)
     */
    @WSDLDocumentation("Get ArticleModel with specific facets by type filtered with query")
    @XmlJavaTypeAdapter(ArticleModelAdapter.class)
    ArticleModel getArticleModelWithQuery(@WebParam(name = "modelSku") @XmlElement(required = true) final ModelSku
            modelSku, @WebParam(name = "facetTypes") final Set<ArticleFacetType> facetTypes,
            @WebParam(name = "query") final FacetQuery query);

    /**
     * Retrieval of faceted article information filtered with query.
     *
     * @param  configSku
     *            The SKU
     * @param  facetTypes
     *            The facet types to be loaded
     * @param  query
     *            the facet query
     * @return An {@link ArticleConfig}-objects (container with retrieved facets for a config SKU)
     */
    @WSDLDocumentation("Get ArticleConfig with specific facets by type filtered with query")
    @XmlJavaTypeAdapter(ArticleConfigAdapter.class)
    ArticleConfig getArticleConfigWithQuery(@WebParam(name = "configSku") @XmlElement(required = true) final
            ConfigSku configSku, @WebParam(name = "facetTypes") final Set<ArticleFacetType> facetTypes, @WebParam(
                    name = "query") final FacetQuery query);

    /**
     * Retrieval of faceted article information filtered with query.
     *
     * @param  simpleSku
     *            The SKU
     * @param  facetTypes
     *            The facet types to be loaded
     * @param  query
     *            the facet query
     * @return An {@link ArticleSimple}-objects (container with retrieved facets for a simple SKU)
     */
    @WSDLDocumentation("Get ArticleSimple with specific facets by type filtered with query")
    @XmlJavaTypeAdapter(ArticleSimpleAdapter.class)
    ArticleSimple getArticleSimpleWithQuery(@WebParam(name = "simpleSku") @XmlElement(required = true) final SimpleSku
            simpleSku, @WebParam(name = "facetTypes") final Set<ArticleFacetType> facetTypes, @WebParam(name = "query")
    final FacetQuery query);

    /**
     * Return a list of EanSimpleSkuMapping objects for given list of EANs
     *
     * @param  eans
     * @return      List of EanSimpleSkuMapping objects for given list of EANs
     */
    @WSDLDocumentation("Return a list of EanSimpleSkuMapping objects for given list of EANs")
    @WebMethod
    List<EanSimpleSkuMapping> getEanMappingByEan(@WebParam(name = "eans") final List<Ean13> eans);

    /**
     * Return a list of EanSimpleSkuMapping objects for given list of SKUs
     *
     * @param  skus
     *            the skus
     * @return      List of EanSimpleSkuMapping objects for given list of SKUs
     */
    @WSDLDocumentation("Return a list of EanSimpleSkuMapping objects for given list of SKUs")
    @WebMethod
    List<EanSimpleSkuMapping> getEanMappingBySku(@WebParam(name = "skus") final List<SimpleSku> skus);

    /**
     * Return the EAN number ranges for own (Zalando) and bought (Dummy) number ranges.
     *
     * @param  eanNumberRangeType
     *            the EAN number range type
     * @return      The list of number ranges
     */
    @WSDLDocumentation("Returns the EAN number ranges for own (Zalando) and bought (Dummy) number ranges.")
    @WebMethod
    List<EanNumberRange> getEanNumberRanges(
            @WebParam(name = "eanNumberRangeType") final EanNumberRangeType eanNumberRangeType);

    /**
     * Returns list of EanToBooleanPair objects with mapping for given list of EANs. True means, EAN is already been
     * created and in use. False means, EAN could have been already created but not in use.
     *
     * @param  eans
     * @return      List of EanToBooleanPair objects with mapping for given list of EANs
     */
    @WSDLDocumentation("Returns list of EanToBooleanPair objects with mapping for given list of EANs. True means, EAN is already been created and in use. False means, EAN could have been already created but not in use.")
    @WebMethod
    List<EanToBooleanPair> isEanCreated(@WebParam(name = "eans") final List<Ean13> eans);

    /**
     * Returns list of SkuToBooleanPair objects with mapping for given list of SKUs. True means, SKU is already in use.
     *
     * @param  skus
     * @return      List of SkuToBooleanPair objects with mapping for given list of SKUs
     */
    @WSDLDocumentation("Returns list of SkuToBooleanPair objects with mapping for given list of SKUs. True means, SKU is already in use.")
    @WebMethod
    List<SkuToBooleanPair> isSkuCreated(@WebParam(name = "skus") final List<Sku> skus);

    /**
     * Search an article, defined in the articleSearchRequest
     *
     * @param  articleSearchRequest
     *            the search request
     * @return                      a pageable list of Articles
     */
    @WSDLDocumentation("Search an article, defined in the articleSearchRequest")
    @WebMethod
    ArticleSearchResponse searchArticle(@WebParam(name = "articleSearchRequest")
    final ArticleSearchRequest articleSearchRequest);

    /**
     * Search similar articles.
     *
     * @param  article
     *            the article
     *
     * @return a ArticleSearchResult containing all similar articles
     *
     * @throws SearchServiceException
     *             the search service exception
     */
    @WSDLDocumentation("Search similar articles (fuzzy).")
    @WebMethod
    List<ArticleSearchResult> searchSimilarArticles(@WebParam(name = "article")
    final Article article) throws SearchServiceException;

    /**
     * Search similar articles (incompatible version).
     *
     * @param  article
     *            the article
     *
     * @return a ArticleSearchResult containing all similar articles
     *
     * @throws SearchServiceException
     *             the search service exception
     */
    @WSDLDocumentation("Search similar articles (uncompatible version).")
    @WebMethod
    List<ArticleSearchResult> searchSimilarArticlesNotCompatible(@WebParam(name = "article")
    final Article article) throws SearchServiceException;

    /**
     * Search similar articles.
     *
     * @param  article
     *            the article
     * @return         the similar articles
     */
    @WSDLDocumentation("Search similar articles.")
    @WebMethod
    List<ArticleSearchResult> searchSimilarArticlesByArticle(@WebParam(name = "article")
    final Article article);

    /**
     * Returns SimilarArticle objects based on the given model sku
     *
     * @param  articleModelSku
     *            the model sku
     * @return         list of SimilarArticle objects
     *
     * @throws SearchServiceException
     *             the search service exception
     */
    @WSDLDocumentation("Search Similar Articles by Model SKU")
    @WebMethod
    List<SimilarArticle> searchSimilarArticlesByModelSku(@WebParam(name = "modelSku")
    final String articleModelSku) throws SearchServiceException;

    /**
     * Returns SimilarArticle objects based on the given model sku
     *
     * @param  articleModelSku
     *            the model sku
     * @return         list of SimilarArticle objects
     *
     * @throws SearchServiceException
     *             the search service exception
     */
    @Deprecated
    @WSDLDocumentation("deprected, Search Similar Articles by Model SKU")
    @WebMethod
    List<SimilarArticle> searchSimilarArticlesByBasisSku(final String articleModelSku)
        throws SearchServiceException;

    /**
     * Returns SimilarArticle objects based EAN
     *
     * @param  ean
     *            the EAN
     * @return     list of SimilarArticle objects
     *
     * @throws SearchServiceException
     *             the search service exception
     */
    @WSDLDocumentation("Search Similar Articles by EAN")
    @WebMethod
    List<SimilarArticle> searchSimilarArticlesByEan(@WebParam(name = "ean")
    final String ean) throws SearchServiceException;

    /**
     * Returns SimilarArticle objects based on EAN and Brand codes
     *
     * @param  ean
     * @param  brandCodes
     *
     * @return list of SimilarArticle objects
     *
     * @throws SearchServiceException
     */
    @WSDLDocumentation("Search Similar Articles by EAN and Brand Codes")
    @WebMethod
    List<SimilarArticle> searchSimilarArticlesByEanAndBrandCodes(@WebParam(name = "ean")
    String ean,
            @WebParam(name = "brandCodes")
            List<String> brandCodes) throws SearchServiceException;

    /**
     * Returns SimilarArticle objects based on given SimilarArticlesSearchRequest
     *
     * @param  searchRequest
     *            the SimilarArticlesSearchRequest
     * @return               list of SimilarArticle objects
     *
     * @throws SearchServiceException
     */
    @WSDLDocumentation("Search Similar Articles by specifying solr field, value and score")
    @WebMethod
    List<SimilarArticle> searchSimilarArticlesBySolrFields(@WebParam(name = "searchRequest")
    SimilarArticlesSearchRequest searchRequest) throws SearchServiceException;

    /**
     * Find config skus.
     *
     * @param  supplierSku
     *            the supplier sku
     * @return        the list containing of config skus
     */
    @WebMethod
    @WSDLDocumentation("Returns a list of config SKUs to filter purchase orders with supplier sku")
    List<ConfigSku> getConfigSkusForSupplierSku(@WebParam(name = "supplierSku")
    final String supplierSku) throws SearchServiceException;

    /**
     * Validate an article model.
     *
     * @param  articleModel
     *            The article model to be validated
     * @return              constraint violation set; empty set if there is no violation
     */
    @WSDLDocumentation("Validate an article model")
    @WebMethod
    Set<ArticleConstraintViolation> validateArticleModel(@WebParam(name = "articleModel")
    @XmlElement(required = true) final ArticleModel articleModel);

    /**
     * Validate an article config.
     *
     * @param  articleConfig
     *            The article config to be validated
     * @return               Constraint Violation Set; empty set of there is no violation
     */
    @WSDLDocumentation("Validate an article config")
    @WebMethod
    Set<ArticleConstraintViolation> validateArticleConfig(@WebParam(name = "articleConfig")
    @XmlElement(required = true) final ArticleConfig articleConfig);

    /**
     * Validate an article simple.
     *
     * @param  articleSimple
     *            the article simple to be validated
     * @return               Constraint Violation Set; empty set of there is no violation
     */
    @WSDLDocumentation("Validate a list of article simples")
    @WebMethod
    Set<ArticleConstraintViolation> validateArticleSimple(@WebParam(name = "articleSimples")
    @XmlElement(required = true) final ArticleSimple articleSimple);

    /**
     * Gets the supplier sku for model.
     *
     * @param  modelSku
     *            the model sku
     * @param  supplierCode
     *            the supplier code
     * @return              the supplier sku
     */
    @WSDLDocumentation("Returns one supplierSku for the given modelSku/supplier pair.")
    @WebMethod
    String getSupplierSkuForModel(@WebParam(name = "modelSku")
    ModelSku modelSku, @WebParam(name = "supplierCode")
    String supplierCode);

    /**
     * Checks whether a multimedia facet is available.
     *
     * @param  configSku
     *            the sku
     * @param  shopType
     *            the shop frontend type
     * @return           whether a multimedia facet is available for the given config sku and shop type
     *
     */
    @WSDLDocumentation("Returns a boolean value if a multimedia facet is available for an shop-sku combination.")
    @WebMethod
    boolean hasMultimediaFacet(@WebParam(name = "configSku")
    ConfigSku configSku, @WebParam(name = "shopType")
    ShopFrontendType shopType);

    /**
     * Get shop multimedia for a specific article sku and shop frontend type.
     *
     * @param  sku
     *            the article sku
     * @param  shopFrontendType
     *            the shop frontend type
     * @param  sortKey
     *            the sort key
     * @return                  The shop multimedia facet or null if none available
     */
    @WSDLDocumentation("Returns a shop multimedia facet for a specific sku, shop frontend type and sort key")
    @WebMethod
    ShopMultimedia getMultimediaFacet(@WebParam(name = "sku")
    Sku sku, @WebParam(name = "shopFrontendType")
    ShopFrontendType shopFrontendType, @WebParam(name = "sortKey")
    int sortKey);

    /**
     * Return the moving average price for the given simple skus.
     *
     * @param  simpleSkus
     *            the skus
     * @return            the moving average prices
     */
    @WSDLDocumentation("Returns the moving average price for the given simple skus.")
    @WebMethod
    List<StockMovingAverage> getMovingAverageForSimpleSkus(@WebParam(name = "simpleSkus")
    List<SimpleSku> simpleSkus);

    /**
     * Search exact articles, defined in the searchRequest
     *
     * @param  searchRequest
     *            the search request
     * @return               a pageable list of Articles
     */
    @WSDLDocumentation("Search exact articles, defined in the searchRequest")
    @WebMethod
    ArticleSearchResponse searchExactAcsArticles(@WebParam(name = "searchRequest")
    final AcsExactArticleSearchRequest searchRequest);

    /**
     * Search similar articles, defined in the searchRequest
     *
     * @param  searchRequest
     *            the search request
     * @return               a pageable list of Articles
     */
    @WSDLDocumentation("Search similar articles, defined in the searchRequest")
    @WebMethod
    ArticleSearchResponse searchSimilarAcsArticles(@WebParam(name = "searchRequest")
    final AcsSimilarArticleSearchRequest searchRequest);
}
