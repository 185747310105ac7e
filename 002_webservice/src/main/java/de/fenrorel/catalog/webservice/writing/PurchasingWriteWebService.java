/*
 * Declares the SOAP contract purchasing clients use to write to the catalog: importing prices,
 * creating articles level by level or as whole trees, updating single levels, and saving model,
 * config and simple facets. Creation calls link the three levels through skus:
 * createArticleModelOnly returns a ModelSku, which the config calls take as parent, and
 * createArticleConfigOnly returns a ConfigSku, which the simple calls take. Calls on one article
 * or facet declare checked exceptions and so publish typed WSDL faults. The bulk and whole-tree
 * calls declare none and answer with lists of RefCodeToSkuPair or ArticleCreationResponse instead.
 */
package de.fenrorel.catalog.webservice.writing;

import de.fenrorel.catalog.domain.article.ArticleConfigsWithModelSku;
import de.fenrorel.catalog.domain.article.ArticleCreationResponse;
import de.fenrorel.catalog.domain.article.ArticleSimplesWithConfigSku;
import de.fenrorel.catalog.domain.article.ConfigFacet;
import de.fenrorel.catalog.domain.article.ModelFacet;
import de.fenrorel.catalog.domain.article.RefCodeToSkuPair;
import de.fenrorel.catalog.domain.article.SimpleFacet;
import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.article.facet.ArticleModel;
import de.fenrorel.catalog.domain.article.facet.ArticleSimple;
import de.fenrorel.catalog.domain.price.PriceDefinition;
import de.fenrorel.catalog.domain.price.PriceDefinitionWithShopCode;
import de.fenrorel.catalog.domain.price.exception.OptimisticLockException;
import de.fenrorel.catalog.domain.priceimport.PriceDefinitionImportResponse;
import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.ModelSku;
import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.catalog.service.exception.ArticleValidationException;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlElement;

import org.apache.cxf.annotations.WSDLDocumentation;

/**
 * Its own target namespace keeps createOrUpdateModelFacetOnly and the other facet calls distinct
 * from the same-named operations in ZalosWriteWebService.
 */
@WebService(targetNamespace = "http://catalog.shop.example/writing/purchasing")
@WSDLDocumentation("Methods for purchasing, which have write access")
public interface PurchasingWriteWebService {

    /**
     * Kept identical to importPriceDefinitions in PartnerWriteWebService. Each list item travels
     * as its own priceDefinition element, and only emailAddress is required in the generated
     * schema.
     */
    @WebMethod
    @WSDLDocumentation("Import prices with the given list of PriceDefinitions. New architecture.")
    PriceDefinitionImportResponse importPriceDefinitions(
            @WebParam(name = "priceDefinition") List<PriceDefinition> priceDefinitionsWithAppDomains,
            @WebParam(name = "emailAddress") @XmlElement(required = true) String emailAddress,
            @WebParam(name = "overwrite") boolean overwrite);

    /**
     * Takes the shop-code form of price definitions. Unlike importPriceDefinitions it has no
     * overwrite parameter, and its list is not marked required either.
     */
    @WebMethod
    @WSDLDocumentation(
        "Import prices with the given list of PriceDefinition. But instead of using country and appDomain, it uses the shopCode.")
    PriceDefinitionImportResponse importPriceDefinitionsWithShopCode(
            @WebParam(name = "priceDefinitionsWithShopCodes") List<PriceDefinitionWithShopCode> priceDefinitionsWithShopCodes,
            @WebParam(name = "emailAddress") @XmlElement(required = true) String emailAddress);

    /**
     * Takes one ArticleModel but returns a list of RefCodeToSkuPair rather than the single
     * ModelSku that createArticleModelOnly returns.
     */
    @WebMethod
    @WSDLDocumentation("Create a new base article (model + configs + simples) in catalog db.")
    List<RefCodeToSkuPair> createBaseArticle(@WebParam(name = "baseArticle") @XmlElement(required = true) ArticleModel baseArticle)
            throws ArticleValidationException;

    @WebMethod
    @WSDLDocumentation("Create a new article model in catalog db.")
    ModelSku createArticleModelOnly(@WebParam(name = "articleModel") @XmlElement(required = true) ArticleModel articleModel)
            throws ArticleValidationException;

    /**
     * Bulk counterpart of createArticleModelOnly. It declares no ArticleValidationException, so no
     * typed fault is published for it, and results come back as RefCodeToSkuPair entries.
     */
    @WebMethod
    @WSDLDocumentation("Create article models in bulk")
    List<RefCodeToSkuPair> createArticleModels(
            @WebParam(name = "articleModels") @XmlElement(required = true) List<ArticleModel> articleModels);

