/*
 * Lets JAXB write an AttributeOptionCode as its plain code string and rebuild it by wrapping that
 * string in a new instance.
 */
package de.fenrorel.catalog.domain.attribute.transformer;

import de.fenrorel.catalog.domain.attribute.AttributeOptionCode;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class AttributeOptionCodeAdapter extends XmlAdapter<String, AttributeOptionCode> {

    @Override
    public String marshal(final AttributeOptionCode attributeOptionCode) throws Exception {
        return attributeOptionCode.getCode();
    }

    @Override
    public AttributeOptionCode unmarshal(final String code) throws Exception {
        return new AttributeOptionCode(code);
    }
}
