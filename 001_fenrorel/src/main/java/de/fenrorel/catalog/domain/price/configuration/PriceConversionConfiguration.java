/*
 * Pairs a from-country and a to-country with a conversion rate, marked with the typemapper
 * DatabaseType and DatabaseField annotations. The no-arg constructor lets an instance be created
 * empty and then filled through the setters.
 */
package de.fenrorel.catalog.domain.price.configuration;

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
     * Boxed Double, so null means no rate was set; unboxing it into a double on null throws
     * NullPointerException.
     */
    @DatabaseField
    private Double conversionRate;

    public PriceConversionConfiguration() {
    }

    public ISOCountryCode getFromCountry() {
        return fromCountry;
    }

    public void setFromCountry(final ISOCountryCode fromCountry) {
        this.fromCountry = fromCountry;
    }

    public ISOCountryCode getToCountry() {
        return toCountry;
    }

    public void setToCountry(final ISOCountryCode toCountry) {
        this.toCountry = toCountry;
    }

    public Double getConversionRate() {
        return conversionRate;
    }

    public void setConversionRate(final Double conversionRate) {
        this.conversionRate = conversionRate;
    }

    @Override
    public String toString() {
        // Country codes print through their own toString, and unset fields print as "null".
        return "PriceConversionConfiguration [fromCountry=" + fromCountry + ", toCountry=" + toCountry +
            ", conversionRate=" + conversionRate + "]";
    }

}
