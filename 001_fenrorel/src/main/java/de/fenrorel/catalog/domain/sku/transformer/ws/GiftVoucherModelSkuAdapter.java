/*
 * Lets JAXB bind a GiftVoucherModelSku as a plain string: unmarshal parses it with
 * GiftVoucherModelSku.valueOf and marshal writes it with asString.
 */
package de.fenrorel.catalog.domain.sku.transformer.ws;

import de.fenrorel.catalog.domain.sku.GiftVoucherModelSku;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class GiftVoucherModelSkuAdapter extends XmlAdapter<String, GiftVoucherModelSku>
{

    @Override
    public GiftVoucherModelSku unmarshal(final String v) throws Exception
    {
        return GiftVoucherModelSku.valueOf(v);
    }

    @Override
    public String marshal(final GiftVoucherModelSku v) throws Exception
    {
        return v.asString();
    }

}
