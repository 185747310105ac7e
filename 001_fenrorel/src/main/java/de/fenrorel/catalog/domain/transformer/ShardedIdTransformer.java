/*
 * Converts between database values and ShardedId: a database string is checked, parsed as a long
 * and wrapped in a ShardedId, and a ShardedId is written back as its Long.
 */
package de.fenrorel.catalog.domain.transformer;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.primitives.Longs;

import de.fenrorel.catalog.domain.ShardedId;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

@GlobalValueTransformer
public class ShardedIdTransformer extends ValueTransformer<Long, ShardedId> {

    @Override
    public ShardedId unmarshalFromDb(final String value) {
        // A null or empty string fails here with IllegalArgumentException, before any parsing.
        Preconditions.checkArgument(!Strings.isNullOrEmpty(value), "sharded id must not be blank");
        // tryParse returns null instead of throwing for text such as "12a" or a number above
        // Long.MAX_VALUE, so the next check turns that case into a NullPointerException.
        final Long id = Longs.tryParse(value);
        Preconditions.checkNotNull(id, "sharded id has to be a number - long");
        return ShardedId.of(id);
    }

    @Override
    public Long marshalToDb(final ShardedId shardedId) {
        return shardedId.asLong();
    }

}
