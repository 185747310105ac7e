/*
 * Declares the SOAP contract through which partner callers write to the catalog: price imports,
 * creation and update of multimedia entries, deletion of multimedia facets at model, config and
 * simple level, and upkeep of multimedia types and media characters. Because it extends
 * ArticleFacetWriteWebService, the endpoint also offers every operation of that interface.
 * Implementations receive the values JAX-WS unmarshals from each request, and the interface itself
 * holds no state.
 */
package de.fenrorel.catalog.webservice.writing;

import de.fenrorel.catalog.domain.article.facet.MultimediaConfig;
import de.fenrorel.catalog.domain.article.facet.MultimediaModel;
import de.fenrorel.catalog.domain.article.facet.MultimediaSimple;
import de.fenrorel.catalog.domain.multimedia.MediaCharacter;
import de.fenrorel.catalog.domain.multimedia.Multimedia;
import de.fenrorel.catalog.domain.multimedia.MultimediaType;
import de.fenrorel.catalog.domain.price.PriceDefinition;
import de.fenrorel.catalog.domain.price.exception.OptimisticLockException;
import de.fenrorel.catalog.domain.priceimport.PriceDefinitionImportResponse;
import de.fenrorel.catalog.service.exception.ArticleValidationException;
import de.fenrorel.catalog.service.exception.MultimediaPersistenceException;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlElement;

import org.apache.cxf.annotations.WSDLDocumentation;

/**
 * The target namespace qualifies every operation and element of this service. This keeps them
 * apart from the same-named operations of PurchasingWriteWebService and ZimtWriteWebService.
 */
@WebService(targetNamespace = "http://catalog.shop.example/writing/partner")
@WSDLDocumentation("Methods for the Partner-Services, which have write access")
public interface PartnerWriteWebService extends ArticleFacetWriteWebService {

    /**
     * Same signature and parameter names as importPriceDefinitions in PurchasingWriteWebService.
     * The list goes on the wire as one repeated priceDefinition element per item, so two
     * definitions arrive as two priceDefinition elements. Only emailAddress is marked required in
     * the schema; overwrite is a primitive, so it cannot arrive as null.
     */
    @WebMethod
    @WSDLDocumentation("Import prices with the given list of PriceDefinitions. New architecture.")
    PriceDefinitionImportResponse importPriceDefinitions(
            @WebParam(name = "priceDefinition") List<PriceDefinition> priceDefinitionsWithAppDomains,
            @WebParam(name = "emailAddress") @XmlElement(required = true) String emailAddress,
            @WebParam(name = "overwrite") boolean overwrite);

    /**
     * The multimedia operations from here on match ZimtWriteWebService in name and signature.
     * MultimediaPersistenceException is declared, so JAX-WS publishes it as a typed WSDL fault,
     * unlike updateMultimedia, which declares none.
     */
    @WebMethod
    @WSDLDocumentation("create new multimedia entry")
    List<Multimedia> createMultimedia(@WebParam(name = "multimedia") @XmlElement(required = true) List<Multimedia> multimedia)
            throws MultimediaPersistenceException;

    @WebMethod
    @WSDLDocumentation("update existing multimedia entry")
    void updateMultimedia(@WebParam(name = "multimedia") @XmlElement(required = true) List<Multimedia> multimedia);

    @WebMethod
    @WSDLDocumentation("Deletes multimedia facet entries in catalog db.")
    void deleteMultimediaModelFacets(@WebParam(name = "facets") @XmlElement(required = true) List<MultimediaModel> facets);

    @WebMethod
    @WSDLDocumentation("Deletes multimedia facet entries in catalog db.")
    void deleteMultimediaConfigFacets(@WebParam(name = "facets") @XmlElement(required = true) List<MultimediaConfig> facets);

    @WebMethod
    @WSDLDocumentation("Deletes multimedia facet entries in catalog db.")
    void deleteMultimediaSimpleFacets(@WebParam(name = "facets") @XmlElement(required = true) List<MultimediaSimple> facets);

    @WebMethod
    @WSDLDocumentation("Creates or updates multimedia type in catalog db.")
    void createOrUpdateMultimediaType(@WebParam(name = "multimediaType") @XmlElement(required = true) MultimediaType multimediaType)
            throws ArticleValidationException, OptimisticLockException;

    @WebMethod
    @WSDLDocumentation("Creates or updates media character in catalog db.")
    void createOrUpdateMediaCharacter(@WebParam(name = "mediaCharacter") @XmlElement(required = true) MediaCharacter mediaCharacter)
            throws ArticleValidationException, OptimisticLockException;
}
