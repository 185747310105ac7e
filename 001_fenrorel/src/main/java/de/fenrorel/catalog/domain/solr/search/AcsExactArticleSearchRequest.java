package de.fenrorel.catalog.domain.solr.search;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Class AcsExactArticleSearchRequest: the supplier's keys of an article, which the found
 * articles must match exactly. A null field is not searched by.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = {"supplierConfigSku", "supplierColorCode", "supplier", "brandCode", "ean"})
public class AcsExactArticleSearchRequest implements Serializable {

    private static final long serialVersionUID = -5830466145390829447L;

    /** The supplier config sku. */
    @XmlElement
    private String supplierConfigSku;

    /** The supplier color code. */
    @XmlElement
    private String supplierColorCode;

    /** The supplier. */
    @XmlElement
    private String supplier;

    /** The brand code. */
    @XmlElement
    private String brandCode;

    /** The ean. */
    @XmlElement
    private String ean;

    /**
     * Gets the supplier config sku.
     *
     * @return the supplier config sku
     */
    public String getSupplierConfigSku() {
        return supplierConfigSku;
    }

    /**
     * Sets the supplier config sku.
     *
     * @param supplierConfigSku the new supplier config sku
     */
    public void setSupplierConfigSku(final String supplierConfigSku) {
        this.supplierConfigSku = supplierConfigSku;
    }

    /**
     * Gets the supplier color code.
     *
     * @return the supplier color code
     */
    public String getSupplierColorCode() {
        return supplierColorCode;
    }

    /**
     * Sets the supplier color code.
     *
     * @param supplierColorCode the new supplier color code
     */
    public void setSupplierColorCode(final String supplierColorCode) {
        this.supplierColorCode = supplierColorCode;
    }

    /**
     * Gets the supplier.
     *
     * @return the supplier
     */
    public String getSupplier() {
        return supplier;
    }

    /**
     * Sets the supplier.
     *
     * @param supplier the new supplier
     */
    public void setSupplier(final String supplier) {
        this.supplier = supplier;
    }

    /**
     * Gets the brand code.
     *
     * @return the brand code
     */
    public String getBrandCode() {
        return brandCode;
    }

    /**
     * Sets the brand code.
     *
     * @param brandCode the new brand code
     */
    public void setBrandCode(final String brandCode) {
        this.brandCode = brandCode;
    }

    /**
     * Gets the ean.
     *
     * @return the ean
     */
    public String getEan() {
        return ean;
    }

    /**
     * Sets the ean.
     *
     * @param ean the new ean
     */
    public void setEan(final String ean) {
        this.ean = ean;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("AcsExactArticleSearchRequest [supplierConfigSku=");
        builder.append(supplierConfigSku);
        builder.append(", supplierColorCode=");
        builder.append(supplierColorCode);
        builder.append(", supplier=");
        builder.append(supplier);
        builder.append(", brandCode=");
        builder.append(brandCode);
        builder.append(", ean=");
        builder.append(ean);
        builder.append("]");
        return builder.toString();
    }
}
