/*
 * Global typemapper transformer between a database number and MultimediaShardedId, writing asLong
 * and reading through MultimediaShardedId.of.
 */
package de.fenrorel.catalog.domain.multimedia.adapter;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.primitives.Longs;

import de.fenrorel.catalog.domain.multimedia.MultimediaShardedId;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

@GlobalValueTransformer
public class MultimediaShardedIdTransformer extends ValueTransformer<Long, MultimediaShardedId> {

    @Override
    public MultimediaShardedId unmarshalFromDb(final String value) {
        // Rejects null or empty input with IllegalArgumentException before parsing.
        Preconditions.checkArgument(!Strings.isNullOrEmpty(value), "sharded id must not be blank");
        // tryParse returns null rather than throwing for text such as "12a" or values beyond the
        // long range. The next check turns that null into a NullPointerException that shows the
        // text.
        final Long id = Longs.tryParse(value);
        Preconditions.checkNotNull(id, "sharded id has to be a number - long: [%s]", value);
        return MultimediaShardedId.of(id);
    }

    @Override
    public Long marshalToDb(final MultimediaShardedId multimediaShardedId) {
        return multimediaShardedId.asLong();
    }
}
