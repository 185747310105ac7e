/*
 * Tests how JodaDateTimeValueTransformer reads database timestamp text into a DateTime and writes
 * it back as an object whose getTime is compared. Expected values come from millis, which builds
 * one fixed wall-clock time with a chosen fraction and hour offset. Every case therefore compares
 * epoch milliseconds, never zones or text. The text forms covered are a fraction with or without
 * an offset, no offset at all, the two infinity words, null, and an unknown format.
 */
package de.fenrorel.catalog.domain.commons.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import de.fenrorel.price.domain.importing.ImportedEntity;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;

/**
 * D4: database timestamps, with and without fraction and offset, and the infinity bounds.
 */
public class JodaDateTimeValueTransformerTest {

    private final JodaDateTimeValueTransformer transformer = new JodaDateTimeValueTransformer();

    /**
     * Returns the epoch millis of the fixed 10:00 wall time at a whole-hour offset; for example
     * millis(0, -7) is that wall time at UTC-7.
     */
    private static long millis(final int millis, final int offsetHours) {
        return new DateTime(2015, 3, 1, 10, 0, 0, millis, DateTimeZone.forOffsetHours(offsetHours)).getMillis();
    }

    @Test
    public void timestampRoundTrips() {
        final DateTime read = transformer.unmarshalFromDb("2015-03-01 10:00:00.123+02");
        assertEquals(millis(123, 2), read.getMillis());
        // The written value's getTime must equal the millis that were read, so no precision is
        // lost in millis.
        assertEquals(read.getMillis(), transformer.marshalToDb(read).getTime());
    }

    @Test
    public void fractionAndOffsetVariants() {
        // microseconds are cut to millis; an offset may come without fraction and with one digit
        assertEquals(millis(123, 2), transformer.unmarshalFromDb("2015-03-01 10:00:00.123456+02").getMillis());
        assertEquals(millis(0, 2), transformer.unmarshalFromDb("2015-03-01 10:00:00+2").getMillis());
        // An offset written as -700 is read as minus seven hours.
        assertEquals(millis(0, -7), transformer.unmarshalFromDb("2015-03-01 10:00:00-700").getMillis());
        // Text without an offset is read in the default zone, so it matches a DateTime built
        // without a zone.
        assertEquals(new DateTime(2015, 3, 1, 10, 0, 0, 0).getMillis(),
            transformer.unmarshalFromDb("2015-03-01 10:00:00").getMillis());
    }

    @Test
    public void infinityNullAndUnknownText() {
        // The words infinity and -infinity map to the end and start bounds that ImportedEntity
        // defines.
        assertEquals(ImportedEntity.DEFAULT_END.getMillis(), transformer.unmarshalFromDb("infinity").getMillis());
        assertEquals(ImportedEntity.DEFAULT_START.getMillis(), transformer.unmarshalFromDb("-infinity").getMillis());
        assertNull(transformer.unmarshalFromDb(null));
        try {
            // A day-first date with dots is refused with IllegalArgumentException rather than
            // being read as null.
            transformer.unmarshalFromDb("01.03.2015");
            fail("accepted an unknown format");
        } catch (IllegalArgumentException expected) {
            // refused
        }
    }
}
