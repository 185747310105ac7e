package de.fenrorel.catalog.domain;

import com.google.common.base.Preconditions;

import de.fenrorel.catalog.domain.transformer.ShardedIdAdapter;

import java.io.Serializable;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * An id that tells which logical shard holds its row. It is one long: bits 56 to 62 hold the type id of
 * its {@link ShardAwareIdType}, bits 32 to 55 the logical shard id and bits 0 to 31 the sequence value.
 * For example {@code (1L << 56) | (3L << 32) | 42} is multimedia 42 on shard 3.
 */
@XmlJavaTypeAdapter(ShardedIdAdapter.class)
public abstract class ShardedId implements Serializable {

    private static final long serialVersionUID = -3296640419339651263L;

    private static final int TYPE_SHIFT = 56;

    private static final int SHARD_SHIFT = 32;

    private static final long SHARD_MASK = (1L << (TYPE_SHIFT - SHARD_SHIFT)) - 1;

    private final long id;

    private final int logicalShardId;

    private final long sequenceId;

    protected ShardedId(final long id, final int logicalShardId, final int sequenceId) {
        this.id = id;
        this.logicalShardId = logicalShardId;
        this.sequenceId = Integer.toUnsignedLong(sequenceId);
    }

    /**
     * Decodes the long into the id of the type it names. A negative long or one naming no known type
     * throws IllegalArgumentException.
     */
    public static ShardedId of(final long id) {
        final ShardAwareIdType type = (id < 0) ? null : ShardAwareIdType.of((int) (id >>> TYPE_SHIFT));
        Preconditions.checkArgument(type != null, "%s is no sharded id of a known type", id);
        return type.create(id, (int) ((id >>> SHARD_SHIFT) & SHARD_MASK), (int) id);
    }

    public abstract ShardAwareIdType getType();

    /**
     * The whole id, which {@link #of(long)} accepts back.
     */
    public long asLong() {
        return id;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        return id == ((ShardedId) o).id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{id=" + id + ", logicalShardId=" + logicalShardId + ", sequenceId="
                + sequenceId + '}';
    }
}
