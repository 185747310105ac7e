/*
 * Declares the SOAP contract through which zalos writes facets at model, config and simple level,
 * each as a separate create-or-update call with one required facet argument. The three operations
 * repeat those of PurchasingWriteWebService in name, parameters and declared faults, but live in
 * their own namespace. The two services therefore publish distinct WSDL operations and stay alike
 * only while both are edited together.
 */
package de.fenrorel.catalog.webservice.writing;

import de.fenrorel.catalog.domain.article.ConfigFacet;
import de.fenrorel.catalog.domain.article.ModelFacet;
import de.fenrorel.catalog.domain.article.SimpleFacet;
import de.fenrorel.catalog.domain.price.exception.OptimisticLockException;
import de.fenrorel.catalog.service.exception.ArticleValidationException;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlElement;

import org.apache.cxf.annotations.WSDLDocumentation;

@WebService(targetNamespace = "http://catalog.shop.example/writing/zalos")
@WSDLDocumentation("Methods for zalos, which have write access")
public interface ZalosWriteWebService {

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

}
