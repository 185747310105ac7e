/*
 * Typed sharded identifier for multimedia records. It is a ShardedId whose getType reports
 * MULTIMEDIA, and JAXB maps it to and from a plain Long through MultimediaShardedIdAdapter.
 */
package de.fenrorel.catalog.domain.multimedia;

import com.google.common.base.Preconditions;

import de.fenrorel.catalog.domain.ShardAwareIdType;
import de.fenrorel.catalog.domain.ShardedId;
import de.fenrorel.catalog.domain.multimedia.adapter.MultimediaShardedIdAdapter;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlJavaTypeAdapter(MultimediaShardedIdAdapter.class)
public final class MultimediaShardedId extends ShardedId {

    private static final long serialVersionUID = 4617965135847743152L;

    private MultimediaShardedId(final long id, final int virtualShardId, final int sequenceValue) {
        super(id, virtualShardId, sequenceValue);
    }

    /**
     * Decodes through ShardedId.of and accepts the result only if it is already a
     * MultimediaShardedId. An id of any other type fails with IllegalArgumentException, so the
     * cast below cannot fail.
     */
    public static MultimediaShardedId of(final long id) {
        final ShardedId shardedId = ShardedId.of(id);
        Preconditions.checkArgument(shardedId instanceof MultimediaShardedId, "Specified id is not MultimediaShardedId: %s", shardedId);
        return (MultimediaShardedId) shardedId;
    }

    public static MultimediaShardedId of(final long id, final int virtualShardId, final int sequenceValue) {
        return new MultimediaShardedId(id, virtualShardId, sequenceValue);
    }

    @Override
    public ShardAwareIdType getType() {
        return ShardAwareIdType.MULTIMEDIA;
    }

}
