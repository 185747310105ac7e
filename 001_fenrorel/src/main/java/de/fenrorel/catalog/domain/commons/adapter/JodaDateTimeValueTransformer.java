/*
 * Converts timestamps between the database layer and Joda DateTime. unmarshalFromDb takes the
 * database text, maps the literals infinity and -infinity to the PriceDefinition bounds, and
 * otherwise matches DATE_PATTERN. parseFromMatcher then rebuilds the text so that it fits one of
 * two fixed formatters, with a three-digit fraction and, if present, a four-digit offset.
 * marshalToDb goes the other way through toDate.
 */
package de.fenrorel.catalog.domain.commons.adapter;

import com.google.common.base.Strings;

import de.fenrorel.catalog.domain.price.PriceDefinition;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Deserializes {@link Date} to {@link DateTime}.
 * Serializes {@link DateTime} to {@link Date}.
 *
 */
@GlobalValueTransformer
public class JodaDateTimeValueTransformer extends ValueTransformer<Date, DateTime> {

    /**
     * Group 1 is the date and time to the second, group 2 an optional fraction, group 3 an
     * optional signed offset; the dot in group 2 is unescaped and matches any character, so a
     * value ending in seconds then '+02' puts '+02' in group 2 and leaves group 3 empty.
     */
    private static final Pattern DATE_PATTERN =
            Pattern.compile("(\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2})(.\\d{1,6})?([-+]\\d{1,4})?");

    /**
     * Used when no offset is present, so the text is parsed in Joda's default zone; SSS expects
     * the fraction built in parseFromMatcher.
     */
    private static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormat.forPattern("YYYY-MM-dd HH:mm:ss.SSS");

    /**
     * Z parses a four-digit offset such as +0500, which is why short offsets are padded below.
     */
    private static final DateTimeFormatter DATE_TIME_FORMATTER_TZ =
            DateTimeFormat.forPattern("YYYY-MM-dd HH:mm:ss.SSSZ");

    private static final Logger LOG = LoggerFactory.getLogger(JodaDateTimeValueTransformer.class);


    @Override
    public DateTime unmarshalFromDb(final String value) {

        LOG.trace("got value from db {} ", value);

        if (value == null) {
            return null;
        } else if (value.equals("infinity")) {
            // Unbounded timestamps arrive as these literal strings and become fixed bounds instead
            // of a parse error.
            return PriceDefinition.DEFAULT_END;
        } else if (value.equals("-infinity")) {
            return PriceDefinition.DEFAULT_START;
        } else {
            Matcher matcher = DATE_PATTERN.matcher(value);
            if (matcher.matches()) {
                return parseFromMatcher(matcher);
            } else {
                // Any other shape fails loudly rather than yielding null.
                throw new IllegalArgumentException(String.format("not recognized date format [%s]", value));
            }
        }
    }

    private DateTime parseFromMatcher(Matcher matcher) {
        final String dateTime = matcher.group(1);
        final String millisOrTimeZone = matcher.group(2);
        final String zone = matcher.group(3);

        final String millis;
        final String timeZone;

        // With no second group there is nothing after the seconds, so a zero fraction is added and
        // no offset is used.
        if (Strings.isNullOrEmpty(millisOrTimeZone)) {
            millis = ".000";
            timeZone = null;
        } else if (millisOrTimeZone.startsWith(".")) { //valid milliseconds string
            // Example: '.123456' becomes '.123'; the padEnd below never changes this
            // four-character string.
            if (millisOrTimeZone.length() > 4) { //millis has more than 3 digits after period
                String truncatedMillis = millisOrTimeZone.substring(0, 4);
                LOG.trace("Truncating timestamp received from db. '{}' -> '{}'. May cause loss of precision.",
                    millisOrTimeZone, truncatedMillis);
                millis = Strings.padEnd(truncatedMillis, 3, '0'); // value goes here only when
                // really necessary since it may
                // cause precision loss
                timeZone = zone;
            } else {
                // padEnd only lengthens strings under three characters, so '.5' becomes '.50'
                // while '.12' and '.123' stay as they are.
                millis = Strings.padEnd(millisOrTimeZone, 3, '0');
                timeZone = zone;
            }
        } else { // second group holds the time zone offset instead of milliseconds
            // Here group 2 holds the sign and digits of the offset, so the fraction defaults to
            // zero.
            millis = ".000";
            timeZone = millisOrTimeZone;
        }

        if (Strings.isNullOrEmpty(timeZone)) {
            return DATE_TIME_FORMATTER.parseDateTime(dateTime + millis);
        } else {
            // sometimes the timezone offset is just 1, 2 or 3 digits
            final String addSubtract = timeZone.substring(0, 1);
            // The sign is split off so that only the digits are padded to four.
            String timeDifference = timeZone.substring(1);
            switch (timeDifference.length()) {
                case 1:
                    timeDifference = "0" + timeDifference + "00"; // add leading "0" and trailing "00", e.g. -5 -> -0500
                    break;
                case 2:
                    timeDifference = timeDifference + "00"; // add trailing "00", e.g. -05 -> -0500
                    break;
                case 3:
                    timeDifference = "0" + timeDifference; // add leading "0", e.g. -700 -> -0700
                    break;
                // Four digits already fit the Z format and pass unchanged.
                default:
                    break;
            }
            // Example: a fraction '.123' and offset '-5' give text ending '.123-0500'.
            return DATE_TIME_FORMATTER_TZ.parseDateTime(dateTime + millis + addSubtract + timeDifference);
        }
    }

    @Override
    public Date marshalToDb(final DateTime bound) {
        LOG.trace("marshal to db {} ", bound);
        // toDate keeps the instant and drops the Joda zone.
        return bound.toDate();
    }
}
