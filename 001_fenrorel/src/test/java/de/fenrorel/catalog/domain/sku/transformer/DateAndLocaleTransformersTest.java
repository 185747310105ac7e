/*
 * Round-trips three kinds of value: optional dates through the database transformer, Joda
 * date-times through the XML adapter, and locales through the XML locale adapter. A second test
 * checks that null or absent input comes out as null or absent instead of failing. Each test
 * creates fresh converters, so nothing is shared.
 */
package de.fenrorel.catalog.domain.sku.transformer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.google.common.base.Optional;

import de.fenrorel.catalog.domain.commons.adapter.JodaDateTimeAdapter;
import de.fenrorel.catalog.domain.sku.transformer.ws.LocaleAdapter;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;

/**
 * D4: optional dates from the database, Joda date-times and locales in XML.
 */
public class DateAndLocaleTransformersTest {

    @Test
    public void valuesRoundTrip() throws Exception {
        final OptionalDateTransformer optionalDates = new OptionalDateTransformer();
        // The transformer reads database text in the JDBC timestamp form, so the expected Date is
        // built through Timestamp.valueOf the same way.
        final Date date = new Date(Timestamp.valueOf("2015-03-01 10:00:00").getTime());
        assertEquals(Optional.of(date), optionalDates.unmarshalFromDb("2015-03-01 10:00:00"));
        assertEquals(date, optionalDates.marshalToDb(Optional.of(date)));

        final JodaDateTimeAdapter dateTimes = new JodaDateTimeAdapter();
        // A fixed two-hour offset and a nonzero millisecond field check that the written text
        // keeps both.
        final DateTime dateTime = new DateTime(2015, 3, 1, 10, 0, 0, 123, DateTimeZone.forOffsetHours(2));
        assertEquals("2015-03-01T10:00:00.123+02:00", dateTimes.marshal(dateTime));
        // Only the instant is compared, because DateTime.equals also compares the zone, which the
        // parsed value need not share.
        assertEquals(dateTime.getMillis(), dateTimes.unmarshal(dateTimes.marshal(dateTime)).getMillis());

        final LocaleAdapter locales = new LocaleAdapter();
        // Locales are written in the Locale.toString form, with language and country joined by an
        // underscore.
        assertEquals("de_DE", locales.marshal(Locale.GERMANY));
        assertEquals(Locale.GERMANY, locales.unmarshal("de_DE"));
        // A locale with only a language survives the round trip as well.
        assertEquals(Locale.GERMAN, locales.unmarshal(locales.marshal(Locale.GERMAN)));
    }

    @Test
    public void missingValuesStayMissing() throws Exception {
        final OptionalDateTransformer optionalDates = new OptionalDateTransformer();
        // A null column reads as an absent Optional, not as null.
        assertFalse(optionalDates.unmarshalFromDb(null).isPresent());
        assertNull(optionalDates.marshalToDb(Optional.<Date>absent()));
        // A null Optional is written the same way as an absent one.
        assertNull(optionalDates.marshalToDb(null));

        final JodaDateTimeAdapter dateTimes = new JodaDateTimeAdapter();
        assertNull(dateTimes.marshal(null));
        assertNull(dateTimes.unmarshal(null));

        // An empty locale string reads as null rather than as a locale with no language.
        assertNull(new LocaleAdapter().unmarshal(""));
        assertNull(new LocaleAdapter().unmarshal(null));
    }
}
