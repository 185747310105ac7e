/*
 * Reply to a price import request, written by JAXB in the order importUuid, status, message.
 * Identity rests on importUuid alone, because equals and hashCode ignore status and message.
 */
package de.fenrorel.price.domain.importing;

import de.fenrorel.price.domain.importing.status.ImportStatus;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ImportPricesResponse", propOrder = { "importUuid", "status", "message" })
@XmlAccessorType(XmlAccessType.FIELD)
public class ImportPricesResponse {

    @XmlElement(name = "importUuid", required = false)
    private String importUuid;

    @XmlElement(name = "status", required = true)
    private ImportStatus status = ImportStatus.PENDING;

    @XmlElement(name = "message", required = false)
    private String message;

    public String getImportUuid() {
        return importUuid;
    }

    public void setImportUuid(String importUuid) {
        this.importUuid = importUuid;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses instanceof instead of a class check, so a subclass instance can equal this one when
        // the uuids match.
        if (!(obj instanceof ImportPricesResponse)) {
            return false;
        }
        final ImportPricesResponse other = (ImportPricesResponse) obj;
        // Two responses with null uuids are equal, whatever their status or message.
        if (importUuid == null) {
            if (other.importUuid != null) {
                return false;
            }
        } else if (!importUuid.equals(other.importUuid)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null uuid hashes to 0, which matches equals treating all null-uuid responses as equal.
        return importUuid != null ? importUuid.hashCode() : 0;
    }

    public ImportStatus getStatus() {
        return status;
    }

    public void setStatus(ImportStatus status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "ImportPricesResponse [importUuid=" + importUuid + ", status=" + status + ", message=" + message + "]";
    }
}
