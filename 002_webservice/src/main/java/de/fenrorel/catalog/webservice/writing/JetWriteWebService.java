/*
 * Declares a SOAP endpoint for writing multimedia entries and multimedia facets, adding these
 * operations to the facet save operations it inherits. A multimedia entry can be written in one
 * call, or split into a file part and a data part, each with its own create and update operation.
 * The bare @MTOM annotation enables MTOM by default, so binary content can travel as attachments.
 */
package de.fenrorel.catalog.webservice.writing;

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

/**
 * jet methods to manipulate multimedia entries and multimedia facets
 */
@WSDLDocumentation("jet methods to manipulate multimedia entries and multimedia facets")
@WebService(targetNamespace = "http://catalog.fenrorel.de/writing/jetWrite")
@MTOM
public interface JetWriteWebService extends ArticleFacetWriteWebService {

    /**
     * Creates multimedia entries from a required list and returns a list of Multimedia to the
     * caller. A persistence failure is declared as MultimediaPersistenceException, which the WSDL
     * publishes as a fault.
     */
    @WebMethod
    @WSDLDocumentation("create new multimedia entry")
    List<Multimedia> createMultimedia(
            @WebParam(name = "multimedia") @XmlElement(required = true) List<Multimedia> multimedia)
            throws MultimediaPersistenceException;

    /**
     * Update counterpart of the combined create. It declares no checked exception, so the
     * MultimediaPersistenceException fault is not part of this operation's contract, unlike the
     * data-only update below.
     */
    @WebMethod
    @WSDLDocumentation("update existing multimedia entry")
    void updateMultimedia(
            @WebParam(name = "multimedia") @XmlElement(required = true) List<Multimedia> multimedia);

    /**
     * The three delete operations share the WSDL text and the part name facets. Each is still a
     * separate operation because its wrapper element comes from its own name, and each takes the
     * facet type of one level.
     */
    @WebMethod
    @WSDLDocumentation("Deletes multimedia facet entries in catalog db.")
    void deleteMultimediaModelFacets(@WebParam(name = "facets") @XmlElement(required = true) List<MultimediaModel> modelFacets);

    @WebMethod
    @WSDLDocumentation("Deletes multimedia facet entries in catalog db.")
    void deleteMultimediaConfigFacets(@WebParam(name = "facets") @XmlElement(required = true) List<MultimediaConfig> configFacets);

    @WebMethod
    @WSDLDocumentation("Deletes multimedia facet entries in catalog db.")
    void deleteMultimediaSimpleFacets(@WebParam(name = "facets") @XmlElement(required = true) List<MultimediaSimple> simpleFacets);

    /**
     * service for Multimedia to create or update MultimediaType
     *
     * @param multimediaType multimedia type to save
     */
    @WebMethod
    @WSDLDocumentation("Creates or updates multimedia type in catalog db.")
    void createOrUpdateMultimediaType(@WebParam(name = "multimediaType") @XmlElement(required = true)
                                      MultimediaType multimediaType) throws ArticleValidationException, OptimisticLockException;

    /**
     * service for Multimedia to create or update MediaCharacter
     *
     * @param mediaCharacter media character to save
     */
    @WebMethod
    @WSDLDocumentation("Creates or updates media character in catalog db.")
    void createOrUpdateMediaCharacter(@WebParam(name = "mediaCharacter") @XmlElement(required = true)
                                      MediaCharacter mediaCharacter) throws ArticleValidationException, OptimisticLockException;


    /**
     * File-only create: takes one MultimediaTO plus a required int index and returns a String.
     * With the data-only create, it splits the work that createMultimedia does in one call.
     */
    @WebMethod
    @WSDLDocumentation("create new multimedia file only")
    String createMultimediaFile(@WebParam(name = "multimedia") @XmlElement(required = true)
                                MultimediaTO multimediaTO, @WebParam(name = "index") @XmlElement(required = true) int index)
            throws MultimediaPersistenceException;

    /**
     * Data-only create; like the combined create, it returns a list of Multimedia to the caller.
     */
    @WebMethod
    @WSDLDocumentation("create new multimedia data only")
    List<Multimedia> createMultimediaData(
            @WebParam(name = "multimedia") @XmlElement(required = true) List<Multimedia> multimedia)
            throws MultimediaPersistenceException;

    /**
     * Update counterpart of the file-only create, without the index part, still returning a
     * String.
     */
    @WebMethod
    @WSDLDocumentation("update multimedia file only")
    String updateMultimediaFile(@WebParam(name = "multimedia") @XmlElement(required = true)
                                MultimediaTO multimediaTO) throws MultimediaPersistenceException;

    /**
     * Data-only update; unlike the combined update, it declares MultimediaPersistenceException.
     */
    @WebMethod
    @WSDLDocumentation("update multimedia data only")
    void updateMultimediaData(@WebParam(name = "multimedia") @XmlElement(required = true)
                              List<Multimedia> multimedia) throws MultimediaPersistenceException;
}
