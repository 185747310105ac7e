/*
 * Converts a MaterialCode to and from a plain string for JAXB: marshal returns getCode(), and
 * unmarshal wraps the string in a new MaterialCode.
 */
package de.fenrorel.catalog.domain.article.material.ws;

import de.fenrorel.catalog.domain.article.material.MaterialCode;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class MaterialCodeAdapter extends XmlAdapter<String, MaterialCode> {

    @Override
    public String marshal(final MaterialCode materialCode) throws Exception {
        return materialCode.getCode();
    }

    @Override
    public MaterialCode unmarshal(final String code) throws Exception {
        return new MaterialCode(code);
    }

}
