/*
 * JAXB adapter that writes a MultimediaTypeCode as its code string and reads a string back by
 * wrapping it in a new MultimediaTypeCode.
 */
package de.fenrorel.catalog.domain.multimedia.adapter;

import de.fenrorel.catalog.domain.multimedia.MultimediaTypeCode;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class MultimediaTypeCodeAdapter extends XmlAdapter<String, MultimediaTypeCode> {

    @Override
    public String marshal(final MultimediaTypeCode multimediaTypeCode) throws Exception {
        return multimediaTypeCode.getCode();
    }

    @Override
    public MultimediaTypeCode unmarshal(final String code) throws Exception {
        return new MultimediaTypeCode(code);
    }
}
