/*
 * Binds any Sku to its string form for JAXB: marshal uses asString, and unmarshal passes the
 * string to SkuFactory.valueOf, which returns a Sku. Static helpers give the same parsing and
 * formatting without an adapter instance.
 */
package de.fenrorel.catalog.domain.sku.transformer.ws;

import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.ModelSku;
import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.catalog.domain.sku.SkuFactory;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class SkuAdapter extends XmlAdapter<String, Sku> {

    @Override
    public String marshal(final Sku sku) throws Exception {
        return sku.asString();
    }

    @Override
    public Sku unmarshal(final String str) throws Exception {
        return SkuFactory.valueOf(str);

    }

    /**
     * Static counterparts of the adapter methods; each one delegates to the matching valueOf, so
     * the parsing rules stay in the Sku classes.
     */
    public static ModelSku parseStringToModelSku(final String asString) {
        return ModelSku.valueOf(asString);
    }

    public static ConfigSku parseStringToConfigSku(final String asString) {
        return ConfigSku.valueOf(asString);
    }

    public static SimpleSku parseStringToSimpleSku(final String asString) {
        return SimpleSku.valueOf(asString);
    }

    /**
     * Works like unmarshal, but its signature does not declare a checked Exception.
     */
    public static Sku parseStringToSku(final String asString) {
        return SkuFactory.valueOf(asString);
    }

    public static String parseSkuToString(final Sku sku) {
        return sku.asString();
    }
}
