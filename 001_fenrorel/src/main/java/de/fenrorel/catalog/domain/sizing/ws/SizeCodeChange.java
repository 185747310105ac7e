/*
 * Identifies one size by its size code, supplier size code and size chart code, as an XML value
 * type. equals and hashCode both use all three strings and treat null as a normal value, so two
 * instances with the same three values, nulls included, are equal and give the same hash.
 */
package de.fenrorel.catalog.domain.sizing.ws;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(propOrder = {"sizeCode", "supplierSizeCode", "sizeChartCode"})
public class SizeCodeChange {
    // No-argument constructor that JAXB uses when unmarshalling; the three-argument constructor
    // below sets every field at once.
    public SizeCodeChange() {
    }

    public SizeCodeChange(String sizeCode, String supplierSizeCode, String sizeChartCode) {
        this.sizeCode = sizeCode;
        this.supplierSizeCode = supplierSizeCode;
        this.sizeChartCode = sizeChartCode;
    }


    private String sizeCode;
    private String supplierSizeCode;
    private String sizeChartCode;

    @XmlElement(name = "sizeCode")
    public String getSizeCode() {
        return sizeCode;
    }

    public void setSizeCode(final String sizeCode) {
        this.sizeCode = sizeCode;
    }

    @XmlElement(name = "supplierSizeCode")
    public String getSupplierSizeCode() {
        return supplierSizeCode;
    }

    public void setSupplierSizeCode(final String supplierSizeCode) {
        this.supplierSizeCode = supplierSizeCode;
    }

    // Only the size chart code is declared required in the XML; the size code and supplier size
    // code may be absent.
    @XmlElement(name = "sizeChartCode", required = true)
    public String getSizeChartCode() {
        return sizeChartCode;
    }

    public void setSizeChartCode(final String sizeChartCode) {
        this.sizeChartCode = sizeChartCode;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SizeCodeChange{");
        sb.append("sizeCode='").append(sizeCode).append('\'');
        sb.append(", supplierSizeCode='").append(supplierSizeCode).append('\'');
        sb.append(", sizeChartCode='").append(sizeChartCode).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // instance of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final SizeCodeChange that = (SizeCodeChange) o;

        // Null-safe comparison: two nulls match, while a null and a non-null value do not; the
        // other two fields are checked the same way.
        if (sizeChartCode != null ? !sizeChartCode.equals(that.sizeChartCode) : that.sizeChartCode != null) {
            return false;
        }
        if (sizeCode != null ? !sizeCode.equals(that.sizeCode) : that.sizeCode != null) {
            return false;
        }
        if (supplierSizeCode != null ? !supplierSizeCode.equals(that.supplierSizeCode) : that.supplierSizeCode != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with the multiplier 31 and counts null as 0; for example, sizeCode "A"
        // (hash 65) with the other fields null gives 65, then 2015, then 62465.
        int result = sizeCode != null ? sizeCode.hashCode() : 0;
        result = 31 * result + (supplierSizeCode != null ? supplierSizeCode.hashCode() : 0);
        result = 31 * result + (sizeChartCode != null ? sizeChartCode.hashCode() : 0);
        return result;
    }
}
