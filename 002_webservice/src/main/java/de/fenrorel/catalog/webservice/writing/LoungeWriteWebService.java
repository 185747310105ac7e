package de.fenrorel.catalog.webservice.writing;

import de.fenrorel.catalog.domain.price.PriceDefinition;
import de.fenrorel.catalog.domain.priceimport.PriceDefinitionImportResponse;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlElement;

import org.apache.cxf.annotations.WSDLDocumentation;

/**
 * Methods for the Lounge, which have write access
 */
@WSDLDocumentation("Methods for the Lounge, which have write access")
@WebService(targetNamespace = "http://catalog.fenrorel.de/writing/lounge")
public interface LoungeWriteWebService {

    /**
     * Import {@link de.fenrorel.catalog.domain.price.PriceDefinition}s.
     *
     * @param priceDefinitions model price definitions with prices.
     * @param emailAddress email address to send report to.
     * @param overwrite value of the overwrite flag.
     * @return import response.
     */
    @WebMethod
    @WSDLDocumentation("Import prices with the given list of PriceDefinitions. New architecture.")
    PriceDefinitionImportResponse importPriceDefinitions(@WebParam(name = "priceDefinition") List<PriceDefinition> priceDefinitions,
                                                         @WebParam(name = "emailAddress") @XmlElement(required = true) String emailAddress,
                                                         @WebParam(name = "overwrite") boolean overwrite);
}
