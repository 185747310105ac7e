/*
 * Declares a JAX-WS contract with three parameterless list operations for seasons, brands and
 * commodity groups. They carry no @WebMethod, because an endpoint interface publishes its public
 * methods by default.
 */
package de.fenrorel.catalog.webservice.reading;

import de.fenrorel.catalog.domain.brand.Brand;
import de.fenrorel.catalog.domain.commodity.CommodityGroup;
import de.fenrorel.catalog.domain.season.Season;

import java.util.List;

import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

/**
 * Contains methods to get article information for pricing ui service.
 *
 */
@WSDLDocumentation("methods to get article information for pricing ui service")
@WebService(targetNamespace =
        "http://catalog.shopco.example/reading/priceUICatalogService")
public interface PriceUICatalogReadWebService {

    /**
     * These share method names and return types with MasterDataReadWebService, but they are
     * published under this interface's own namespace, so they are separate operations.
     */
    @WSDLDocumentation("Get all seasons.")
    List<Season> getAllSeasons();

    @WSDLDocumentation("Get all brands.")
    List<Brand> getAllBrands();

    @WSDLDocumentation("Get all commodityGroups.")
    List<CommodityGroup> getAllCommodityGroups();

}
