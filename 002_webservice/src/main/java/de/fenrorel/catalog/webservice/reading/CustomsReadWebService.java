package de.fenrorel.catalog.webservice.reading;

import de.fenrorel.catalog.domain.article.facet.ArticleSimpleCustomsInformation;
import de.fenrorel.catalog.domain.sku.SimpleSku;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

/**
 * Read-only web service contract for customs data. The target namespace and the "simpleSkus"
 * parameter name are part of the published WSDL, so renaming either breaks clients built against
 * it.
 */
@WSDLDocumentation("common methods to get customs information for articles")
@WebService(targetNamespace = "http://catalog.fenrorel.de/reading/customs")
public interface CustomsReadWebService {

    /**
     * Returns customs information, e.g. purchase price, weights, for given simple skus.
     *
     * @param  simpleSkus
     *            the skus
     * @return            the list of customsinformation for each simple sku.
     */
    @WSDLDocumentation("Returns customs information, e.g. purchase price, weights, for given simple skus")
    @WebMethod
    List<ArticleSimpleCustomsInformation> getArticleSimpleCustomsInformation(@WebParam(name = "simpleSkus")
    List<SimpleSku> simpleSkus);
}
