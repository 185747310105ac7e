/*
 * Lets JAXB write a MetricValue as its string form and parse it back with MetricValue.of.
 */
package de.fenrorel.catalog.domain.attribute.transformer;

import de.fenrorel.catalog.domain.attribute.MetricValue;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class MetricValueAdapter extends XmlAdapter<String, MetricValue> {

    @Override
    public String marshal(final MetricValue v) throws Exception {
        return v.asString();
    }

    @Override
    public MetricValue unmarshal(final String v) throws Exception {
        // Parsing rules and errors for bad text come from MetricValue.of.
        return MetricValue.of(v);
    }

}
