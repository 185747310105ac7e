/*
 * Lets JAXB write an AttributeTagCode as its plain code string and rebuild it by wrapping that
 * string in a new instance.
 */
package de.fenrorel.catalog.domain.attribute.transformer;

import de.fenrorel.catalog.domain.attribute.AttributeTagCode;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class AttributeTagCodeAdapter extends XmlAdapter<String, AttributeTagCode> {

    @Override
    public String marshal(final AttributeTagCode attributeTagCode) throws Exception {
        return attributeTagCode.getCode();
    }

    @Override
    public AttributeTagCode unmarshal(final String code) throws Exception {
        return new AttributeTagCode(code);
    }
}
