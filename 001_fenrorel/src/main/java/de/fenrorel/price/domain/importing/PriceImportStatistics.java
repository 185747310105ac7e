/*
 * Holds the record of one price import file, covering its identity, file names, contact email,
 * timestamps, processing status, failure reason, priority and line counters. The same fields serve
 * two mappings at once: JAXB reads them directly for XML, and the typemapper annotations bind them
 * to the database type price_import_statistics. Nothing enforces an order of calls or consistency
 * between fields. For example, succeedLinesCount plus failedLinesCount is never checked against
 * linesCount, so callers must keep the counters coherent themselves.
 */
package de.fenrorel.price.domain.importing;

import de.fenrorel.catalog.domain.commons.adapter.JodaDateTimeAdapter;
import de.fenrorel.catalog.domain.priceimport.ImportType;
import de.fenrorel.catalog.domain.priceimport.transformer.ImportTypeTransformer;
import de.fenrorel.price.domain.csv.CsvImportStatus;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * With field access, JAXB maps every non-static, non-transient field, and propOrder must name each
 * of them exactly once. A new field therefore has to be added to this list as well, or building
 * the JAXB context fails. The list also fixes the order of the XML elements, which here follows
 * the field declarations.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = {
        "uuid",
        "originalFileName",
        "fileName",
        "email",
        "uploadTime",
        "startTime",
        "lastModified",
        "status",
        "failureReason",
        "priority",
        "linesCount",
        "invalidSkusCount",
        "succeedLinesCount",
        "failedLinesCount",
})
@DatabaseType(name = "price_import_statistics")
public class PriceImportStatistics implements Serializable {

    // Fixed so that serialized instances stay readable after edits to the class; changing it makes
    // previously serialized forms fail to deserialize.
    private static final long serialVersionUID = -2391261537120003524L;

    @XmlElement
    @DatabaseField
    private String uuid;

    @XmlElement
    @DatabaseField
    private String originalFileName;

    @XmlElement
    @DatabaseField
    private String fileName;

    @XmlElement
    @DatabaseField
    private String email;

    // The Joda DateTime fields go through JodaDateTimeAdapter because JAXB cannot bind Joda types
    // on its own.
    @XmlElement
    @DatabaseField
    @XmlJavaTypeAdapter(JodaDateTimeAdapter.class)
    private DateTime uploadTime;

    @XmlElement
    @DatabaseField
    @XmlJavaTypeAdapter(JodaDateTimeAdapter.class)
    private DateTime startTime;

    @XmlElement
    @DatabaseField
    @XmlJavaTypeAdapter(JodaDateTimeAdapter.class)
    private DateTime lastModified;

    // A freshly constructed record, including one JAXB creates before filling it, starts as
    // PENDING rather than null. An incoming XML document without a status element therefore keeps
    // PENDING.
    @XmlElement
    @DatabaseField
    private CsvImportStatus status = CsvImportStatus.PENDING;

    @XmlElement
    @DatabaseField
    private String failureReason;

    // Stored through ImportTypeTransformer, which converts between ImportType and its database
    // form. The XML side uses JAXB's default enum mapping instead.
    @XmlElement
    @DatabaseField(transformer = ImportTypeTransformer.class)
    private ImportType priority;

    // The counters are boxed Integers, so each stays null until set. Code that unboxes them into
    // int arithmetic must check for null first.
    @XmlElement
    @DatabaseField
    private Integer linesCount;

    @XmlElement
    @DatabaseField
    private Integer invalidSkusCount;

    @XmlElement
    @DatabaseField
    private Integer succeedLinesCount;

    @XmlElement
    @DatabaseField
    private Integer failedLinesCount;

    // An explicit no-argument constructor, which JAXB needs in order to instantiate the class
    // while unmarshalling.
    public PriceImportStatistics() {
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    public String getOriginalFileName() {
        return originalFileName;
    }

    public void setOriginalFileName(final String originalFileName) {
        this.originalFileName = originalFileName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public DateTime getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(final DateTime uploadTime) {
        this.uploadTime = uploadTime;
    }

    public DateTime getStartTime() {
        return startTime;
    }

    public void setStartTime(final DateTime startTime) {
        this.startTime = startTime;
    }

    public DateTime getLastModified() {
        return lastModified;
    }

    public void setLastModified(final DateTime lastModified) {
        this.lastModified = lastModified;
    }

    public CsvImportStatus getStatus() {
        return status;
    }

    public void setStatus(final CsvImportStatus status) {
        this.status = status;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(final String failureReason) {
        this.failureReason = failureReason;
    }

    public ImportType getPriority() {
        return priority;
    }

    public void setPriority(final ImportType priority) {
        this.priority = priority;
    }

    public Integer getLinesCount() {
        return linesCount;
    }

    public void setLinesCount(final Integer linesCount) {
        this.linesCount = linesCount;
    }

    public Integer getSucceedLinesCount() {
        return succeedLinesCount;
    }

    public void setSucceedLinesCount(final Integer succeedLinesCount) {
        this.succeedLinesCount = succeedLinesCount;
    }

    public Integer getFailedLinesCount() {
        return failedLinesCount;
    }

    public void setFailedLinesCount(final Integer failedLinesCount) {
        this.failedLinesCount = failedLinesCount;
    }

    public Integer getInvalidSkusCount() {
        return invalidSkusCount;
    }

    public void setInvalidSkusCount(final Integer invalidSkusCount) {
        this.invalidSkusCount = invalidSkusCount;
    }

    @Override
    public String toString() {
        // Appends every field in propOrder order. Unset fields print as the text null, so the
        // output is safe to log for partly filled records.
        final StringBuilder builder = new StringBuilder();
        builder.append("PriceImportStatistics [uuid=");
        builder.append(uuid);
        builder.append(", originalFileName=");
        builder.append(originalFileName);
        builder.append(", fileName=");
        builder.append(fileName);
        builder.append(", email=");
        builder.append(email);
        builder.append(", uploadTime=");
        builder.append(uploadTime);
        builder.append(", startTime=");
        builder.append(startTime);
        builder.append(", lastModified=");
        builder.append(lastModified);
        builder.append(", status=");
        builder.append(status);
        builder.append(", failureReason=");
        builder.append(failureReason);
        builder.append(", priority=");
        builder.append(priority);
        builder.append(", linesCount=");
        builder.append(linesCount);
        builder.append(", invalidSkusCount=");
        builder.append(invalidSkusCount);
        builder.append(", succeedLinesCount=");
        builder.append(succeedLinesCount);
        builder.append(", failedLinesCount=");
        builder.append(failedLinesCount);
        builder.append("]");
        return builder.toString();
    }

}
