/*
 * Holds the supplier SKU and supplier color for one supplier entry of an article summary. It is
 * mapped as a database type and bound to XML by field. Both strings stay null until they are set.
 * toString prints them through Guava's toStringHelper.
 */
package de.fenrorel.catalog.domain.salesforce;

import com.google.common.base.Objects;

import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@DatabaseType
@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
public class SalesForceSupplierSummary {

    @DatabaseField
    @XmlElement
    private String supplierSku;

    @DatabaseField
    @XmlElement
    private String supplierColor;

    public String getSupplierSku() {
        return supplierSku;
    }

    public void setSupplierSku(final String supplierSku) {
        this.supplierSku = supplierSku;
    }

    public String getSupplierColor() {
        return supplierColor;
    }

    public void setSupplierColor(final String supplierColor) {
        this.supplierColor = supplierColor;
    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this).add("supplierSku", supplierSku).add("supplierColor", supplierColor)
                .toString();
    }
}
