/*
 * Lets JAXB write an AttributeDefinitionCode as its plain code string and rebuild it from that
 * string by wrapping it in a new instance.
 */
package de.fenrorel.catalog.domain.attribute.transformer;

import de.fenrorel.catalog.domain.attribute.AttributeDefinitionCode;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class AttributeDefinitionCodeAdapter extends XmlAdapter<String, AttributeDefinitionCode> {

    @Override
    public String marshal(final AttributeDefinitionCode attributeCode) throws Exception {
        return attributeCode.getCode();
    }

    @Override
    public AttributeDefinitionCode unmarshal(final String code) throws Exception {
        return new AttributeDefinitionCode(code);
    }
}
