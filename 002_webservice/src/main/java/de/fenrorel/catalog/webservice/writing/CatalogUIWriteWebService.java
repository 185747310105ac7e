/*
 * Declares the SOAP endpoint the catalog UI uses to write silhouettes, attribute definitions and
 * units, gift vouchers, and article config data imported from a CSV file. MTOM is enabled, so the
 * uploaded CSV file, typed as application/octet-stream, travels as a binary attachment rather than
 * as inline base64. The import returns nothing, so its outcome is not part of the response.
 */
package de.fenrorel.catalog.webservice.writing;

import de.fenrorel.catalog.domain.article.ws.ArticleChangeSilhouetteRequest;
import de.fenrorel.catalog.domain.attribute.AttributeDefinition;
import de.fenrorel.catalog.domain.attribute.AttributeUnit;
import de.fenrorel.catalog.domain.giftvoucher.GiftVoucherConfig;
import de.fenrorel.catalog.domain.silhouette.Silhouette;
import de.fenrorel.catalog.domain.sku.GiftVoucherConfigSku;

import javax.activation.DataHandler;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlMimeType;
import javax.xml.ws.soap.MTOM;

import org.apache.cxf.annotations.WSDLDocumentation;

/**
 * Methods for the Catalog-UI, which have write access
 *
 */
@WSDLDocumentation("Methods for the Catalog-UI, which have write access")
@WebService(targetNamespace = "http://catalog.fenrorel.de/writing/catalogui")
@MTOM(enabled = true)
public interface CatalogUIWriteWebService {

    /**
     * Returns a Silhouette after saving, so the caller receives the service's copy rather than
     * only what it sent.
     */
    @WebMethod
    @WSDLDocumentation("Creates or updates silhouette")
    Silhouette createOrUpdateSilhouette(@WebParam(name = "silhouette") @XmlElement(required = true) Silhouette silhouette);

    /**
     * Like the silhouette operation, returns the saved AttributeDefinition to the caller.
     */
    @WebMethod
    @WSDLDocumentation("Creates or updates attribute definition")
    AttributeDefinition createOrUpdateAttributeDefinition(@WebParam(name = "attributeDefinition") @XmlElement(required = true) AttributeDefinition attributeDefinition);

    /**
     * Returns void, so unlike the two operations above, the caller gets no saved copy and learns
     * of failure only through a fault.
     */
    @WebMethod
    @WSDLDocumentation("Creates or updates attribute unit")
    void createOrUpdateAttributeUnit(@WebParam(name = "attributeUnit") @XmlElement(required = true) AttributeUnit attributeUnit);

    /**
     * Import an HDG file for an article config.
     */
    @WebMethod
    @WSDLDocumentation("import article config hdg csv file")
    void importArticleConfigHdgCsvFile(@XmlMimeType("application/octet-stream") @WebParam(name = "dataHandler") DataHandler dataHandler,
                                       @WebParam(name = "emailAddress") @XmlElement(required = true) String emailAddress,
                                       @WebParam(name = "originalFileName") @XmlElement(required = true) String originalFileName);
    
    /**
     * Mirrors the gift voucher operation of the admin endpoint in name, part name and types. Both
     * declarations have to stay identical for the two contracts to match.
     */
    @WebMethod
    @WSDLDocumentation("Creates or updates Gift voucher in catalog db")
    GiftVoucherConfigSku createOrUpdateGiftVoucher(@WebParam(name="giftVoucherRequest") @XmlElement(required = true)
                                                GiftVoucherConfig giftVoucherRequest);
    

    /**
     * One required request object describes the whole silhouette change, and the operation returns
     * nothing.
     */
    @WebMethod
    @WSDLDocumentation("change silhouette of an article")
    void changeSilhouette(@WebParam(name = "request") @XmlElement(required = true) ArticleChangeSilhouetteRequest articleChangeSilhouetteRequest);
}
