/*
 * Wraps a promotional blacklist entry together with the update command type to apply to it and the
 * import's summary information. The type mapper passes it to the database as the
 * promotional_blacklist_update_command type. Equality and hashing use the operation and the entry
 * only, so commands that differ only in their import information count as equal.
 */
package de.fenrorel.price.domain.blacklist;

import de.fenrorel.price.domain.csv.PriceImportConciseInfo;
import de.fenrorel.price.domain.importing.ImportUpdateCommand;
import de.fenrorel.price.domain.importing.UpdateCommandType;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

/**
 * The name must match the database composite type that receives these commands.
 */
@DatabaseType(name = "promotional_blacklist_update_command")
public class PromotionalBlacklistUpdateCommand implements ImportUpdateCommand {
    /**
     * Uses the shared UpdateCommandType, such as the one a PromotionalBlacklistOperation.Command
     * maps to.
     */
    @DatabaseField
    private UpdateCommandType operation;

    @DatabaseField
    private PromotionalBlacklist promotionalBlacklist;

    /**
     * Import summary data is carried along but left out of equals and hashCode.
     */
    @DatabaseField
    private PriceImportConciseInfo priceImportConciseInfo;

    @Override
    public PriceImportConciseInfo getPriceImportConciseInfo() {
        return priceImportConciseInfo;
    }

    @Override
    public void setPriceImportConciseInfo(final PriceImportConciseInfo priceImportConciseInfo) {
        this.priceImportConciseInfo = priceImportConciseInfo;
    }

    @Override
    public PromotionalBlacklist getEntity() {
        return promotionalBlacklist;
    }

    public void setEntity(final PromotionalBlacklist promotionalBlacklist) {
        this.promotionalBlacklist = promotionalBlacklist;
    }

    @Override
    public UpdateCommandType getOperation() {
        return operation;
    }

    public void setOperation(final UpdateCommandType operation) {
        this.operation = operation;
    }

    /**
     * Delegates to PromotionalBlacklist.equals, so two commands for the same sku, price level and
     * country with the same operation are equal even when their dates differ.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PromotionalBlacklistUpdateCommand)) {
            return false;
        }

        final PromotionalBlacklistUpdateCommand that = (PromotionalBlacklistUpdateCommand) o;

        if (promotionalBlacklist != null ? !promotionalBlacklist.equals(that.promotionalBlacklist)
                                         : that.promotionalBlacklist != null) {
            return false;
        }
        if (getOperation() != that.getOperation()) {
            return false;
        }

        return true;
    }

    /**
     * Combines the operation and the entry's hash, matching the two values equals checks.
     */
    @Override
    public int hashCode() {
        int result = getOperation() != null ? getOperation().hashCode() : 0;
        result = 31 * result + (promotionalBlacklist != null ? promotionalBlacklist.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("PromotionalBlacklistUpdateCommand{");
        sb.append("type=").append(getOperation());
        sb.append(", promotionalBlacklist=").append(promotionalBlacklist);
        // Appends Object.toString, the class name and hashCode in hex, after the closing brace.
        sb.append("} ").append(super.toString());
        return sb.toString();
    }

    @Override
    public String toStringCompact() {
        return null;
    }
}
