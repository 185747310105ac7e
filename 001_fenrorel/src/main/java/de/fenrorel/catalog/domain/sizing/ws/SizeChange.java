/*
 * Describes one size change as a before and after pair, where each side is a size code plus a
 * supplier size code, all plain strings bound to XML in the order old size code, old supplier size
 * code, new size code, new supplier size code.
 */
package de.fenrorel.catalog.domain.sizing.ws;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(propOrder = {"oldSizeCode", "oldSupplierSizeCode", "newSizeCode", "newSupplierSizeCode"})
public class SizeChange {
    private String oldSizeCode;
    private String oldSupplierSizeCode;
    private String newSizeCode;
    private String newSupplierSizeCode;

    // No-argument constructor that JAXB uses when unmarshalling.
    public SizeChange() {
    }

    // None of the four elements is marked required, so any of them may be null after
    // unmarshalling.
    @XmlElement(name = "oldSizeCode")
    public String getOldSizeCode() {
        return oldSizeCode;
    }

    public void setOldSizeCode(final String oldSizeCode) {
        this.oldSizeCode = oldSizeCode;
    }

    @XmlElement(name = "oldSupplierSizeCode")
    public String getOldSupplierSizeCode() {
        return oldSupplierSizeCode;
    }

    public void setOldSupplierSizeCode(final String oldSupplierSizeCode) {
        this.oldSupplierSizeCode = oldSupplierSizeCode;
    }

    @XmlElement(name = "newSizeCode")
    public String getNewSizeCode() {
        return newSizeCode;
    }

    public void setNewSizeCode(final String newSizeCode) {
        this.newSizeCode = newSizeCode;
    }

    @XmlElement(name = "newSupplierSizeCode")
    public String getNewSupplierSizeCode() {
        return newSupplierSizeCode;
    }

    public void setNewSupplierSizeCode(final String newSupplierSizeCode) {
        this.newSupplierSizeCode = newSupplierSizeCode;
    }

    // Wraps each value in single quotes; a null field is appended by StringBuilder as the text
    // null, giving for example oldSizeCode='null'.
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SizeChange{");
        sb.append("oldSizeCode='").append(oldSizeCode).append('\'');
        sb.append(", oldSupplierSizeCode='").append(oldSupplierSizeCode).append('\'');
        sb.append(", newSizeCode='").append(newSizeCode).append('\'');
        sb.append(", newSupplierSizeCode='").append(newSupplierSizeCode).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
