/*
 * Binds a Locale to a language_country string for JAXB, so that German in Germany becomes "de_DE";
 * unmarshal splits the string on the underscore.
 */
package de.fenrorel.catalog.domain.sku.transformer.ws;

import com.google.common.base.Strings;

import java.util.Locale;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class LocaleAdapter extends XmlAdapter<String, Locale> {

    @Override
    public String marshal(final Locale locale) throws Exception {
        // A locale without a country gives a trailing underscore, as in "de_".
        return locale.getLanguage() + "_" + locale.getCountry();
    }

    @Override
    public Locale unmarshal(final String locale) throws Exception {
        // A null or empty string gives a null Locale instead of an error.
        if (Strings.isNullOrEmpty(locale)) {
            return null;
        }

        final String[] split = locale.split("_");
        // "de_DE" splits into language "de" and country "DE"; "de_" has no country.
        return new Locale(split[0], split.length > 1 ? split[1] : "");
    }

}
