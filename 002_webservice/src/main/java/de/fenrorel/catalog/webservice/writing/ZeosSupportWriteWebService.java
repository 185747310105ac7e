/*
 * Declares the SOAP contract for support-team writes to catalog reference data: seasons, brands,
 * commodity groups, size charts with their dimensions and dimension groups, and mappings between
 * brand, commodity group and size chart codes. Every operation returns void and declares no
 * checked exception, so the WSDL lists no typed faults for any of them.
 */
package de.fenrorel.catalog.webservice.writing;

import de.fenrorel.catalog.domain.brand.Brand;
import de.fenrorel.catalog.domain.brand.BrandCode;
import de.fenrorel.catalog.domain.commodity.CommodityGroup;
import de.fenrorel.catalog.domain.commodity.CommodityGroupCode;
import de.fenrorel.catalog.domain.season.Season;
import de.fenrorel.catalog.domain.sizing.SizeChart;
import de.fenrorel.catalog.domain.sizing.SizeChartCode;
import de.fenrorel.catalog.domain.sizing.SizeDimension;
import de.fenrorel.catalog.domain.sizing.SizeDimensionGroup;
import de.fenrorel.catalog.domain.sizing.ws.ZlabelsSizeChartMapping;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.ws.soap.MTOM;

import org.apache.cxf.annotations.WSDLDocumentation;

/**
 * MTOM is switched on, so binary content in these messages can travel as XOP attachments instead
 * of inline base64.
 */
@WebService(targetNamespace = "http://catalog.shop.example/writing/zeosSupport")
@WSDLDocumentation("Zeos Support Team methods, which have write access")
@MTOM(enabled = true)
public interface ZeosSupportWriteWebService {

    /**
     * The single-object parameters from here to createOrUpdateSizeDimensionGroup carry no required
     * marker. Their elements are therefore optional in the schema, and an implementation may
     * receive null.
     */
    @WebMethod
    @WSDLDocumentation("Create a new season.")
    void createSeason(@WebParam(name = "season") Season season);

    @WebMethod
    @WSDLDocumentation("create or update a brand")
    void createOrUpdateBrand(@WebParam(name = "brand") Brand brand);

    @WebMethod
    @WSDLDocumentation("Create or update a commodityGroup.")
    void createOrUpdateCommodityGroup(@WebParam(name = "commodityGroup") CommodityGroup commodityGroup);

    @WebMethod
    @WSDLDocumentation("Create or update a size chart and its sizes.")
    void createOrUpdateSizeChart(@WebParam(name = "sizeChart") SizeChart sizeChart);

    @WebMethod
    @WSDLDocumentation("Create or update a size dimension which defines the type of size used by a chart.")
    void createOrUpdateSizeDimension(@WebParam(name = "sizeDimension") SizeDimension sizeDimension);

    @WebMethod
    @WSDLDocumentation("Create or update a size dimension group which defines a valid combination of sizes and their positions.")
    void createOrUpdateSizeDimensionGroup(@WebParam(name = "sizeDimensionGroup") SizeDimensionGroup sizeDimensionGroup);

    /**
     * brandCode and the code list are required while commodityGroupCode is optional.
     * deleteSizeChartMapping takes exactly the same three parameters, so a mapping is addressed
     * the same way for creating and for removing it.
     */
    @WebMethod
    @WSDLDocumentation("Creates a mapping between brand and size chart codes.")
    void createSizeChartMapping(@WebParam(name = "brandCode") @XmlElement(required = true) BrandCode brandCode, @WebParam(
            name = "sizeChartCodes") @XmlElement(required = true) List<SizeChartCode> sizeChartCodes,
            @WebParam(name = "commodityGroupCode") CommodityGroupCode commodityGroupCode);

    @WebMethod
    @WSDLDocumentation("Deletes (deactivates) a mapping between brand and size chart codes")
    void deleteSizeChartMapping(@WebParam(name = "brandCode") @XmlElement(required = true) BrandCode brandCode, @WebParam(
            name = "sizeChartCodes") @XmlElement(required = true) List<SizeChartCode> sizeChartCodes,
            @WebParam(name = "commodityGroupCode") CommodityGroupCode commodityGroupCode);

    @WebMethod
    @WSDLDocumentation("Creates a mapping between commodity group and size chart codes (used by zlabels plm migration).")
    void createZlabelSizeChartMappings(@WebParam(name = "mappings") @XmlElement(required = true) List<ZlabelsSizeChartMapping> mappings);
}
