/*
 * Describes one size entry: its SizeCode, the supplier's label, a sort key and the regional
 * SizeValue. Each field is a database field and an XML element in the order fixed by propOrder.
 * Validation constraints sit on the getters, so the bean validator checks the properties through
 * them.
 */
package de.fenrorel.catalog.domain.sizing;

import de.fenrorel.typemapper.annotations.DatabaseField;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.hibernate.validator.constraints.NotBlank;

/**
 * propOrder lists Java property names, so "sizeValue" here is the property whose element is named
 * "value".
 */
@XmlType(propOrder = {"code", "supplierSize", "sortKey", "sizeValue"})
public class Size {

    @DatabaseField
    private SizeCode code;

    @DatabaseField
    private String supplierSize;

    // As a primitive int, an unset sortKey reads as 0, which fails the @Min(1) rule on getSortKey.
    @DatabaseField
    private int sortKey;

    @DatabaseField
    private SizeValue sizeValue;

    // getters and setters

    @NotNull
    @XmlElement(name = "code", required = true)
    public SizeCode getCode() {
        return code;
    }

    public void setCode(final SizeCode code) {
        this.code = code;
    }

    @NotBlank
    @XmlElement(name = "supplierSize", required = true)
    public String getSupplierSize() {
        return supplierSize;
    }

    public void setSupplierSize(final String supplierSize) {
        this.supplierSize = supplierSize;
    }

    @Min(1L)
    @XmlElement(name = "sortKey", required = true)
    public int getSortKey() {
        return sortKey;
    }

    public void setSortKey(final int sortKey) {
        this.sortKey = sortKey;
    }

    // The XML element is named "value", not "sizeValue", so documents use that tag for this
    // property.
    @NotNull
    @XmlElement(name = "value", required = true)
    public SizeValue getSizeValue() {
        return sizeValue;
    }

    public void setSizeValue(final SizeValue sizeValue) {
        this.sizeValue = sizeValue;
    }

    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder();
        builder.append("Size [code=");
        builder.append(code);
        builder.append(", supplierSize=");
        builder.append(supplierSize);
        builder.append(", sortKey=");
        builder.append(sortKey);
        builder.append(", sizeValue=");
        builder.append(sizeValue);
        builder.append("]");
        return builder.toString();
    }

}
