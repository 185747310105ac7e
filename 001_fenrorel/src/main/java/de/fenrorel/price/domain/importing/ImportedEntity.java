/*
 * Contract for a serializable imported priced item: a SKU with a country, a price level and a
 * start and end validity window. Every property except the SKU is settable.
 */
package de.fenrorel.price.domain.importing;

import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.domain.globalization.ISOCountryCode;
import de.fenrorel.price.domain.PriceLevelCode;

import java.io.Serializable;

import org.joda.time.DateTime;

public interface ImportedEntity extends Serializable {

    /**
     * Fixed DateTime bounds parsed from ISO strings with a +01:00 offset. As interface fields they
     * are implicitly public static final and shared by every implementor.
     */
    DateTime DEFAULT_END = new DateTime("3000-01-01T00:00:00.000+01:00");
    DateTime DEFAULT_START = new DateTime("2000-01-01T00:00:00.000+01:00");

    Sku getSku();

    ISOCountryCode getCountryCode();

    void setCountryCode(ISOCountryCode isoCountryCode);

    DateTime getStartDate();

    void setStartDate(DateTime startDate);

    DateTime getEndDate();

    void setEndDate(DateTime endDate);

    String toStringCompact();

    PriceLevelCode getPriceLevelCode();

    void setPriceLevelCode(PriceLevelCode priceLevelCode);

}
