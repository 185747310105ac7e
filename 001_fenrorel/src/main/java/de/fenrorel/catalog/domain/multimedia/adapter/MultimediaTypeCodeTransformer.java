/*
 * Global typemapper transformer that maps a database string to MultimediaTypeCode and back through
 * getCode. A null on either side maps to null, so empty columns stay empty.
 */
package de.fenrorel.catalog.domain.multimedia.adapter;

import de.fenrorel.catalog.domain.multimedia.MultimediaTypeCode;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

@GlobalValueTransformer
public class MultimediaTypeCodeTransformer extends ValueTransformer<String, MultimediaTypeCode> {

    @Override
    public MultimediaTypeCode unmarshalFromDb(final String value) {
        if (value == null) {
            return null;
        }
        return new MultimediaTypeCode(value);
    }

    @Override
    public String marshalToDb(final MultimediaTypeCode multimediaTypeCode) {
        if (multimediaTypeCode == null) {
            return null;
        }
        return multimediaTypeCode.getCode();
    }

}
