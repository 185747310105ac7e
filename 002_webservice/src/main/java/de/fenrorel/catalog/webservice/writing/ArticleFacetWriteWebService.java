/*
 * Defines the save operations for the model, config and simple facet levels of an article, each in
 * a single-object form and a list form. Every operation declares both a validation exception and
 * an optimistic lock exception, which become SOAP faults the client can tell apart by type.
 */
package de.fenrorel.catalog.webservice.writing;

import de.fenrorel.catalog.domain.article.ConfigFacet;
import de.fenrorel.catalog.domain.article.ModelFacet;
import de.fenrorel.catalog.domain.article.SimpleFacet;
import de.fenrorel.catalog.domain.price.exception.OptimisticLockException;
import de.fenrorel.catalog.service.exception.ArticleValidationException;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.xml.bind.annotation.XmlElement;

import org.apache.cxf.annotations.WSDLDocumentation;

public interface ArticleFacetWriteWebService {

    /**
     * Saves the model level alone. Per the WSDL text, child configs and simples inside the object
     * are ignored, so they must be saved through their own operations.
     */
    @WebMethod
    @WSDLDocumentation("Saves only the model part of the given facet in catalog db. Children are ignored.")
    void createOrUpdateModelFacetOnly(@WebParam(name = "modelFacet") @XmlElement(required = true) ModelFacet modelFacet) throws ArticleValidationException, OptimisticLockException;

    /**
     * Saves the config level alone. Per the WSDL text, child simples are ignored in the same way.
     */
    @WebMethod
    @WSDLDocumentation("Saves only the config part of the given facet in catalog db. Children are ignored.")
    void createOrUpdateConfigFacetOnly(@WebParam(name = "configFacet") @XmlElement(required = true) ConfigFacet configFacet) throws ArticleValidationException, OptimisticLockException;

    @WebMethod
    @WSDLDocumentation("Saves the article simple facet in catalog db.")
    void createOrUpdateSimpleFacetOnly(@WebParam(name = "simpleFacet") @XmlElement(required = true) SimpleFacet simpleFacet) throws ArticleValidationException, OptimisticLockException;

    /**
     * List form of the model save. The list is a required element, and each entry is treated like
     * the single-object call above.
     */
    @WebMethod
    @WSDLDocumentation("Saves only the model part of the given facet in catalog db. Children are ignored.")
    void createOrUpdateModelFacetsOnly(@WebParam(name = "modelFacets") @XmlElement(required = true) List<ModelFacet> modelFacets) throws ArticleValidationException, OptimisticLockException;

    @WebMethod
    @WSDLDocumentation("Saves only the config part of the given facets in catalog db. Children are ignored.")
    void createOrUpdateConfigFacetsOnly(@WebParam(name = "configFacets") @XmlElement(required = true) List<ConfigFacet> configFacets) throws ArticleValidationException, OptimisticLockException;

    @WebMethod
    @WSDLDocumentation("Saves the article simple facets in catalog db.")
    void createOrUpdateSimpleFacetsOnly(@WebParam(name = "simpleFacets") @XmlElement(required = true) List<SimpleFacet> simpleFacets) throws ArticleValidationException, OptimisticLockException;
}
