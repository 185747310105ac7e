package de.fenrorel.catalog.webservice.writing;

import de.fenrorel.catalog.domain.article.RefCodeToSkuPair;
import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.article.facet.ArticleModel;
import de.fenrorel.catalog.domain.article.facet.ArticleSimple;
import de.fenrorel.catalog.domain.ean.Ean13;
import de.fenrorel.catalog.domain.ean.EanNumberRange;
import de.fenrorel.catalog.domain.ean.EanNumberRangeType;
import de.fenrorel.catalog.domain.price.exception.OptimisticLockException;
import de.fenrorel.catalog.domain.sizing.ws.SizeChangeRequest;
import de.fenrorel.catalog.domain.sizing.ws.SizeChartChangeRequest;
import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.ModelSku;
import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.catalog.service.exception.ArticleValidationException;
import de.fenrorel.catalog.service.exception.ChangeSizeChartException;
import de.fenrorel.catalog.service.exception.EanNumberRangeEndReachedException;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlElement;

import org.apache.cxf.annotations.WSDLDocumentation;

/**
 * Article-Methods, which have write access (mainly methods for facets)
 */
@WSDLDocumentation("Article-Methods, which have write access (mainly methods for facets)")
@WebService(targetNamespace = "http://catalog.fenrorel.de/writing/article")
public interface ArticleWriteWebService extends ArticleFacetWriteWebService {

    /**
     * Creates the full Base article: ModelSku, ConfigSkus and SimpleSkus in the database.
     *
     * @param baseArticle ModelSku with complete children (incl. simples).
     * @return RefCode to Sku pairs for each config article.
     */
    @WebMethod
    @WSDLDocumentation("Create a new base article (model + configs + simples) in catalog db.")
    List<RefCodeToSkuPair> createBaseArticle(@WebParam(name = "baseArticle") @XmlElement(required = true) final ArticleModel baseArticle) throws ArticleValidationException, EanNumberRangeEndReachedException;

    /**
     * Creates an article model.
     */
    @WebMethod
    @WSDLDocumentation("Create a new article model in catalog db.")
    ModelSku createArticleModelOnly(@WebParam(name = "articleModel") @XmlElement(required = true) final ArticleModel articleModel) throws ArticleValidationException;

    /**
     * Creates an article config below the given model.
     */
    @WebMethod
    @WSDLDocumentation("Create a new article config in catalog db.")
    ConfigSku createArticleConfigOnly(@WebParam(name = "modelSku") final ModelSku modelSku,
                                      @WebParam(name = "articleConfig") @XmlElement(required = true) final ArticleConfig articleConfig) throws ArticleValidationException;

    /**
     * Creates an article simple below the given config.
     */
    @WebMethod
    @WSDLDocumentation("Create a new article simple in catalog db.")
    SimpleSku createArticleSimpleOnly(@WebParam(name = "configSku") final ConfigSku configSku,
                                      @WebParam(name = "articleSimple") @XmlElement(required = true) final ArticleSimple articleSimple) throws ArticleValidationException, EanNumberRangeEndReachedException;

    /**
     * Updates a config level of an existing article in catalog db (no child-facets are affected).
     */
    @WebMethod
    @WSDLDocumentation("Updates an existing article config in catalog db.")
    void updateArticleConfigOnly(@WebParam(name = "articleConfig") @XmlElement(required = true) final ArticleConfig articleConfig) throws ArticleValidationException, OptimisticLockException;

    /**
     * Updates the model level of an existing article in catalog db (no child-facets are affected).
     */
    @WebMethod
    @WSDLDocumentation("Updates an existing article model in catalog db.")
    void updateArticleModelOnly(@WebParam(name = "articleModel") @XmlElement(required = true) final ArticleModel articleModel) throws ArticleValidationException, OptimisticLockException;

    /**
     * Updates a simple level of an existing article in catalog db.
     */
    @WebMethod
    @WSDLDocumentation("Updates an existing article simple in catalog db.")
    void updateArticleSimpleOnly(@WebParam(name = "articleSimple") @XmlElement(required = true) final ArticleSimple articleSimple) throws ArticleValidationException, OptimisticLockException;

    /**
     * Change an existing size chart to a new size chart. Replace all simple sizes within this call.
     *
     * @param sizeChartChangeRequest size chart change request
     * @throws ChangeSizeChartException if the size chart cannot be changed
     */
    @WebMethod
    @WSDLDocumentation("Change an existing size chart to a new size chart. Replace all simple sizes within this call.")
    void changeSizeChart(@WebParam(name = "sizeChartChangeRequest") @XmlElement(required = true) SizeChartChangeRequest sizeChartChangeRequest) throws ChangeSizeChartException, ArticleValidationException;

    /**
     * Changes simple sizes and will also change size chart if requested.
     * Replaces specific or all simple sizes within this call.
     *
     * @param sizeChangeRequest size change request
     */
    @WebMethod
    @WSDLDocumentation("Change an existing size to a new size, also changes size chart if requested. Replaces specific or all simple sizes within this call.")
    void changeSizes(@WebParam(name = "sizeChangeRequest") @XmlElement(required = true) SizeChangeRequest sizeChangeRequest) throws ArticleValidationException;

    /**
     * service method to create or update number range
     * @param numberRange
     * @return instance of EanNumberRange
     */
    @WebMethod
    @WSDLDocumentation("Creates or updates ean number range.")
    EanNumberRange createOrUpdateNumberRange(@WebParam(name = "eanNumberRange") EanNumberRange numberRange);

    /**
     * service method to get next available ean by number range
     * @param numberRangeId
     * @return next available ean13
     */
    @WebMethod
    @WSDLDocumentation("Returns next available EAN for number range ID.")
    Ean13 getNextEan13(@WebParam(name = "eanNumberRangeId") int numberRangeId) throws EanNumberRangeEndReachedException;

    /**
     * service method to get next available ean by number range type
     * @param numberRangeType
     * @return next available ean13
     */
    @WebMethod
    @WSDLDocumentation("Returns next available EAN for number range type.")
    Ean13 getNextEan13ForNumberRangeType(@WebParam(name = "eanNumberRangeType") EanNumberRangeType numberRangeType) throws EanNumberRangeEndReachedException;
}
