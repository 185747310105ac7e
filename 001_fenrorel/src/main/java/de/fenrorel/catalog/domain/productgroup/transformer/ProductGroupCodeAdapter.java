/*
 * JAXB adapter that writes a ProductGroupCode as its plain code string and wraps an incoming
 * string in a new ProductGroupCode when reading.
 */
package de.fenrorel.catalog.domain.productgroup.transformer;

import de.fenrorel.catalog.domain.productgroup.ProductGroupCode;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class ProductGroupCodeAdapter extends XmlAdapter<String, ProductGroupCode> {

    @Override
    public ProductGroupCode unmarshal(final String v) throws Exception {
        return new ProductGroupCode(v);
    }

    @Override
    public String marshal(final ProductGroupCode v) throws Exception {
        return v.getCode();
    }
}
