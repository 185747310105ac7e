/*
 * Reports the outcome of one price definition operation in XML: the operation, the import state
 * UUID, a line status, an optional failure reason and the line number. The no-argument constructor
 * leaves the status at PROCESSING, with the other fields set through setters. The failure
 * constructor instead copies everything from a PriceDefinitionImportFailure and marks the line
 * FAILED. Equality and the hash code depend on importStateUuid alone.
 */
package de.fenrorel.price.domain.importing;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@SuppressWarnings("javadoc")
@XmlType(name = "PriceDefinitionOperationResponse", propOrder = { "priceDefinitionOperation", "importStateUuid", "status", "failureReason", "lineNumber" })
@XmlAccessorType(XmlAccessType.FIELD)
public class PriceDefinitionOperationResponse {

    @XmlElement(name = "priceDefinitionOperation", required = true)
    private PriceDefinitionOperation priceDefinitionOperation;

    @XmlElement(name = "importStateUuid", required = true)
    private String importStateUuid;

    // The default is PROCESSING, so a response built without the failure constructor reports that
    // status until setStatus changes it.
    @XmlElement(name = "status", required = true)
    private ImportLineStatus status = ImportLineStatus.PROCESSING;

    @XmlElement(name = "failureReason", required = false)
    private String failureReason;

    @XmlElement(name = "lineNumber", required = false)
    private Integer lineNumber;

    // JAXB needs this no-argument constructor to create instances during unmarshalling.
    public PriceDefinitionOperationResponse() {}

    // Reads the operation and four line-state values through
    // failure.getPriceDefinitionOperationWithLineState(). The failure, that wrapper and its line
    // state must all be non-null, or a NullPointerException is thrown. The status is set to FAILED
    // whatever the line state itself records.
    public PriceDefinitionOperationResponse(PriceDefinitionImportFailure failure) {
        this.priceDefinitionOperation = failure.getPriceDefinitionOperationWithLineState().getPriceDefinitionOperation();
        this.importStateUuid = failure.getPriceDefinitionOperationWithLineState().getCsvImportLineState().getPriceImportStateUuid();
        this.status = ImportLineStatus.FAILED;
        this.failureReason = failure.getPriceDefinitionOperationWithLineState().getCsvImportLineState().getFailureReason();
        this.lineNumber = failure.getPriceDefinitionOperationWithLineState().getCsvImportLineState().getLineNumber();
    }

    public PriceDefinitionOperation getPriceDefinitionOperation() {
        return priceDefinitionOperation;
    }

    public void setPriceDefinitionOperation(PriceDefinitionOperation priceDefinitionOperation) {
        this.priceDefinitionOperation = priceDefinitionOperation;
    }

    public String getImportStateUuid() {
        return importStateUuid;
    }

    public void setImportStateUuid(String importStateUuid) {
        this.importStateUuid = importStateUuid;
    }

    public ImportLineStatus getStatus() {
        return status;
    }

    public void setStatus(ImportLineStatus status) {
        this.status = status;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public Integer getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(Integer lineNumber) {
        this.lineNumber = lineNumber;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("PriceDefinitionOperationResponse{");
        sb.append("priceDefinitionOperation=").append(priceDefinitionOperation);
        sb.append(", importStateUuid='").append(importStateUuid).append('\'');
        sb.append(", status=").append(status);
        sb.append(", failureReason='").append(failureReason).append('\'');
        sb.append(", lineNumber=").append(lineNumber).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        // The instanceof check accepts subclasses, unlike the exact-class check in
        // PriceDefinitionOperationData.
        if (!(o instanceof PriceDefinitionOperationResponse)) { return false; }

        PriceDefinitionOperationResponse that = (PriceDefinitionOperationResponse) o;

        // Only the UUID is compared, so two responses with the same importStateUuid are equal even
        // if their status, operation or line number differ. hashCode matches this.
        if (importStateUuid != null ? !importStateUuid.equals(that.importStateUuid) : that.importStateUuid != null) { return false; }

        return true;
    }

    @Override
    public int hashCode() {
        return importStateUuid != null ? importStateUuid.hashCode() : 0;
    }
}
