/*
 * Maps a MetricValue to and from its string form for database values, passing null through as null
 * both ways.
 */
package de.fenrorel.catalog.domain.attribute.transformer;

import de.fenrorel.catalog.domain.attribute.MetricValue;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

@GlobalValueTransformer
public class MetricValueTransformer extends ValueTransformer<String, MetricValue> {

    @Override
    public MetricValue unmarshalFromDb(final String value) {
        if (value == null) {
            return null;
        }

        // Any error for text that cannot be parsed comes from MetricValue.of.
        return MetricValue.of(value);
    }

    @Override
    public String marshalToDb(final MetricValue value) {
        if (value == null) {
            return null;
        }

        // asString and of form the round trip, so both must keep one text format.
        return value.asString();
    }

}
