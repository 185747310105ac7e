/*
 * Declares the SOAP endpoint through which administrative tools write catalog reference data, such
 * as brands, sizing definitions, seasons, size chart mappings and EAN assignments. Most operations
 * take one domain object to save and return nothing, so a caller learns of failure only through a
 * SOAP fault, built from a declared exception or a runtime error. MTOM is enabled, so the binary
 * file of the XML bulk update travels as an attachment instead of as inline base64. The multimedia
 * type, media character and gift voucher operations have the same signatures as operations on
 * other endpoints in this package.
 */
package de.fenrorel.catalog.webservice.writing;

import de.fenrorel.catalog.domain.article.EanImportResult;
import de.fenrorel.catalog.domain.brand.Brand;
import de.fenrorel.catalog.domain.brand.BrandCode;
import de.fenrorel.catalog.domain.commodity.CommodityGroup;
import de.fenrorel.catalog.domain.commodity.CommodityGroupCode;
import de.fenrorel.catalog.domain.ean.EanSimpleSkuPair;
import de.fenrorel.catalog.domain.giftvoucher.GiftVoucherConfig;
import de.fenrorel.catalog.domain.multimedia.MediaCharacter;
import de.fenrorel.catalog.domain.multimedia.MultimediaType;
import de.fenrorel.catalog.domain.price.exception.OptimisticLockException;
import de.fenrorel.catalog.domain.season.Season;
import de.fenrorel.catalog.domain.sizing.SizeChart;
import de.fenrorel.catalog.domain.sizing.SizeChartCode;
import de.fenrorel.catalog.domain.sizing.SizeDimension;
import de.fenrorel.catalog.domain.sizing.SizeDimensionGroup;
import de.fenrorel.catalog.domain.sku.GiftVoucherConfigSku;
import de.fenrorel.catalog.service.exception.ArticleValidationException;
import de.fenrorel.catalog.service.exception.SizeChartMappingAlreadyExistsException;

import java.util.List;

import javax.activation.DataHandler;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlMimeType;
import javax.xml.ws.soap.MTOM;

import org.apache.cxf.annotations.WSDLDocumentation;

/**
 * Admin-Module methods, which have write access
 */
@WSDLDocumentation("Admin-Module methods, which have write access")
@WebService(targetNamespace = "http://catalog.fenrorel.de/writing/admin")
@MTOM(enabled = true)
public interface AdminWriteWebService {

    /**
     * Assign EANs to an existing SKU.
     *
     * @param fileName name of the CSV file with the EANs.
     * @param verifyZalandoEanRules boolean indicating whether to verify Zalando EAN rules.
     */
    @WebMethod
    @WSDLDocumentation("Assign EANs to an existing SKU and returns a result containing a detailed status.")
    List<EanImportResult> assignEansFromCsv(@WebParam(name = "fileName") String fileName, @WebParam(name = "verifyZalandoEanRules") boolean verifyZalandoEanRules);

    /**
     * Assign EANs to existing Simple-SKUs
     *
     * @param eanSimples list with EANs and Simple-SKUs.
     * @param verifyZalandoEanRules boolean indicating whether to verify Zalando EAN rules.
     */
    @WebMethod
    @WSDLDocumentation("Assign EANs to an existing Simple-SKU and returns a result containing a detailed status.")
    List<EanImportResult> assignEansToSimpleSkus(@WebParam(name = "eanToSimpleSkusList") List<EanSimpleSkuPair> eanSimples ,
                                            @WebParam(name = "shouldValidateEan") boolean shouldValidateEan,
                                            @WebParam(name = "verifyZalandoEanRules") boolean verifyZalandoEanRules);

    /**
     * Create-or-update save of a brand. The part is not marked required, unlike the code parts of
     * the mapping operations below, so the schema does not force the client to send it.
     */
    @WebMethod
    @WSDLDocumentation("create or update a brand")
    void createOrUpdateBrand(@WebParam(name = "brand") Brand brand);

