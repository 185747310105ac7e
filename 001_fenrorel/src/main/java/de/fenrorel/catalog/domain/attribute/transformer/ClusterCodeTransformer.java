/*
 * Maps a ClusterCode to and from its plain string code for database values, passing null through
 * unchanged in both directions.
 */
package de.fenrorel.catalog.domain.attribute.transformer;

import de.fenrorel.catalog.domain.attribute.ClusterCode;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

@GlobalValueTransformer
public class ClusterCodeTransformer extends ValueTransformer<String, ClusterCode> {

    @Override
    public ClusterCode unmarshalFromDb(final String value) {
        if (value == null) {
            return null;
        }

        return new ClusterCode(value);
    }

    @Override
    public String marshalToDb(final ClusterCode value) {
        if (value == null) {
            return null;
        }

        // Only the code is stored, so reading it back with the constructor above gives an
        // equal-coded ClusterCode.
        return value.getCode();
    }

}
