/*
 * Lets JAXB bind a SimpleSku as a plain string: unmarshal parses it with SimpleSku.valueOf and
 * marshal writes it with asString.
 */
package de.fenrorel.catalog.domain.sku.transformer.ws;

import de.fenrorel.catalog.domain.sku.SimpleSku;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class SimpleSkuAdapter extends XmlAdapter<String, SimpleSku>
{

    @Override
    public SimpleSku unmarshal(final String v) throws Exception
    {
        return SimpleSku.valueOf(v);
    }

    @Override
    public String marshal(final SimpleSku v) throws Exception
    {
        return v.asString();
    }

}
