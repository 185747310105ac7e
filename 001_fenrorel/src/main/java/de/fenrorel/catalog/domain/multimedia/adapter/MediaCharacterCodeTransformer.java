/*
 * Global typemapper transformer that maps a database string to MediaCharacterCode and back through
 * getCode. A null on either side maps to null, so empty columns stay empty.
 */
package de.fenrorel.catalog.domain.multimedia.adapter;

import de.fenrorel.catalog.domain.multimedia.MediaCharacterCode;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

@GlobalValueTransformer
public class MediaCharacterCodeTransformer extends ValueTransformer<String, MediaCharacterCode> {

    @Override
    public MediaCharacterCode unmarshalFromDb(final String value) {
        if (value == null) {
            return null;
        }
        return new MediaCharacterCode(value);
    }

    @Override
    public String marshalToDb(final MediaCharacterCode mediaCharacterCode) {
        if (mediaCharacterCode == null) {
            return null;
        }
        return mediaCharacterCode.getCode();
    }

}
