/*
 * Lets JAXB bind a ModelSku as a plain string: unmarshal parses it with ModelSku.valueOf and
 * marshal writes it with asString.
 */
package de.fenrorel.catalog.domain.sku.transformer.ws;

import de.fenrorel.catalog.domain.sku.ModelSku;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class ModelSkuAdapter extends XmlAdapter<String, ModelSku>
{

    @Override
    public ModelSku unmarshal(final String v) throws Exception
    {
        return ModelSku.valueOf(v);
    }

    @Override
    public String marshal(final ModelSku v) throws Exception
    {
        return v.asString();
    }

}
