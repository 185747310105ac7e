/*
 * Lets JAXB write a BrandCode as its code string and wrap such a string back into a BrandCode.
 */
package de.fenrorel.catalog.domain.brand.ws;

import de.fenrorel.catalog.domain.brand.BrandCode;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class BrandCodeAdapter extends XmlAdapter<String, BrandCode> {

    @Override
    public String marshal(final BrandCode v) throws Exception {
        return v.getCode();
    }

    @Override
    public BrandCode unmarshal(final String v) throws Exception {
        return new BrandCode(v);
    }

}
