/*
 * JAXB adapter that writes a MediaCharacterCode as its code string and reads a string back by
 * wrapping it in a new MediaCharacterCode.
 */
package de.fenrorel.catalog.domain.multimedia.adapter;

import de.fenrorel.catalog.domain.multimedia.MediaCharacterCode;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class MediaCharacterCodeAdapter extends XmlAdapter<String, MediaCharacterCode> {

    @Override
    public String marshal(final MediaCharacterCode mediaCharacterCode) throws Exception {
        return mediaCharacterCode.getCode();
    }

    @Override
    public MediaCharacterCode unmarshal(final String code) throws Exception {
        return new MediaCharacterCode(code);
    }
}
