/*
 * Mutable bean for the state and counts of one CSV import, mapped to the database type
 * csv_import_statistics through the typemapper annotations. It holds the file and uploader details
 * also found in CsvFileDetails, together with a uuid, start and last-modified times, status,
 * failure reason and line counts. A new instance has status PENDING, and every other field is null
 * until set.
 */
package de.fenrorel.catalog.domain.csv;

import de.fenrorel.catalog.domain.priceimport.ImportType;
import de.fenrorel.catalog.domain.priceimport.transformer.ImportTypeTransformer;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.io.Serializable;

import org.joda.time.DateTime;

/***
 * An import details data object as sent to db.
 */
@DatabaseType(name = "csv_import_statistics")
public class CsvImportStatistics implements Serializable {

    private static final long serialVersionUID = -2391261537120003524L;

    /**
     * No value is generated here; it stays null until setUuid is called.
     */
    @DatabaseField
    private String uuid;

    @DatabaseField
    private String originalFileName;

    @DatabaseField
    private String fileName;

    @DatabaseField
    private String email;

    @DatabaseField
    private DateTime uploadTime;

    /**
     * Set apart from uploadTime, so the two can differ.
     */
    @DatabaseField
    private DateTime startTime;

    @DatabaseField
    private DateTime lastModified;

    /**
     * Defaults to PENDING; the setter accepts any CsvImportStatus, including null, with no check
     * on the order of states.
     */
    @DatabaseField
    private CsvImportStatus status = CsvImportStatus.PENDING;

    /**
     * Only meaningful together with a failed status; nothing here clears it when the status
     * changes.
     */
    @DatabaseField
    private String failureReason;

    /**
     * Same ImportTransformer-based mapping as in CsvFileDetails; the field holds an ImportType
     * despite its name.
     */
    @DatabaseField(transformer=ImportTypeTransformer.class)
    private ImportType priority;

    /**
     * The count fields are boxed, so each is null until set and unboxing one before then throws a
     * NullPointerException.
     */
    @DatabaseField
    private Integer linesCount;

    /**
     * Kept apart from the failed line count; nothing here checks how the counts add up.
     */
    @DatabaseField
    private Integer invalidSkusCount;

    @DatabaseField
    private Integer succeedLinesCount;

    @DatabaseField
    private Integer failedLinesCount;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getOriginalFileName() {
        return originalFileName;
    }

    public void setOriginalFileName(String originalFileName) {
        this.originalFileName = originalFileName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public DateTime getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(DateTime uploadTime) {
        this.uploadTime = uploadTime;
    }

    public DateTime getStartTime() {
        return startTime;
    }

    public void setStartTime(DateTime startTime) {
        this.startTime = startTime;
    }

    public DateTime getLastModified() {
        return lastModified;
    }

    public void setLastModified(DateTime lastModified) {
        this.lastModified = lastModified;
    }

    public CsvImportStatus getStatus() {
        return status;
    }

    public void setStatus(CsvImportStatus status) {
        this.status = status;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public ImportType getPriority() {
        return priority;
    }

    public void setPriority(ImportType priority) {
        this.priority = priority;
    }

    public Integer getLinesCount() {
        return linesCount;
    }

    public void setLinesCount(Integer linesCount) {
        this.linesCount = linesCount;
    }

    public Integer getSucceedLinesCount() {
        return succeedLinesCount;
    }

    public void setSucceedLinesCount(Integer succeedLinesCount) {
        this.succeedLinesCount = succeedLinesCount;
    }

    public Integer getFailedLinesCount() {
        return failedLinesCount;
    }

    public void setFailedLinesCount(Integer failedLinesCount) {
        this.failedLinesCount = failedLinesCount;
    }

    /**
     * Reads the same field as the getter above; the explicit this has no effect.
     */
    public Integer getInvalidSkusCount() {
        return this.invalidSkusCount;
    }

    public void setInvalidSkusCount(Integer invalidSkusCount) {
        this.invalidSkusCount = invalidSkusCount;
    }

    @Override
    public String toString() {
        // Lists every field, including the email address.
        return "CsvImportStatistics [uuid=" + uuid + ", originalFileName=" + originalFileName + ", fileName="
                + fileName + ", email=" + email + ", uploadTime=" + uploadTime + ", startTime=" + startTime
                + ", lastModified=" + lastModified + ", status=" + status + ", failureReason=" + failureReason
                + ", priority=" + priority + ", linesCount=" + linesCount + ", invalidSkusCount=" + invalidSkusCount
                + ", succeedLinesCount=" + succeedLinesCount + ", failedLinesCount=" + failedLinesCount + "]";
    }

}
