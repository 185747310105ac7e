/*
 * Lets JAXB write a ColorCode as its code string and wrap such a string back into a ColorCode.
 */
package de.fenrorel.catalog.domain.color.ws;

import de.fenrorel.catalog.domain.color.ColorCode;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class ColorCodeAdapter extends XmlAdapter<String, ColorCode> {

    @Override
    public String marshal(final ColorCode v) throws Exception {
        return v.getCode();
    }

    @Override
    public ColorCode unmarshal(final String v) throws Exception {
        return new ColorCode(v);
    }

}
