/*
 * Records one price change that failed to persist as a value of the database type
 * price_change_persistence_failure, each of the four fields mapped through @DatabaseField. It has
 * no XML binding and no overridden equality. Its setters store whatever they receive, nulls
 * included.
 */
package de.fenrorel.catalog.domain.priceimport;

import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

/**
 * A price change that could not be persisted: the import and line it came from, its SKU and why it
 * failed.
 */
@DatabaseType(name = "price_change_persistence_failure")
public class PriceChangePersistenceFailure {

    @DatabaseField
    private String uuid;

    /**
     * Boxed, so a failure without a line can be stored as null.
     */
    @DatabaseField
    private Integer lineNumber;

    @DatabaseField
    private Sku sku;

    @DatabaseField
    private PriceChangePersistenceFailureType failureType;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    public Integer getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(final Integer lineNumber) {
        this.lineNumber = lineNumber;
    }

    public Sku getSku() {
        return sku;
    }

    public void setSku(final Sku sku) {
        this.sku = sku;
    }

    public PriceChangePersistenceFailureType getFailureType() {
        return failureType;
    }

    public void setFailureType(final PriceChangePersistenceFailureType failureType) {
        this.failureType = failureType;
    }

    @Override
    public String toString() {
        // Prints all four fields, showing null for any unset one.
        return "PriceChangePersistenceFailure [uuid=" + uuid + ", lineNumber=" + lineNumber + ", sku=" + sku
                + ", failureType=" + failureType + "]";
    }
}
