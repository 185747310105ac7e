/*
 * Pairs a Multimedia with the virtual shard it belongs to. Both fields are mapped by the
 * typemapper through DatabaseField, and the sharding layer reads the shard key through
 * ShardedObject.
 */
package de.fenrorel.catalog.domain.multimedia;

import de.fenrorel.sprocwrapper.sharding.ShardedObject;
import de.fenrorel.typemapper.annotations.DatabaseField;

public class ShardedMultimedia implements ShardedObject {

    @DatabaseField
    private Multimedia multimedia;

    @DatabaseField
    private int virtualShardId;

    public Multimedia getMultimedia() {
        return multimedia;
    }

    public void setMultimedia(final Multimedia multimedia) {
        this.multimedia = multimedia;
    }

    public int getVirtualShardId() {
        return virtualShardId;
    }

    public void setVirtualShardId(final int virtualShardId) {
        this.virtualShardId = virtualShardId;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ShardedMultimedia{");
        sb.append("multimedia=").append(multimedia);
        sb.append(", virtualShardId=").append(virtualShardId);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Delegates to the wrapped Multimedia, so multimedia must be set first or this throws
     * NullPointerException.
     */
    public Object getShardKey() {
        return getMultimedia().getShardKey();
    }
}
