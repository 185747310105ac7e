/*
 * Declares a JAX-WS contract for bulk article config reads keyed by lists of ConfigSku. The
 * methods carry no @WebMethod; JAX-WS does not require it on a service endpoint interface, so each
 * public method is still exposed as an operation named after the method. Two operations return
 * ArticleConfig values bound through ArticleConfigAdapter, and the third returns ArticleConfigHdg
 * directly.
 */
package de.fenrorel.catalog.webservice.reading;

import de.fenrorel.catalog.domain.article.ArticleConfigHdg;
import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.article.adapter.ArticleConfigAdapter;
import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.sku.ConfigSku;

import java.util.List;
import java.util.Set;

import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.cxf.annotations.WSDLDocumentation;

/**
 * Contains methods to get article information for pricing service.
 *
 */
@WSDLDocumentation("methods to get article information for pricing service")
@WebService(targetNamespace = "http://catalog.shopco.example/reading/priceService")
public interface PriceServiceReadWebService {

    @WSDLDocumentation("Bulk-wise retrieval of faceted article config information.")
    @XmlJavaTypeAdapter(ArticleConfigAdapter.class)
    List<ArticleConfig> getArticleConfigs(
            @WebParam(name = "configSkus") @XmlElement(required = true) List<ConfigSku> configSkus);

    /**
     * This is like getArticleConfigs but adds a second mandatory element, a Set of
     * ArticleFacetType. Being a Set, it holds no duplicate facet types on the Java side.
     */
    @WSDLDocumentation("Bulk-wise retrieval of faceted article config information.")
    @XmlJavaTypeAdapter(ArticleConfigAdapter.class)
    List<ArticleConfig> getArticleConfigsWithFacets(
            @WebParam(name = "configSkus") @XmlElement(required = true) List<ConfigSku> configSkus,
            @WebParam(name = "articleFacetTypes") @XmlElement(required = true) Set<ArticleFacetType>
                    articleFacetTypes);

    /**
     * No type adapter is needed because ArticleConfigHdg is returned directly. As in the other two
     * operations, configSkus is a mandatory element.
     */
    @WSDLDocumentation("Get artcielConfigHdg data for the given configSkus.")
    List<ArticleConfigHdg> getArticleConfigHdgs(
            @WebParam(name = "configSkus") @XmlElement(required = true) List<ConfigSku> configSkus);
}
