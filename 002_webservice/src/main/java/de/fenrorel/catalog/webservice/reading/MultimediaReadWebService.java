/*
 * Declares a JAX-WS contract with two multimedia lookups. The first fetches multimedia entries for
 * a list of SKUs; the second reports the status of one stored file, identified by a
 * MultimediaShardedId. Both parameters are marked as mandatory elements in the generated schema.
 */
package de.fenrorel.catalog.webservice.reading;

import de.fenrorel.catalog.domain.multimedia.Multimedia;
import de.fenrorel.catalog.domain.multimedia.MultimediaShardedId;
import de.fenrorel.catalog.domain.multimedia.MultimediaValidationStatus;
import de.fenrorel.catalog.domain.sku.Sku;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlElement;

import org.apache.cxf.annotations.WSDLDocumentation;

/**
 * Contains common methods to get multimedia entries.
 *
 */
@WSDLDocumentation("common methods to get multimedia entries")
@WebService(targetNamespace = "http://catalog.shopco.example/reading/multimediaRead")
public interface MultimediaReadWebService {

    /**
     * required = true makes the skus element mandatory in the generated schema.
     */
    @WebMethod
    @WSDLDocumentation("get all multimedia entries for specific sku")
    List<Multimedia> getMultimedia(@WebParam(name = "skus") @XmlElement(required = true) List<Sku> skus);
    
    /**
     * Despite the is-prefix, this returns a MultimediaValidationStatus object rather than a
     * boolean. Its documentation says the status covers both whether the file was created and
     * whether the checksum is correct.
     */
    @WebMethod
    @WSDLDocumentation("check if multimedia file was created successfully and if checksum is correct")
    MultimediaValidationStatus isMultimediaFileCreated(
        @WebParam(name = "multimediaShardedId") @XmlElement(required = true) MultimediaShardedId multimediaShardedId);

}
