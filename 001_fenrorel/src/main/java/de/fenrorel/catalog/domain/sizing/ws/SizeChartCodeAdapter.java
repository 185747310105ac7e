/*
 * Converts between a SizeChartCode and its plain string for JAXB, returning getCode() when
 * marshalling and wrapping the string in a new SizeChartCode when unmarshalling.
 */
package de.fenrorel.catalog.domain.sizing.ws;

import de.fenrorel.catalog.domain.sizing.SizeChartCode;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class SizeChartCodeAdapter extends XmlAdapter<String, SizeChartCode> {

    @Override
    public String marshal(SizeChartCode sizeChartCode) throws Exception {
        return sizeChartCode.getCode();
    }

    @Override
    public SizeChartCode unmarshal(String code) throws Exception {
        return new SizeChartCode(code);
    }
}
