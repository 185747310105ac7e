/*
 * Holds the processing state of one CSV line, mapped to the database type csv_import_line_state.
 * Its sku field is not a DatabaseField, so it is not mapped as a column; as a ShardedObject the
 * object returns it from getShardKey. A new instance starts in PROCESSING with an empty, mutable
 * list of flow ids.
 */
package de.fenrorel.catalog.domain.csv;

import com.google.common.collect.Lists;

import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.sprocwrapper.sharding.ShardedObject;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

/**
 * An import line as sent to db, the transferable object from/to db.
 *
 */
@DatabaseType(name = "csv_import_line_state")
public class CsvImportLineState implements ShardedObject, Serializable {

    private static final long serialVersionUID = -9069180001189988928L;

    // sharding key.
    private Sku sku;

    @DatabaseField
    private Long id;

    @DatabaseField
    private String csvImportStateUuid;

    /**
     * Starts as PROCESSING; per CsvImportLineStatus, lines left in PROCESSING or SUBMITTED report
     * 'Failed' in the email, just as FAILED lines do.
     */
    @DatabaseField
    private CsvImportLineStatus status = CsvImportLineStatus.PROCESSING;

    @DatabaseField
    private String failureReason;

    /**
     * Boxed, so it stays null until set.
     */
    @DatabaseField
    private Integer lineNumber;

    @DatabaseField
    private DateTime lastModified;

    /**
     * Starts as a fresh empty list; the setter replaces the reference and accepts null.
     */
    @DatabaseField
    private List<String> flowIds = Lists.newArrayList();

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public CsvImportLineStatus getStatus() {
        return status;
    }

    public void setStatus(CsvImportLineStatus status) {
        this.status = status;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public String getCsvImportStateUuid() {
        return csvImportStateUuid;
    }

    public void setCsvImportStateUuid(String csvImportStateUuid) {
        this.csvImportStateUuid = csvImportStateUuid;
    }

    public Integer getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(Integer lineNumber) {
        this.lineNumber = lineNumber;
    }

    public Sku getSku() {
        return sku;
    }

    public void setSku(Sku sku) {
        this.sku = sku;
    }

    /**
     * Returns the sku field itself, which is null until setSku is called.
     */
    public Object getShardKey() {
        return sku;
    }

    public DateTime getLastModified() {
        return lastModified;
    }

    public void setLastModified(DateTime lastModified) {
        this.lastModified = lastModified;
    }

    /**
     * Returns the live list, so changes by the caller alter this object.
     */
    public List<String> getFlowIds() {
        return flowIds;
    }

    public void setFlowIds(List<String> flowIds) {
        this.flowIds = flowIds;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CsvImportLineState{");
        sb.append("sku=").append(sku);
        sb.append(", id=").append(id);
        sb.append(", csvImportStateUuid='").append(csvImportStateUuid).append('\'');
        sb.append(", status=").append(status);
        sb.append(", failureReason='").append(failureReason).append('\'');
        sb.append(", lineNumber=").append(lineNumber);
        sb.append(", lastModified=").append(lastModified);
        sb.append(", flowIds=").append(flowIds);
        sb.append('}');
        return sb.toString();
    }
}
