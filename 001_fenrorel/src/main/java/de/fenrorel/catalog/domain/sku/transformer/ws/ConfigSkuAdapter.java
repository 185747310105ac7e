/*
 * Lets JAXB bind a ConfigSku as a plain string: unmarshal parses it with ConfigSku.valueOf and
 * marshal writes it with asString.
 */
package de.fenrorel.catalog.domain.sku.transformer.ws;

import de.fenrorel.catalog.domain.sku.ConfigSku;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class ConfigSkuAdapter extends XmlAdapter<String, ConfigSku>
{

    @Override
    public ConfigSku unmarshal(final String v) throws Exception
    {
        return ConfigSku.valueOf(v);
    }

    @Override
    public String marshal(final ConfigSku v) throws Exception
    {
        return v.asString();
    }

}