    @WebMethod
    @WSDLDocumentation("Create or update a commodityGroup.")
    void createOrUpdateCommodityGroup(@WebParam(name = "commodityGroup") CommodityGroup commodityGroup);

    /**
     * A size chart and its sizes travel as one object in one call; this endpoint offers no
     * separate operation for the sizes.
     */
    @WebMethod
    @WSDLDocumentation("Create or update a size chart and its sizes.")
    void createOrUpdateSizeChart(@WebParam(name = "sizeChart") SizeChart sizeChart);

    @WebMethod
    @WSDLDocumentation("Create or update a size dimension which defines the type of size used by a chart.")
    void createOrUpdateSizeDimension(@WebParam(name = "sizeDimension") SizeDimension sizeDimension);

    /**
     * A dimension group fixes which sizes may be combined and at which positions, so it is saved
     * after the dimensions it groups.
     */
    @WebMethod
    @WSDLDocumentation("Create or update a size dimension group which defines a valid combination of sizes and their positions.")
    void createOrUpdateSizeDimensionGroup(@WebParam(name = "sizeDimensionGroup") SizeDimensionGroup sizeDimensionGroup);
    
    /**
     * Seasons can only be created here; this endpoint offers no update counterpart, unlike the
     * create-or-update operations around it.
     */
    @WebMethod
    @WSDLDocumentation("Create a new season.")
    void createSeason(@WebParam(name = "season") Season season);

    /**
     * Updates articles from parsed data in provided XML file.
     * Sends an email with summary report to specified email address.
     */
    @WebMethod
    @WSDLDocumentation("Updates articles in bulk reading data from xml file and provides summary report as a result sent by email.")
    public void updateArticlesFromXml(@XmlMimeType("application/octet-stream") @WebParam(name = "dataHandler") DataHandler dataHandler,
                                                   @WebParam(name = "emailAddress") String emailAddress);

    /**
     * brandCode and sizeChartCodes are required elements in the generated schema, while
     * commodityGroupCode is optional, so a mapping may be requested without a commodity group. The
     * declared SizeChartMappingAlreadyExistsException becomes a WSDL fault that clients can catch
     * by its type.
     */
    @WebMethod
    @WSDLDocumentation("Creates a mapping between brand and size chart codes.")
    void createSizeChartMapping(@WebParam(name = "brandCode") @XmlElement(required=true) BrandCode brandCode,
                                                         @WebParam(name = "sizeChartCodes") @XmlElement(required=true) List<SizeChartCode> sizeChartCodes,
                                                         @WebParam(name = "commodityGroupCode") CommodityGroupCode commodityGroupCode) throws SizeChartMappingAlreadyExistsException;

    /**
     * Takes the same three parts, with the same required flags, as the create mapping operation,
     * so the same arguments identify the mapping to deactivate. It declares no checked exception,
     * so any failure reaches the client as an undeclared SOAP fault.
     */
    @WebMethod
    @WSDLDocumentation("Deletes (deactivates) a mapping between brand and size chart codes")
    void deleteSizeChartMapping(@WebParam(name = "brandCode") @XmlElement(required=true) BrandCode brandCode,
                                @WebParam(name = "sizeChartCodes") @XmlElement(required=true) List<SizeChartCode> sizeChartCodes,
                                @WebParam(name = "commodityGroupCode") CommodityGroupCode commodityGroupCode);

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
     * Matches the gift voucher operation of the catalog UI endpoint in name, part name and types,
     * and returns the resulting GiftVoucherConfigSku instead of void. The two contracts stay
     * identical only while both declarations are changed together.
     */
    @WebMethod
    @WSDLDocumentation("Creates or updates Gift voucher in catalog db")
    GiftVoucherConfigSku createOrUpdateGiftVoucher(@WebParam(name="giftVoucherRequest") @XmlElement(required = true)
                                                GiftVoucherConfig giftVoucherRequest);
}
