/*
 * Holds one country-to-country price conversion entry: a source country code, a target country
 * code and a rate. Each field is marked as a database field so the typemapper annotations can map
 * it to and from a stored row. The getters and setters give open access with no checks.
 */
package de.fenrorel.price.domain.configuration;

import de.fenrorel.domain.globalization.ISOCountryCode;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

@DatabaseType
public class PriceConversionConfiguration {

    @DatabaseField
    private ISOCountryCode fromCountry;

    @DatabaseField
    private ISOCountryCode toCountry;

    /**
     * The rate is a boxed Double, so an unset rate stays null, and unboxing it in arithmetic would
     * throw NullPointerException.
     */
    @DatabaseField
    private Double conversionRate;

    /**
     * @return the fromCountry
     */
    public ISOCountryCode getFromCountry() {
        return fromCountry;
    }

    /**
     * @param fromCountry
     *            the fromCountry to set
     */
    public void setFromCountry(final ISOCountryCode fromCountry) {
        this.fromCountry = fromCountry;
    }

    /**
     * @return the toCountry
     */
    public ISOCountryCode getToCountry() {
        return toCountry;
    }

    /**
     * @param toCountry
     *            the toCountry to set
     */
    public void setToCountry(final ISOCountryCode toCountry) {
        this.toCountry = toCountry;
    }

    /**
     * @return the conversionRate
     */
    public Double getConversionRate() {
        return conversionRate;
    }

    /**
     * @param conversionRate
     *            the conversionRate to set
     */
    public void setConversionRate(final Double conversionRate) {
        this.conversionRate = conversionRate;
    }

    @Override
    public String toString() {
        // StringBuilder.append prints a null field as the text null, so this also works on a
        // half-filled instance.
        final StringBuilder builder = new StringBuilder();
        builder.append("PriceConversionConfiguration [fromCountry=");
        builder.append(fromCountry);
        builder.append(", toCountry=");
        builder.append(toCountry);
        builder.append(", conversionRate=");
        builder.append(conversionRate);
        builder.append("]");
        return builder.toString();
    }

}
