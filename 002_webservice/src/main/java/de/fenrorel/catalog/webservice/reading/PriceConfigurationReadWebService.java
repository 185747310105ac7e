/*
 * Exposes a single parameterless SOAP operation that returns the price transformation
 * configuration as one PriceTransformationConfiguration object.
 */
package de.fenrorel.catalog.webservice.reading;

import de.fenrorel.catalog.domain.price.configuration.PriceTransformationConfiguration;

import javax.jws.WebMethod;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

/**
 * Contains methods to get price conversions, layouts, rounding rules for articles.
 *
 */
@WSDLDocumentation("methods to get price conversions, layouts, rounding rules for articles")
@WebService(targetNamespace =
        "http://catalog.shopco.example/reading/priceConfiguration")
public interface PriceConfigurationReadWebService {

    /**
     * Because there are no parameters, the request is an empty element and this operation offers
     * no way to ask for a subset.
     */
    @WebMethod
    @WSDLDocumentation("get price transformation configuration")
    PriceTransformationConfiguration getPriceTransformationConfiguration();
}
