/*
 * Contract for the data an import operation carries: a SKU, a country, a price level and start and
 * end dates. The SKU is read-only and the rest are settable. Its accessors mirror ImportedEntity,
 * but unlike ImportedEntity it is not Serializable.
 */
package de.fenrorel.price.domain.importing;

import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.domain.globalization.ISOCountryCode;
import de.fenrorel.price.domain.PriceLevelCode;

import org.joda.time.DateTime;

public interface OperationData {

    ISOCountryCode getCountryCode();

    void setCountryCode(final ISOCountryCode isoCountryCode);

    DateTime getStartDate();

    void setStartDate(final DateTime startDate);

    DateTime getEndDate();

    void setEndDate(final DateTime endDate);

    Sku getSku();

    String toStringCompact();

    PriceLevelCode getPriceLevelCode();

    void setPriceLevelCode(PriceLevelCode priceLevelCode);
}
