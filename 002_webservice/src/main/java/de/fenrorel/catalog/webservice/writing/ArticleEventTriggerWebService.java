/*
 * Declares a one-operation SOAP endpoint, with MTOM enabled, that accepts a request to emit
 * article change events for downstream systems.
 */
package de.fenrorel.catalog.webservice.writing;

import de.fenrorel.catalog.domain.event.ArticleEventTriggerRequest;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.ws.soap.MTOM;

import org.apache.cxf.annotations.WSDLDocumentation;

/**
 * Methods which have access to trigger change events for downstream systems
 */
@WSDLDocumentation("Methods which have access to trigger change events for downstream systems")
@MTOM(enabled = true)
@WebService(targetNamespace = "http://catalog.fenrorel.de/writing/eventTrigger")
public interface ArticleEventTriggerWebService {

    /**
     * Returns nothing, so the caller gets no result in the response. The request and the email
     * address arrive as separate parts, and neither is marked required.
     */
    @WebMethod
    @WSDLDocumentation("Trigger change events for downstream systems.")
    void triggerEvents(@WebParam(name = "request") ArticleEventTriggerRequest eventTriggerRequest, @WebParam(name = "emailAddress") String emailAddress);
}
