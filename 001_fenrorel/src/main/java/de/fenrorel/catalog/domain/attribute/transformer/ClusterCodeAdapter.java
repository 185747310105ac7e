/*
 * Lets JAXB write a ClusterCode as its plain code string and rebuild it from that string.
 */
package de.fenrorel.catalog.domain.attribute.transformer;

import de.fenrorel.catalog.domain.attribute.ClusterCode;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class ClusterCodeAdapter extends XmlAdapter<String, ClusterCode> {

    @Override
    public String marshal(final ClusterCode v) throws Exception {
        return v.getCode();
    }

    @Override
    public ClusterCode unmarshal(final String v) throws Exception {
        // Every string, including an empty one, is wrapped as given.
        return new ClusterCode(v);
    }

}
