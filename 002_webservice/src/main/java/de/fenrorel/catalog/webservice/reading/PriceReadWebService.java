/*
 * Declares a JAX-WS contract for price reads: three parameterless reference lookups (price levels,
 * reason code configuration and the fallback appdomain sequence) and one filtered search over
 * price definitions. Only the search takes input and declares checked exceptions, which JAX-WS
 * maps to SOAP faults in the WSDL.
 */
package de.fenrorel.catalog.webservice.reading;

import de.fenrorel.catalog.domain.price.PriceConfigurationSearchRequest;
import de.fenrorel.catalog.domain.price.PriceFallbackAppdomains;
import de.fenrorel.catalog.domain.price.PriceLevel;
import de.fenrorel.catalog.domain.price.PriceReasonCodeConfiguration;
import de.fenrorel.catalog.domain.price.SkuPriceDefinitionsPair;
import de.fenrorel.catalog.domain.price.exception.EanNotFoundException;
import de.fenrorel.catalog.domain.price.exception.SearchTooUnspecificException;
import de.fenrorel.catalog.domain.price.exception.SkuNotFoundException;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

/**
 * Contains common methods to get prices for articles.
 *
 */
@WSDLDocumentation("common methods to get prices for articles")
@WebService(targetNamespace = "http://catalog.shopco.example/reading/price")
public interface PriceReadWebService {

    @WebMethod
    @WSDLDocumentation("get all price levels")
    List<PriceLevel> getAllPriceLevels();

    /**
     * This returns one aggregate object, not a list. Per its documentation, the object bundles
     * article classification codes, price change information codes and price change method codes,
     * each with a description.
     */
    @WebMethod
    @WSDLDocumentation("returns all possible combinations of price reason code configuration containing a list of article classification codes with description, a list of price change information codes with description and a list of price change methode codes with description")
    PriceReasonCodeConfiguration getPriceReasonCodeConfiguration();

    /**
     * The name starts with load rather than get, but it is exposed like the others, and the WSDL
     * operation name is loadFallbackSequenceForAppdomains.
     */
    @WebMethod
    @WSDLDocumentation("get list of fallback appdomains")
    List<PriceFallbackAppdomains> loadFallbackSequenceForAppdomains();

    /**
     * Each declared exception becomes its own fault in the WSDL, so clients can tell an unknown
     * SKU, an unknown EAN and a search rejected as too unspecific apart.
     */
    @WebMethod
    @WSDLDocumentation("search prices filtered by the search request")
    List<SkuPriceDefinitionsPair> searchPriceDefinitions(@WebParam(name = "searchRequest")
        PriceConfigurationSearchRequest searchRequest) throws SkuNotFoundException, EanNotFoundException,
            SearchTooUnspecificException;
}
