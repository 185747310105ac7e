/*
 * Pairs a price import state with a per-shard ready line count, mapped to the database type
 * csv_import_email_state through plain getters and setters.
 */
package de.fenrorel.catalog.domain.csv;

import de.fenrorel.price.domain.importing.status.PriceImportState;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.io.Serializable;

/**
 * An import details data object as sent to db.
 *
 */
@DatabaseType(name = "csv_import_email_state")
public class CsvImportEmailState implements Serializable {

    private static final long serialVersionUID = 3898250622796538377L;

    @DatabaseField
    private PriceImportState csvImportState;

    /**
     * A primitive long, so it reads 0 when never set and can't be null, unlike the Integer counts
     * in CsvImportStatistics.
     */
    @DatabaseField
    private long readyLineCountPerShard;

    public PriceImportState getCsvImportState() {
        return csvImportState;
    }

    public void setCsvImportState(final PriceImportState csvImportState) {
        this.csvImportState = csvImportState;
    }

    public long getReadyLineCountPerShard() {
        return readyLineCountPerShard;
    }

    public void setReadyLineCountPerShard(final long readyLineCountPerShard) {
        this.readyLineCountPerShard = readyLineCountPerShard;
    }

    @Override
    public String toString() {
        return "CsvImportEmailState [csvImportState=" + csvImportState + ", readyLineCountPerShard="
                + readyLineCountPerShard + "]";
    }

}
