/*
 * Converts between a SeasonCode and its plain string code, so JAXB writes a season code as text
 * and rebuilds a new SeasonCode from that text on reading.
 */
package de.fenrorel.catalog.domain.season.ws;

import de.fenrorel.catalog.domain.season.SeasonCode;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class SeasonCodeAdapter extends XmlAdapter<String, SeasonCode> {

    @Override
    public String marshal(final SeasonCode seasonCode) throws Exception {
        return seasonCode.getCode();
    }


    @Override
    public SeasonCode unmarshal(final String code) throws Exception {
        return new SeasonCode(code);
    }
}
