/*
 * Converts a SilhouetteCode to and from its plain code string for JAXB, so the XML carries only
 * the code text in place of a nested element.
 */
package de.fenrorel.catalog.domain.silhouette.transformer;

import de.fenrorel.catalog.domain.silhouette.SilhouetteCode;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class SilhouetteCodeAdapter extends XmlAdapter<String, SilhouetteCode> {

    @Override
    public String marshal(SilhouetteCode silhouetteCode) throws Exception {
        // The argument is dereferenced directly, and the XML value is exactly what getCode
        // returns.
        return silhouetteCode.getCode();
    }

    @Override
    public SilhouetteCode unmarshal(String code) throws Exception {
        return new SilhouetteCode(code);
    }
}
