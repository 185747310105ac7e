/*
 * Lets JAXB bind a GiftVoucherSimpleSku as a plain string: unmarshal parses it with
 * GiftVoucherSimpleSku.valueOf and marshal writes it with asString.
 */
package de.fenrorel.catalog.domain.sku.transformer.ws;

import de.fenrorel.catalog.domain.sku.GiftVoucherSimpleSku;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class GiftVoucherSimpleSkuAdapter extends XmlAdapter<String, GiftVoucherSimpleSku>
{

    @Override
    public GiftVoucherSimpleSku unmarshal(final String v) throws Exception
    {
        return GiftVoucherSimpleSku.valueOf(v);
    }

    @Override
    public String marshal(final GiftVoucherSimpleSku v) throws Exception
    {
        return v.asString();
    }

}