    /**
     * Only articleConfig is marked required. modelSku is optional in the schema, so an
     * implementation can receive it as null, whereas createArticleConfigs requires both.
     */
    @WebMethod
    @WSDLDocumentation("Create a new article config in catalog db.")
    ConfigSku createArticleConfigOnly(@WebParam(name = "modelSku") ModelSku modelSku,
            @WebParam(name = "articleConfig") @XmlElement(required = true) ArticleConfig articleConfig)
            throws ArticleValidationException;

    @WebMethod
    @WSDLDocumentation("Create article configs in bulk pertaining to a given model sku.")
    List<RefCodeToSkuPair> createArticleConfigs(
            @WebParam(name = "modelSku") @XmlElement(required = true) ModelSku modelSku,
            @WebParam(name = "articleConfigs") @XmlElement(required = true) List<ArticleConfig> articleConfigs);

    /**
     * Mirrors createArticleConfigOnly one level down: configSku is schema-optional while
     * articleSimple is required. The returned SimpleSku ends the model, config, simple chain.
     */
    @WebMethod
    @WSDLDocumentation("Create a new article simple in catalog db.")
    SimpleSku createArticleSimpleOnly(@WebParam(name = "configSku") ConfigSku configSku,
            @WebParam(name = "articleSimple") @XmlElement(required = true) ArticleSimple articleSimple)
            throws ArticleValidationException;

    @WebMethod
    @WSDLDocumentation("Create article simples in bulk pertaining to a given config sku.")
    List<RefCodeToSkuPair> createArticleSimples(
            @WebParam(name = "configSku") @XmlElement(required = true) ConfigSku configSku,
            @WebParam(name = "articleSimples") @XmlElement(required = true) List<ArticleSimple> articleSimples);

    /**
     * The update calls take only the article object, without a parent sku, and add
     * OptimisticLockException to the published faults.
     */
    @WebMethod
    @WSDLDocumentation("Updates an existing article config in catalog db.")
    void updateArticleConfigOnly(@WebParam(name = "articleConfig") @XmlElement(required = true) ArticleConfig articleConfig)
            throws ArticleValidationException, OptimisticLockException;

    @WebMethod
    @WSDLDocumentation("Updates an existing article model in catalog db.")
    void updateArticleModelOnly(@WebParam(name = "articleModel") @XmlElement(required = true) ArticleModel articleModel)
            throws ArticleValidationException, OptimisticLockException;

    @WebMethod
    @WSDLDocumentation("Updates an existing article simple in catalog db.")
    void updateArticleSimpleOnly(@WebParam(name = "articleSimple") @XmlElement(required = true) ArticleSimple articleSimple)
            throws ArticleValidationException, OptimisticLockException;

    /**
     * The three createOrUpdate facet calls share names, parameters and faults with
     * ZalosWriteWebService; only the namespace differs.
     */
    @WebMethod
    @WSDLDocumentation("Saves only the model part of the given facet in catalog db. Children are ignored.")
    void createOrUpdateModelFacetOnly(@WebParam(name = "modelFacet") @XmlElement(required = true) ModelFacet modelFacet)
            throws ArticleValidationException, OptimisticLockException;

    @WebMethod
    @WSDLDocumentation("Saves only the config part of the given facet in catalog db. Children are ignored.")
    void createOrUpdateConfigFacetOnly(@WebParam(name = "configFacet") @XmlElement(required = true) ConfigFacet configFacet)
            throws ArticleValidationException, OptimisticLockException;

    @WebMethod
    @WSDLDocumentation("Saves the article simple facet in catalog db.")
    void createOrUpdateSimpleFacetOnly(@WebParam(name = "simpleFacet") @XmlElement(required = true) SimpleFacet simpleFacet)
            throws ArticleValidationException, OptimisticLockException;

    /**
     * The three whole-tree calls take lists of wrapper objects instead of a parent sku plus
     * children. Like the other bulk calls they declare no checked exceptions, answering with
     * ArticleCreationResponse lists instead.
     */
    @WebMethod
    @WSDLDocumentation("create the whole article model and all the configs,simples, facets associated and return status")
    List<ArticleCreationResponse> createWholeArticleModels(
            @WebParam(name = "articleModels") @XmlElement(required = true) List<ArticleModel> articleModels);

    @WebMethod
    @WSDLDocumentation("create the whole articleConfig and all simples, facets associated and return status")
    List<ArticleCreationResponse> createWholeArticleConfigs(
            @WebParam(name = "articleConfigsWithModelSku") @XmlElement(required = true) List<ArticleConfigsWithModelSku> articleConfigsWithModelSku);

    @WebMethod
    @WSDLDocumentation("create the articleSimples, facets associated and return status")
    List<ArticleCreationResponse> createArticleSimplesWithStatus(
            @WebParam(name = "articleSimplesWithConfigSku") @XmlElement(required = true) List<ArticleSimplesWithConfigSku> articleSimplesWithConfigSku);

}
