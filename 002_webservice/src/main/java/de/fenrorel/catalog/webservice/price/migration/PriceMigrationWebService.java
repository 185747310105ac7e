package de.fenrorel.catalog.webservice.price.migration;

import de.fenrorel.catalog.domain.exception.PriceMigrationException;
import de.fenrorel.catalog.domain.price.migration.ErpPriceDefinition;
import de.fenrorel.catalog.domain.sku.ModelSku;

import java.util.Set;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

/**
 * The Interface PriceMigrationWebService.
 */
@WSDLDocumentation("Methods, to migrate prices from ERP")
@WebService(targetNamespace = "http://catalog.fenrorel.de/price/migration/client")
public interface PriceMigrationWebService {

    /**
     * Migrate erp prices.
     *
     * @param  sku
     *             the ModelSkuEntity
     * @param  priceDefinitions
     *             the ERP price definitions
     * @throws PriceMigrationException
     *         the price migration exception
     */
    @WebMethod
    @WSDLDocumentation("migrate ERP prices")
    void migrateErpPrices(@WebParam(name = "sku")
    final ModelSku sku, @WebParam(name = "priceDefinitions")
    final Set<ErpPriceDefinition> priceDefinitions,
            @WebParam(name = "deleteBeforeInsert")
            boolean deleteBeforeInsert,
            @WebParam(name = "isErpMigration")
            boolean isErpMigration) throws PriceMigrationException;

}
