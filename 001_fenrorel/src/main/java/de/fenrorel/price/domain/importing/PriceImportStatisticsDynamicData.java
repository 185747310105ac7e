/*
 * Carries the changing part of an import record: its uuid, status and the three line counters,
 * under the same field names as PriceImportStatistics. It binds to XML through JAXB field access
 * and marks its fields for the typemapper. Unlike the full record, it declares no database type,
 * is not Serializable, and gives status no default.
 */
package de.fenrorel.price.domain.importing;

import de.fenrorel.price.domain.csv.CsvImportStatus;
import de.fenrorel.typemapper.annotations.DatabaseField;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder must list all five fields. Its order (uuid, status, succeeded, failed, invalid SKUs)
 * sets the XML element order and differs from the full statistics record.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = {
        "uuid",
        "status",
        "succeedLinesCount",
        "failedLinesCount",
        "invalidSkusCount",
})
public class PriceImportStatisticsDynamicData {

    @XmlElement
    @DatabaseField
    private String uuid;

    // Has no default, so status is null until set or unmarshalled, whereas the full record starts
    // at PENDING.
    @XmlElement
    @DatabaseField
    private CsvImportStatus status;

    @XmlElement
    @DatabaseField
    private Integer succeedLinesCount;

    @XmlElement
    @DatabaseField
    private Integer failedLinesCount;

    @XmlElement
    @DatabaseField
    private Integer invalidSkusCount;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    public CsvImportStatus getStatus() {
        return status;
    }

    public void setStatus(final CsvImportStatus status) {
        this.status = status;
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
        // Wraps uuid in single quotes so that empty and null values stay distinguishable in logs;
        // a null uuid prints as 'null'.
        final StringBuilder sb = new StringBuilder("PriceImportStatisticsDynamicData{");
        sb.append("uuid='").append(uuid).append('\'');
        sb.append(", status=").append(status);
        sb.append(", succeedLinesCount=").append(succeedLinesCount);
        sb.append(", failedLinesCount=").append(failedLinesCount);
        sb.append(", invalidSkusCount=").append(invalidSkusCount);
        sb.append('}');
        return sb.toString();
    }
}
