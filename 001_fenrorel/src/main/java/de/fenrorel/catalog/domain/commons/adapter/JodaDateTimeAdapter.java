/*
 * Lets JAXB read and write Joda DateTime values as text; both directions delegate to public static
 * helpers that return null for null input, so other code can reuse the same conversion.
 */
package de.fenrorel.catalog.domain.commons.adapter;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.joda.time.DateTime;

/**
 * Deserializes String to DateTime.
 * Serializes DateTime to String.
 *
 */
public class JodaDateTimeAdapter extends XmlAdapter<String, DateTime> {

    @Override
    public DateTime unmarshal(final String v) throws Exception {
        return parseStringToDateTime(v);
    }

    @Override
    public String marshal(final DateTime v) throws Exception {
        return parseDateTimeToString(v);
    }

    public static String parseDateTimeToString(final DateTime dateTime) {
        if (dateTime == null) {
            return null;
        } else {
            return dateTime.toString();
        }
    }

    public static DateTime parseStringToDateTime(final String string) {
        if (string == null) {
            return null;
        } else {
            // Joda's Object constructor parses ISO-8601 text, the format DateTime.toString
            // produces, so a value written here reads back as the same instant.
            return new DateTime(string);
        }
    }
}
