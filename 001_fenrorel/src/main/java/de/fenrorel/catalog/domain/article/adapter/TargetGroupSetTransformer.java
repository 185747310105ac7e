package de.fenrorel.catalog.domain.article.adapter;

import de.fenrorel.domain.TargetGroupSet;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

/**
 * Stored as a Long bitmask. Reading parses the column text as a decimal long, and null maps to
 * null both ways.
 */
@GlobalValueTransformer
public class TargetGroupSetTransformer extends ValueTransformer<Long, TargetGroupSet> {

    @Override
    public TargetGroupSet unmarshalFromDb(final String input) {
        return input == null ? null : TargetGroupSet.fromBitmask(Long.parseLong(input));
    }

    @Override
    public Long marshalToDb(final TargetGroupSet input) {
        return input == null ? null : input.toBitmask();
    }

}
