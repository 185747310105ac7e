/*
 * Typed sharded id used as the value of text attributes. The constructor is private, so instances
 * come only from the three factories. One takes a long passed to ShardedId.of and checked to be
 * this type, one parses a string to that long, and one builds directly from number, shard and
 * sequence parts.
 */
package de.fenrorel.catalog.domain.attribute;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import com.google.common.base.Strings;
import com.google.common.primitives.Longs;

import de.fenrorel.catalog.domain.ShardAwareIdType;
import de.fenrorel.catalog.domain.ShardedId;
import de.fenrorel.catalog.domain.attribute.transformer.AttributeValueTextShardedIdAdapter;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlJavaTypeAdapter(AttributeValueTextShardedIdAdapter.class)
public final class AttributeValueTextShardedId extends ShardedId {

    private static final long serialVersionUID = 4617965135847743152L;

    private AttributeValueTextShardedId(final long number, final int logicalShardId, final int sequenceId) {
        super(number, logicalShardId, sequenceId);
    }

    public static AttributeValueTextShardedId of(final long value) {
        final ShardedId shardedId = ShardedId.of(value);
        // Any result of ShardedId.of that is not this class fails with IllegalArgumentException,
        // so the cast below cannot throw ClassCastException.
        checkArgument(shardedId instanceof AttributeValueTextShardedId,
                "Specified id is not AttributeValueTextShardedId: %s", shardedId);
        return (AttributeValueTextShardedId) shardedId;

    }

    public static AttributeValueTextShardedId of(final String value) {
        // Null or empty input fails with IllegalArgumentException. Input such as 12a, or a number
        // beyond the long range, makes Longs.tryParse return null, and checkNotNull then throws
        // NullPointerException.
        checkArgument(!Strings.isNullOrEmpty(value),
                "sharded id must not be blank");
        final Long id = Longs.tryParse(value);
        checkNotNull(id,
                "sharded id has to be a number - long: [%s]", value);
        return of(id.longValue());
    }

    /**
     * Skips the type check of the long-based factory and builds straight from the three parts.
     */
    public static AttributeValueTextShardedId of(
            final long number, final int logicalShardId, final int sequenceId) {
        return new AttributeValueTextShardedId(number, logicalShardId, sequenceId);
    }

    @Override
    public ShardAwareIdType getType() {
        return ShardAwareIdType.ATTRIBUTE_VALUE_TEXT;
    }


}
