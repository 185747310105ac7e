/*
 * Lets JAXB write a MaterialCompositionValueCode as its code string and turn such a string back
 * into a new code object.
 */
package de.fenrorel.catalog.domain.attribute.transformer;

import de.fenrorel.catalog.domain.attribute.MaterialCompositionValueCode;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class MaterialCompositionValueCodeAdapter extends XmlAdapter<String, MaterialCompositionValueCode> {

    @Override
    public String marshal(final MaterialCompositionValueCode v) throws Exception {
        // Only the code text is written; reading it back through unmarshal gives a new object
        // built from that text.
        return v.getCode();
    }

    @Override
    public MaterialCompositionValueCode unmarshal(final String v) throws Exception {
        return new MaterialCompositionValueCode(v);
    }

}
