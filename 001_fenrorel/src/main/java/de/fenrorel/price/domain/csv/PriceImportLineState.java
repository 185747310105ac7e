/*
 * Records the outcome of one imported line, linked to its import only by the uuid string. It is
 * written both to the database type price_import_line_state and to XML in the declared property
 * order. toStringCompact gives a short form for logs and toString the full one. There is no
 * equals, so states compare by identity.
 */
package de.fenrorel.price.domain.csv;

import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * State of one imported line: the import it belongs to, its line number, its status and, if it
 * failed, why.
 */
@DatabaseType(name = "price_import_line_state")
@XmlType(name = "PriceImportLineState", propOrder = { "priceImportStateUuid", "lineNumber", "status", "failureReason" })
@XmlAccessorType(XmlAccessType.FIELD)
public class PriceImportLineState {

    @DatabaseField
    @XmlElement(name = "priceImportStateUuid")
    private String priceImportStateUuid;

    // Boxed, so a state built without setLineNumber holds null, and both string forms print it as
    // null.
    @DatabaseField
    @XmlElement(name = "lineNumber")
    private Integer lineNumber;

    // New lines start as PROCESSING, which reports as failed until they are committed.
    @DatabaseField
    @XmlElement(name = "status")
    private PriceImportLineStatus status = PriceImportLineStatus.PROCESSING;

    // Stays null for lines that did not fail; toStringCompact then appends nothing.
    @DatabaseField
    @XmlElement(name = "failureReason")
    private String failureReason;

    public String getPriceImportStateUuid() {
        return priceImportStateUuid;
    }

    public void setPriceImportStateUuid(final String priceImportStateUuid) {
        this.priceImportStateUuid = priceImportStateUuid;
    }

    public Integer getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(final Integer lineNumber) {
        this.lineNumber = lineNumber;
    }

    public PriceImportLineStatus getStatus() {
        return status;
    }

    public void setStatus(final PriceImportLineStatus status) {
        this.status = status;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(final String failureReason) {
        this.failureReason = failureReason;
    }

    public String toStringCompact() {
        // uuid:line:status, followed by the failure reason if there is one.
        return String.format("%s:%s:%s%s", priceImportStateUuid, lineNumber, status,
                failureReason == null ? "" : ":" + failureReason);
    }

    @Override
    public String toString() {
        return "PriceImportLineState [priceImportStateUuid=" + priceImportStateUuid + ", lineNumber=" + lineNumber
                + ", status=" + status + ", failureReason=" + failureReason + "]";
    }
}
