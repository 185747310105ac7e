/*
 * Declares a SOAP endpoint for one external sales client, published through JAX-WS, with Apache
 * CXF adding the documentation strings to the WSDL. Each operation takes its inputs as request
 * parts and returns one response object built from them. No operation needs another to be called
 * first.
 */
package de.fenrorel.catalog.webservice.reading.salesforce;

import de.fenrorel.catalog.domain.salesforce.ArticleSummarySearchRequest;
import de.fenrorel.catalog.domain.salesforce.SalesForceArticleDetailResponse;
import de.fenrorel.catalog.domain.salesforce.SalesForceArticleSummaryResponse;
import de.fenrorel.catalog.domain.salesforce.SalesForceSimpleArticleDetailResponse;
import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.SimpleSku;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

/**
 * Public Article Read WebService for Interface of SalesForce
 */
@WSDLDocumentation("Exposes information needed by SalesForce")
@WebService(targetNamespace = "http://catalog.fenrorel.de/reading/salesforce")
public interface SalesForceReadWebService {

    /**
     * Returns a {@link de.fenrorel.catalog.domain.salesforce.SalesForceArticleSummaryResponse} corresponding to given search request.
     **/
    @WebMethod
    @WSDLDocumentation("Returns article summaries for that given parameters with all appdomains on which it is online")
    SalesForceArticleSummaryResponse searchArticles(@WebParam final ArticleSummarySearchRequest request);

    /**
     * Returns a {@link SalesForceArticleDetailResponse} describing locale translated info about an article in given appdomain.
     **/
    @WebMethod
    @WSDLDocumentation("Returns detailed information of an article. All informations that could be translated, are translated, e.g. attributes and categories")
    SalesForceArticleDetailResponse getArticleDetails(@WebParam(name = "configSku") ConfigSku configSku, @WebParam(name = "appdomain") int appdomain);

    /**
     * Answers a batch of simple SKUs for one appdomain in a single response. The part names
     * simpleSkus and appdomain form the wire contract, so renaming them breaks existing clients.
     * Because appdomain is a primitive int, it can never arrive as null.
     */
    @WebMethod
    @WSDLDocumentation("Returns materialized prices and eans for given list of simple skus and appdomain.")
    SalesForceSimpleArticleDetailResponse getSimpleArticleDetails(@WebParam(name = "simpleSkus") final List<SimpleSku> simpleSkus,
                                                                  @WebParam(name = "appdomain") final int appdomain);


}
