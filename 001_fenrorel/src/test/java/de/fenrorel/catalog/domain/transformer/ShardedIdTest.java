/*
 * Checks that a packed long id becomes the ShardedId subtype named by its type bits, through the
 * XML adapter and through the database transformer, and turns back into the same long. In the ids
 * built here, the type starts at bit 56, the shard at bit 32 and the sequence at bit 0. Ids with
 * no type, an unknown type or a set sign bit are refused, and so is a typed parse of an id of
 * another type.
 */
package de.fenrorel.catalog.domain.transformer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.fenrorel.catalog.domain.ShardAwareIdType;
import de.fenrorel.catalog.domain.ShardedId;
import de.fenrorel.catalog.domain.attribute.AttributeValueTextShardedId;
import de.fenrorel.catalog.domain.multimedia.MultimediaShardedId;

import org.junit.Test;

public class ShardedIdTest {

    // multimedia (type 1), shard 3, sequence 42; attribute value text is type 2
    private static final long MULTIMEDIA_ID = (1L << 56) | (3L << 32) | 42;

    /**
     * Shard and sequence are the same and only the type differs, so the two ids differ by exactly
     * 2^56.
     */
    private static final long TEXT_ID = (2L << 56) | (3L << 32) | 42;

    @Test
    public void shardedIdsTravelThroughAdapterAndTransformerAsTheirType() throws Exception {
        final ShardedIdAdapter adapter = new ShardedIdAdapter();
        final ShardedId multimedia = adapter.unmarshal(MULTIMEDIA_ID);
        // The adapter returns the concrete subtype chosen by the type bits, not a plain ShardedId.
        assertSame(MultimediaShardedId.class, multimedia.getClass());
        assertEquals(ShardAwareIdType.MULTIMEDIA, multimedia.getType());
        assertEquals(Long.valueOf(MULTIMEDIA_ID), adapter.marshal(multimedia));

        final ShardedIdTransformer transformer = new ShardedIdTransformer();
        // The database form is the decimal text of the long.
        final ShardedId text = transformer.unmarshalFromDb(String.valueOf(TEXT_ID));
        assertEquals(AttributeValueTextShardedId.of(TEXT_ID), text);
        assertEquals(Long.valueOf(TEXT_ID), transformer.marshalToDb(text));

        // bits 0 to 31 are the sequence, also at 2^31 and above
        assertTrue(ShardedId.of((1L << 56) | (3L << 32) | 3000000000L).toString().endsWith("sequenceId=3000000000}"));
    }

    @Test
    public void idsOfAnotherOrNoKnownTypeAreRefused() {
        // The first id has type 0, the second has type 99, and the negated id has its sign bit
        // set.
        for (final long id : new long[] { 42L, (99L << 56) | 42, -MULTIMEDIA_ID }) {
            try {
                ShardedId.of(id);
                fail("accepted " + id);
            } catch (IllegalArgumentException expected) {
                // refused
            }
        }
        try {
            // The typed factory checks the type bits too, so a type 2 id is refused as multimedia.
            MultimediaShardedId.of(TEXT_ID);
            fail("accepted an attribute value text id as multimedia");
        } catch (IllegalArgumentException expected) {
            // refused
        }
        // Non-numeric text is refused with a NullPointerException.
        try {
            new ShardedIdTransformer().unmarshalFromDb("12a");
            fail("accepted 12a");
        } catch (NullPointerException expected) {
            // refused
        }
    }
}
