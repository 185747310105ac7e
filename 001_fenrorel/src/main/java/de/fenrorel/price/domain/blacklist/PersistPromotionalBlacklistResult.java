/*
 * Holds one row of the database result for persisting promotional blacklist changes; the type
 * mapper fills its fields by name from the persist_promotional_blacklist_result type.
 */
package de.fenrorel.price.domain.blacklist;

import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

/**
 * The name must match the database composite type; the fields bind to its attributes.
 */
@DatabaseType(name = "persist_promotional_blacklist_result")
public class PersistPromotionalBlacklistResult {

    @DatabaseField
    private String uuid;

    /**
     * Boxed Integer so a row without a line number maps to null rather than 0.
     */
    @DatabaseField
    private Integer lineNumber;

    @DatabaseField
    private Sku sku;

    /**
     * Uses the enum's single value, NO_ROWS_FOUND, to report why a change could not be persisted.
     */
    @DatabaseField
    private PromotionalBlacklistChangePersistenceFailureType failureType;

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

    public PromotionalBlacklistChangePersistenceFailureType getFailureType() {
        return failureType;
    }

    public void setFailureType(final PromotionalBlacklistChangePersistenceFailureType failureType) {
        this.failureType = failureType;
    }
}
