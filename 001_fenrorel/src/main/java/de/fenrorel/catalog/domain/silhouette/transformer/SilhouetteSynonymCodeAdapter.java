/*
 * Converts a SilhouetteSynonymCode to and from its plain code string for JAXB, so the XML form is
 * just the code text.
 */
package de.fenrorel.catalog.domain.silhouette.transformer;

import de.fenrorel.catalog.domain.silhouette.SilhouetteSynonymCode;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class SilhouetteSynonymCodeAdapter extends XmlAdapter<String, SilhouetteSynonymCode> {

    @Override
    public String marshal(SilhouetteSynonymCode code) throws Exception {
        // The argument is used directly, and the XML value is exactly its getCode result.
        return code.getCode();
    }

    @Override
    public SilhouetteSynonymCode unmarshal(String code) throws Exception {
        return new SilhouetteSynonymCode(code);
    }

}
