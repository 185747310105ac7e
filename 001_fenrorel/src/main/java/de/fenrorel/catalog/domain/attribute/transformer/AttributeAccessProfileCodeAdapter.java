/*
 * Lets JAXB write an AttributeAccessProfileCode as its plain code string and rebuild it from that
 * string by wrapping it in a new instance.
 */
package de.fenrorel.catalog.domain.attribute.transformer;

import de.fenrorel.catalog.domain.attribute.AttributeAccessProfileCode;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class AttributeAccessProfileCodeAdapter extends XmlAdapter<String, AttributeAccessProfileCode> {

    @Override
    public String marshal(final AttributeAccessProfileCode attributeAccessProfileCode) throws Exception {
        return attributeAccessProfileCode.getCode();
    }

    @Override
    public AttributeAccessProfileCode unmarshal(final String code) throws Exception {
        return new AttributeAccessProfileCode(code);
    }
}
