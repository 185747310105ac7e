/*
 * Pairs a PriceImportState with a per-shard ready line count and maps both to the database type
 * price_import_email_state via the typemapper annotations. It is Serializable with a fixed
 * serialVersionUID, so its serialized form stays readable across edits. It has no XML mapping.
 */
package de.fenrorel.price.domain.importing.status;

import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.io.Serializable;

@DatabaseType(name = "price_import_email_state")
public class PriceImportEmailState implements Serializable {

    private static final long serialVersionUID = 3898250622796538377L;

    @DatabaseField
    private PriceImportState priceImportState;

    /**
     * A primitive long, so it is never null and reads 0 until set. Zero is therefore
     * indistinguishable from unset.
     */
    @DatabaseField
    private long readyLineCountPerShard;

    public long getReadyLineCountPerShard() {
        return readyLineCountPerShard;
    }

    public void setReadyLineCountPerShard(final long readyLineCountPerShard) {
        this.readyLineCountPerShard = readyLineCountPerShard;
    }

    public PriceImportState getPriceImportState() {
        return priceImportState;
    }

    public void setPriceImportState(final PriceImportState priceImportState) {
        this.priceImportState = priceImportState;
    }

    @Override
    public String toString() {
        return "PriceImportEmailState [priceImportState=" + priceImportState + ", readyLineCountPerShard="
            + readyLineCountPerShard + "]";
    }
}
