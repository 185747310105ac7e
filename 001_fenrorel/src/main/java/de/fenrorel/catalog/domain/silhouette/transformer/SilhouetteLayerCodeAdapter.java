/*
 * Converts a SilhouetteLayerCode to and from its plain code string for JAXB, so XML holds only the
 * code text.
 */
package de.fenrorel.catalog.domain.silhouette.transformer;

import de.fenrorel.catalog.domain.silhouette.SilhouetteLayerCode;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class SilhouetteLayerCodeAdapter extends XmlAdapter<String, SilhouetteLayerCode> {

    @Override
    public String marshal(SilhouetteLayerCode code) throws Exception {
        // No null check is made here, so the argument is used as given and the XML value is its
        // getCode result.
        return code.getCode();
    }

    @Override
    public SilhouetteLayerCode unmarshal(String code) throws Exception {
        return new SilhouetteLayerCode(code);
    }

}
