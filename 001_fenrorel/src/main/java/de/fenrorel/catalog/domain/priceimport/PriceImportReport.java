/*
 * Summarizes one price import run for a source, country and price level. It counts successful and
 * failed inserts and deletes and records a creation time. The object is mapped to a database type
 * through its annotations and is Serializable. Nothing here computes the counters: callers set
 * them through plain setters, with no check on range or sign.
 */
package de.fenrorel.catalog.domain.priceimport;

import de.fenrorel.catalog.domain.price.PriceLevelCode;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.io.Serializable;

import org.joda.time.DateTime;

@DatabaseType(name = "price_import_report")
public class PriceImportReport implements Serializable {

    /**
     * Fixing the serial version keeps earlier serialized reports readable; changing it makes them
     * fail to deserialize.
     */
    private static final long serialVersionUID = 2921774060804866077L;

    /**
     * Either CSV or WS, as defined by PriceImportSource.
     */
    @DatabaseField private PriceImportSource source;

    @DatabaseField
    private String country;

    @DatabaseField private PriceLevelCode priceLevelCode;

    /**
     * The four counters start at 0 and only change through their setters.
     */
    @DatabaseField
    private int insertSuccessCount;

    @DatabaseField
    private int insertFailedCount;

    @DatabaseField
    private int deleteSuccessCount;

    @DatabaseField
    private int deleteFailedCount;

    /**
     * Stays null unless set, since neither constructor fills it.
     */
    @DatabaseField
    private DateTime created;

    /**
     * Leaves every reference field null and every counter at 0.
     */
    public PriceImportReport() {
    }

    /**
     * Sets only the identifying fields; the counters stay 0 and created stays null.
     */
    public PriceImportReport(final PriceImportSource source, final String country, final PriceLevelCode priceLevelCode)
    {
        this.source = source;
        this.country = country;
        this.priceLevelCode = priceLevelCode;
    }

    public PriceImportSource getSource() {
        return source;
    }

    public void setSource(final PriceImportSource source) {
        this.source = source;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(final String country) {
        this.country = country;
    }

    public PriceLevelCode getPriceLevelCode() {
        return priceLevelCode;
    }

    public void setPriceLevelCode(final PriceLevelCode priceLevelCode) {
        this.priceLevelCode = priceLevelCode;
    }

    public int getInsertSuccessCount() {
        return insertSuccessCount;
    }

    public void setInsertSuccessCount(final int insertSuccessCount) {
        this.insertSuccessCount = insertSuccessCount;
    }

    public int getInsertFailedCount() {
        return insertFailedCount;
    }

    public void setInsertFailedCount(final int insertFailedCount) {
        this.insertFailedCount = insertFailedCount;
    }

    public int getDeleteSuccessCount() {
        return deleteSuccessCount;
    }

    public void setDeleteSuccessCount(final int deleteSuccessCount) {
        this.deleteSuccessCount = deleteSuccessCount;
    }

    public int getDeleteFailedCount() {
        return deleteFailedCount;
    }

    public void setDeleteFailedCount(final int deleteFailedCount) {
        this.deleteFailedCount = deleteFailedCount;
    }

    public DateTime getCreated() {
        return created;
    }

    public void setCreated(final DateTime created) {
        this.created = created;
    }

    @Override
    public String toString() {
        // Lists every field, including null ones, which print as "null".
        final StringBuilder builder = new StringBuilder();
        builder.append("PriceImportReport [source=");
        builder.append(source);
        builder.append(", country=");
        builder.append(country);
        builder.append(", priceLevelCode=");
        builder.append(priceLevelCode);
        builder.append(", insertSuccessCount=");
        builder.append(insertSuccessCount);
        builder.append(", insertFailedCount=");
        builder.append(insertFailedCount);
        builder.append(", deleteSuccessCount=");
        builder.append(deleteSuccessCount);
        builder.append(", deleteFailedCount=");
        builder.append(deleteFailedCount);
        builder.append(", created=");
        builder.append(created);
        builder.append("]");

        return builder.toString();
    }
}
