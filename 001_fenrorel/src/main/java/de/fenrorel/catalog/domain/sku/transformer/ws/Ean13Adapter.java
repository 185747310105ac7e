/*
 * Lets JAXB bind an Ean13 as a plain string: marshal writes the code from getEanCode and unmarshal
 * parses it back through Ean13.valueOf.
 */
package de.fenrorel.catalog.domain.sku.transformer.ws;

import de.fenrorel.catalog.domain.ean.Ean13;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Ean13Adapter extends XmlAdapter<String, Ean13> {

    @Override
    public String marshal(final Ean13 ean) throws Exception {
        return ean.getEanCode();
    }

    @Override
    public Ean13 unmarshal(final String ean) throws Exception {
        return Ean13.valueOf(ean);
    }

}
