/*
 * Converts between a SizeDimensionCode and its plain string for JAXB, returning getCode() when
 * marshalling and wrapping the string in a new SizeDimensionCode when unmarshalling.
 */
package de.fenrorel.catalog.domain.sizing.ws;

import de.fenrorel.catalog.domain.sizing.SizeDimensionCode;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class SizeDimensionCodeAdapter extends XmlAdapter<String, SizeDimensionCode> {

    @Override
    public String marshal(SizeDimensionCode sizeDimensionCode) throws Exception {
        return sizeDimensionCode.getCode();
    }

    @Override
    public SizeDimensionCode unmarshal(String code) throws Exception {
        return new SizeDimensionCode(code);
    }
}
