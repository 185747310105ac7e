package de.fenrorel.catalog.domain.solr.search;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Class AcsSimilarArticleSearchRequest.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    propOrder = {
        "supplierConfigSku", "supplierColorDescription", "supplierColorCode", "supplier", "groupCode", "brandCode",
        "name", "sizeRegisterCode"
    })
public class AcsSimilarArticleSearchRequest implements Serializable {

    // Changing this value makes copies serialized under the old value fail to deserialize.
    // propOrder above must list every field: a field added but left out of it makes JAXB reject
    // the class when the context is built.
    private static final long serialVersionUID = 6434298845747738047L;

    /** The supplier config sku. */
    @XmlElement
    private String supplierConfigSku;

    /** The supplier color description. */
    @XmlElement
    private String supplierColorDescription;

    /** The supplier color code. */
    @XmlElement
    private String supplierColorCode;

    /** The supplier. */
    @XmlElement
    private String supplier;

    /** The group code. */
    @XmlElement
    private String groupCode;

    /** The brand code. */
    @XmlElement
    private String brandCode;

    /** The name. */
    @XmlElement
    private String name;

    /** The size register code. */
    @XmlElement
    private String sizeRegisterCode;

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
        // JAXB reads and writes the fields directly (FIELD access), so unmarshalled XML never
        // passes through these setters. Checks or conversions added to a setter do not apply to
        // XML input.
        this.supplierConfigSku = supplierConfigSku;
    }

    /**
     * Gets the supplier color description.
     *
     * @return the supplier color description
     */
    public String getSupplierColorDescription() {
        return supplierColorDescription;
    }

    /**
     * Sets the supplier color description.
     *
     * @param supplierColorDescription the new supplier color description
     */
    public void setSupplierColorDescription(final String supplierColorDescription) {
        this.supplierColorDescription = supplierColorDescription;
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
     * Gets the group code.
     *
     * @return the group code
     */
    public String getGroupCode() {
        return groupCode;
    }

    /**
     * Sets the group code.
     *
     * @param groupCode the new group code
     */
    public void setGroupCode(final String groupCode) {
        this.groupCode = groupCode;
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
     * Gets the name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the name.
     *
     * @param name the new name
     */
    public void setName(final String name) {
        this.name = name;
    }

    /**
     * Gets the size register code.
     *
     * @return the size register code
     */
    public String getSizeRegisterCode() {
        return sizeRegisterCode;
    }

    /**
     * Sets the size register code.
     *
     * @param sizeRegisterCode the new size register code
     */
    public void setSizeRegisterCode(final String sizeRegisterCode) {
        this.sizeRegisterCode = sizeRegisterCode;
    }

    // Log lines carry the label "SimilarArticleSearchRequest", not the class name, so search logs
    // for that text. Fields print in the propOrder sequence.
    @Override
    public String toString() {
        // Null fields print as the text "null" rather than being left out, so an unset field and a
        // field holding the word "null" look the same here.
        final StringBuilder builder = new StringBuilder();
        builder.append("SimilarArticleSearchRequest [supplierConfigSku=");
        builder.append(supplierConfigSku);
        builder.append(", supplierColorDescription=");
        builder.append(supplierColorDescription);
        builder.append(", supplierColorCode=");
        builder.append(supplierColorCode);
        builder.append(", supplier=");
        builder.append(supplier);
        builder.append(", groupCode=");
        builder.append(groupCode);
        builder.append(", brandCode=");
        builder.append(brandCode);
        builder.append(", name=");
        builder.append(name);
        builder.append(", sizeRegisterCode=");
        builder.append(sizeRegisterCode);
        builder.append("]");
        return builder.toString();
    }

}
