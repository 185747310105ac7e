/*
 * Declares the SOAP contract for tooling writes, here a single operation that saves a
 * LogisticsSimple with its parameter required in the schema. ArticleValidationException and
 * OptimisticLockException are declared, so JAX-WS publishes both as typed faults.
 */
package de.fenrorel.catalog.webservice.writing;

import de.fenrorel.catalog.domain.article.facet.LogisticsSimple;
import de.fenrorel.catalog.domain.price.exception.OptimisticLockException;
import de.fenrorel.catalog.service.exception.ArticleValidationException;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlElement;

import org.apache.cxf.annotations.WSDLDocumentation;

@WebService(targetNamespace = "http://catalog.shop.example/writing/tooling")
@WSDLDocumentation("Tooling methods which have write access")
public interface ToolingWriteWebService {

    @WebMethod
    @WSDLDocumentation("Saves the logistics simple facet in catalog db")
    void createOrUpdateLogisticsSimpleOnly(
            @WebParam(name = "logisticsSimple") @XmlElement(required = true) LogisticsSimple logisticsSimple)
            throws ArticleValidationException, OptimisticLockException;

}
