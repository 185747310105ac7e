/*
 * Lets JAXB write an AttributeUnitCode as its plain code string and rebuild it by wrapping that
 * string in a new instance.
 */
package de.fenrorel.catalog.domain.attribute.transformer;

import de.fenrorel.catalog.domain.attribute.AttributeUnitCode;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class AttributeUnitCodeAdapter extends XmlAdapter<String, AttributeUnitCode> {

    @Override
    public String marshal(final AttributeUnitCode attributeUnitCode) throws Exception {
        return attributeUnitCode.getCode();
    }

    @Override
    public AttributeUnitCode unmarshal(final String code) throws Exception {
        return new AttributeUnitCode(code);
    }
}
