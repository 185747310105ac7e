package de.fenrorel.catalog.domain;

import de.fenrorel.catalog.domain.attribute.AttributeValueTextShardedId;
import de.fenrorel.catalog.domain.multimedia.MultimediaShardedId;

/**
 * The kinds of {@link ShardedId}; each id's long carries its kind's type id (see {@link ShardedId}).
 */
public enum ShardAwareIdType {

    MULTIMEDIA(1) {
        @Override
        /* package */ ShardedId create(final long id, final int logicalShardId, final int sequenceId) {
            return MultimediaShardedId.of(id, logicalShardId, sequenceId);
        }
    },

    ATTRIBUTE_VALUE_TEXT(2) {
        @Override
        /* package */ ShardedId create(final long id, final int logicalShardId, final int sequenceId) {
            return AttributeValueTextShardedId.of(id, logicalShardId, sequenceId);
        }
    };

    private final int typeId;

    ShardAwareIdType(final int typeId) {
        this.typeId = typeId;
    }

    /**
     * Builds the id of this kind from the long and the parts decoded from it.
     */
    /* package */ abstract ShardedId create(long id, int logicalShardId, int sequenceId);

    /**
     * The kind with the given type id, or null when there is none.
     */
    /* package */ static ShardAwareIdType of(final int typeId) {
        for (final ShardAwareIdType type : values()) {
            if (type.typeId == typeId) {
                return type;
            }
        }

        return null;
    }
}
