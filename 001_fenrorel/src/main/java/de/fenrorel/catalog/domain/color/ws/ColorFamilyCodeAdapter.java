/*
 * Lets JAXB write a ColorFamilyCode as its code string and wrap such a string back into a
 * ColorFamilyCode.
 */
package de.fenrorel.catalog.domain.color.ws;

import de.fenrorel.catalog.domain.color.ColorFamilyCode;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class ColorFamilyCodeAdapter extends XmlAdapter<String, ColorFamilyCode> {

    @Override
    public String marshal(final ColorFamilyCode v) throws Exception {
        return v.getCode();
    }

    @Override
    public ColorFamilyCode unmarshal(final String v) throws Exception {
        return new ColorFamilyCode(v);
    }

}
