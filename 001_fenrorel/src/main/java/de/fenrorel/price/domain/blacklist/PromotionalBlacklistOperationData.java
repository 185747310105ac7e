/*
 * Carries one promotional blacklist line as mutable fields behind OperationData: callers fill it
 * through the setters, readers use the getters, toStringCompact renders it on one line, and equals
 * with hashCode let lines be compared by value. Sku and both dates are compared with equals, while
 * country code and price level code are compared by reference with !=. Every field accepts null,
 * and each method below handles it.
 */
package de.fenrorel.price.domain.blacklist;

import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.domain.globalization.ISOCountryCode;
import de.fenrorel.price.domain.PriceLevelCode;
import de.fenrorel.price.domain.importing.ImportedEntity;
import de.fenrorel.price.domain.importing.OperationData;

import org.joda.time.DateTime;

/**
 * Data of one promotional blacklist line: the config SKU, country, price level code and period.
 * Equality covers all of them.
 */
public class PromotionalBlacklistOperationData implements OperationData {

    private ConfigSku sku;

    private ISOCountryCode countryCode;

    private PriceLevelCode priceLevelCode;

    /**
     * No default, so getStartDate returns null until setStartDate is called.
     */
    private DateTime startDate;

    // Open-ended unless an end date is set, like the blacklist entry itself.
    private DateTime endDate = ImportedEntity.DEFAULT_END;

    @Override
    public ConfigSku getSku() {
        return sku;
    }

    /**
     * Unlike the other setters, this one is not an OperationData override.
     */
    public void setSku(final ConfigSku sku) {
        this.sku = sku;
    }

    @Override
    public ISOCountryCode getCountryCode() {
        return countryCode;
    }

    @Override
    public void setCountryCode(final ISOCountryCode countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public PriceLevelCode getPriceLevelCode() {
        return priceLevelCode;
    }

    @Override
    public void setPriceLevelCode(final PriceLevelCode priceLevelCode) {
        this.priceLevelCode = priceLevelCode;
    }

    @Override
    public DateTime getStartDate() {
        return startDate;
    }

    @Override
    public void setStartDate(final DateTime startDate) {
        this.startDate = startDate;
    }

    @Override
    public DateTime getEndDate() {
        return endDate;
    }

    @Override
    public void setEndDate(final DateTime endDate) {
        this.endDate = endDate;
    }

    /**
     * A null sku prints as NO SKU DEFINED and a null level code as none, while a null country or
     * date prints as null; for example sku S, country C, no level code and dates A and B give
     * S:C:none:A=B.
     */
    @Override
    public String toStringCompact() {
        // Shape: sku:country:levelCode:start=end.
        return String.format("%s:%s:%s:%s=%s", sku == null ? "NO SKU DEFINED" : sku.asString(), countryCode,
                priceLevelCode == null ? "none" : priceLevelCode.toString(), startDate, endDate);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The exact class check means a subclass instance never equals an instance of this class,
        // which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final PromotionalBlacklistOperationData that = (PromotionalBlacklistOperationData) o;
        if (sku != null ? !sku.equals(that.sku) : that.sku != null) {
            return false;
        }
        if (countryCode != that.countryCode || priceLevelCode != that.priceLevelCode) {
            return false;
        }
        // Joda's DateTime.equals compares both the instant and the chronology, so the same instant
        // in two time zones makes two lines unequal.
        if (startDate != null ? !startDate.equals(that.startDate) : that.startDate != null) {
            return false;
        }
        return endDate != null ? endDate.equals(that.endDate) : that.endDate == null;
    }

    /**
     * Mixes the same five fields as equals with the usual 31 multiplier; int overflow just wraps,
     * and a null field adds 0.
     */
    @Override
    public int hashCode() {
        int result = sku != null ? sku.hashCode() : 0;
        result = 31 * result + (countryCode != null ? countryCode.hashCode() : 0);
        result = 31 * result + (priceLevelCode != null ? priceLevelCode.hashCode() : 0);
        result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
        result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
        return result;
    }
}
