package de.fenrorel.catalog.webservice.reading;

import de.fenrorel.catalog.domain.giftvoucher.GiftVoucherConfigResponse;
import de.fenrorel.catalog.domain.sku.GiftVoucherConfigSku;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlElement;

import org.apache.cxf.annotations.WSDLDocumentation;

/**
 * The Interface GiftVoucherReadWebService.
 */
@WSDLDocumentation("common methods to get gift vouchers")
@WebService(targetNamespace = "http://catalog.fenrorel.de/reading/giftVoucherRead")
public interface GiftVoucherReadWebService {

    /**
     * Gets the gift vouchers by skus.
     *
     * @param  skus
     *            to fetch
     * @return     list of gift vouchers
     */
    @WSDLDocumentation("Get Gift vouchers from catalog db")
    @WebMethod
    List<GiftVoucherConfigResponse> getGiftVouchersBySkus(@WebParam(name = "configSku")
    @XmlElement(required = true)
    List<GiftVoucherConfigSku> skus);

    /**
     * Gets the gift vouchers by appDomainId.
     *
     * @param  appDomainId
     *            the app domain id
     * @return     the gift vouchers by app domain id
     */
    @WSDLDocumentation("Get Gift vouchers from catalog db for app domain id")
    @WebMethod
    List<GiftVoucherConfigResponse> getGiftVouchersByAppDomainId(@WebParam(name = "appDomainId")
    @XmlElement(required = true)
    int appDomainId);
}
