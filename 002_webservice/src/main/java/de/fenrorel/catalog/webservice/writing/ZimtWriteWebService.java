/*
 * Declares the SOAP contract for zimt, covering multimedia entries, multimedia facets and updates
 * to single article levels, and it inherits every operation of ArticleFacetWriteWebService.
 * Multimedia can be written in one step with createMultimedia and updateMultimedia, or split into
 * file and data calls. The file calls take a single MultimediaTO and answer with a String, while
 * the data calls take Multimedia lists. The first seven operations match PartnerWriteWebService
 * exactly and the three update calls match PurchasingWriteWebService, so the contracts stay alike
 * only if edits are repeated there.
 */
package de.fenrorel.catalog.webservice.writing;

import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.article.facet.ArticleModel;
import de.fenrorel.catalog.domain.article.facet.ArticleSimple;
import de.fenrorel.catalog.domain.article.facet.MultimediaConfig;
import de.fenrorel.catalog.domain.article.facet.MultimediaModel;
import de.fenrorel.catalog.domain.article.facet.MultimediaSimple;
import de.fenrorel.catalog.domain.multimedia.MediaCharacter;
import de.fenrorel.catalog.domain.multimedia.Multimedia;
import de.fenrorel.catalog.domain.multimedia.MultimediaTO;
import de.fenrorel.catalog.domain.multimedia.MultimediaType;
import de.fenrorel.catalog.domain.price.exception.OptimisticLockException;
import de.fenrorel.catalog.service.exception.ArticleValidationException;
import de.fenrorel.catalog.service.exception.MultimediaPersistenceException;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.ws.soap.MTOM;

import org.apache.cxf.annotations.WSDLDocumentation;

@WebService(targetNamespace = "http://catalog.shop.example/writing/zimt")
@WSDLDocumentation("zimt methods to manipulate multimedia entries and multimedia facets")
@MTOM
public interface ZimtWriteWebService extends ArticleFacetWriteWebService {

    /**
     * Declares MultimediaPersistenceException as a typed fault. updateMultimedia below declares
     * none, while its split counterpart updateMultimediaData does.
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

    /**
     * Handles one MultimediaTO per call rather than a list. index is a primitive int marked
     * required, so a request must carry it and it cannot arrive as null.
     */
    @WebMethod
    @WSDLDocumentation("create new multimedia file only")
    String createMultimediaFile(
            @WebParam(name = "multimedia") @XmlElement(required = true) MultimediaTO multimedia,
            @WebParam(name = "index") @XmlElement(required = true) int index) throws MultimediaPersistenceException;

    /**
     * Data-only counterpart of createMultimedia, with the same list-in, list-out signature and
     * fault.
     */
    @WebMethod
    @WSDLDocumentation("create new multimedia data only")
    List<Multimedia> createMultimediaData(
            @WebParam(name = "multimedia") @XmlElement(required = true) List<Multimedia> multimedia)
            throws MultimediaPersistenceException;

    /**
     * Unlike createMultimediaFile, it takes no index parameter.
     */
    @WebMethod
    @WSDLDocumentation("update multimedia file only")
    String updateMultimediaFile(
            @WebParam(name = "multimedia") @XmlElement(required = true) MultimediaTO multimedia)
            throws MultimediaPersistenceException;

    @WebMethod
    @WSDLDocumentation("update multimedia data only")
    void updateMultimediaData(
            @WebParam(name = "multimedia") @XmlElement(required = true) List<Multimedia> multimedia)
            throws MultimediaPersistenceException;

    /**
     * These update calls repeat the signatures and faults of PurchasingWriteWebService, with
     * ArticleValidationException and OptimisticLockException both published as typed faults.
     */
    @WebMethod
    @WSDLDocumentation("Updates an existing article model in catalog db.")
    void updateArticleModelOnly(@WebParam(name = "articleModel") @XmlElement(required = true) ArticleModel articleModel)
            throws ArticleValidationException, OptimisticLockException;

    @WebMethod
    @WSDLDocumentation("Updates an existing article config in catalog db.")
    void updateArticleConfigOnly(@WebParam(name = "articleConfig") @XmlElement(required = true) ArticleConfig articleConfig)
            throws ArticleValidationException, OptimisticLockException;

    @WebMethod
    @WSDLDocumentation("Updates an existing article simple in catalog db.")
    void updateArticleSimpleOnly(@WebParam(name = "articleSimple") @XmlElement(required = true) ArticleSimple articleSimple)
            throws ArticleValidationException, OptimisticLockException;

}
