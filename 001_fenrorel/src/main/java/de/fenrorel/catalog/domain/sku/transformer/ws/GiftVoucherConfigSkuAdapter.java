/*
 * Lets JAXB bind a GiftVoucherConfigSku as a plain string: unmarshal parses it with
 * GiftVoucherConfigSku.valueOf and marshal writes it with asString.
 */
package de.fenrorel.catalog.domain.sku.transformer.ws;

import de.fenrorel.catalog.domain.sku.GiftVoucherConfigSku;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class GiftVoucherConfigSkuAdapter extends XmlAdapter<String, GiftVoucherConfigSku>
{

    @Override
    public GiftVoucherConfigSku unmarshal(final String v) throws Exception
    {
        return GiftVoucherConfigSku.valueOf(v);
    }

    @Override
    public String marshal(final GiftVoucherConfigSku v) throws Exception
    {
        return v.asString();
    }

}
