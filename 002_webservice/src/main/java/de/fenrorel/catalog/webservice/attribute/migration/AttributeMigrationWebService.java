package de.fenrorel.catalog.webservice.attribute.migration;

import de.fenrorel.catalog.domain.attribute.AttributeValue;
import de.fenrorel.catalog.domain.attribute.migration.MigratedAttributeValue;
import de.fenrorel.catalog.domain.attribute.migration.MigratedAttributeValueResponse;
import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.Sku;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

/**
 * The Interface AttributeMigrationWebService.
 */
@WSDLDocumentation("Methods to migrate attributes from BM")
@WebService(targetNamespace = "http://catalog.fenrorel.de/attribute/migration/client")
public interface AttributeMigrationWebService {

    /**
     * Gets the attribute value sharded ids.
     *
     * @param  configSku
     *            the config sku
     * @param  migratedAttributeValues
     *            the migrated attribute values
     * @return       the attribute value sharded ids
     */
    @WebMethod
    @WSDLDocumentation("Store attribute value entity to simplify attribute migration to catalog")
    List<MigratedAttributeValueResponse> getAttributeValueShardedIds(@WebParam(name = "configSku")
    final ConfigSku configSku, @WebParam(name = "attributeValues")
    final List<MigratedAttributeValue> migratedAttributeValues);

    /**
     * Creates the or update attribute values.
     *
     * @param  sku
     *            the sku
     * @param  attributeValues
     *            the attribute values
     */
    @WebMethod
    @WSDLDocumentation("Create or update attribute values in catalog")
    void createOrUpdateAttributeValues(@WebParam(name = "sku")
    final Sku sku, @WebParam(name = "attributeValues")
    final List<AttributeValue> attributeValues);

}
