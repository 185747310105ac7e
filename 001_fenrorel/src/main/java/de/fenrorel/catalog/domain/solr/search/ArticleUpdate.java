package de.fenrorel.catalog.domain.solr.search;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Article", propOrder = {"sku", "basisSku", "ean", "name", "sizeRegister", "lengthRegister",
    "brandCode", "brand", "groupCode", "group", "colorCode", "color", "supplierColorCode", "supplierColorDescription",
    "supplierItemId"})
public class ArticleUpdate {

    // All fields stay unannotated because binding is driven by the annotated getters. Annotating a
    // field as well would give two properties with the same name and a binding conflict.
    protected String sku;
    protected String basisSku;
    // Unlike in EanBrandEntry, ean is not marked required here. Any property left null is simply
    // omitted when marshalled.
    protected String ean;
    protected String name;
    protected String sizeRegister;
    protected String lengthRegister;
    protected String brandCode;
    protected String brand;
    protected String groupCode;
    protected String group;
    protected String colorCode;
    protected String color;
    protected String supplierColorCode;
    protected String supplierColorDescription;
    // With no @XmlRootElement, this type cannot be marshalled on its own. It appears only nested
    // in another element or wrapped in a JAXBElement.
    protected String supplierItemId;

    /**
     * Gets the value of the sku property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @XmlElement(name = "sku")
    public String getSku() {
        // The element name given on each getter equals the property name. Renaming a getter
        // therefore keeps the XML name, but editing the annotation changes the wire format.
        return sku;
    }

    /**
     * Sets the value of the sku property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSku(final String value) {
        this.sku = value;
    }

    /**
     * Gets the value of the basisSku property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @XmlElement(name = "basisSku")
    public String getBasisSku() {
        return basisSku;
    }

    /**
     * Sets the value of the basisSku property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBasisSku(final String value) {
        this.basisSku = value;
    }

    /**
     * Gets the value of the ean property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @XmlElement(name = "ean")
    public String getEan() {
        return ean;
    }

    /**
     * Sets the value of the ean property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEan(final String value) {
        this.ean = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @XmlElement(name = "name")
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(final String value) {
        this.name = value;
    }

    /**
     * Gets the value of the sizeRegister property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @XmlElement(name = "sizeRegister")
    public String getSizeRegister() {
        return sizeRegister;
    }

    /**
     * Sets the value of the sizeRegister property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSizeRegister(final String value) {
        this.sizeRegister = value;
    }

    /**
     * Gets the value of the lengthRegister property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @XmlElement(name = "lengthRegister")
    public String getLengthRegister() {
        return lengthRegister;
    }

    /**
     * Sets the value of the lengthRegister property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLengthRegister(final String value) {
        this.lengthRegister = value;
    }

    /**
     * Gets the value of the brandCode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @XmlElement(name = "brandCode")
    public String getBrandCode() {
        return brandCode;
    }

    /**
     * Sets the value of the brandCode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBrandCode(final String value) {
        this.brandCode = value;
    }

    /**
     * Gets the value of the brand property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @XmlElement(name = "brand")
    public String getBrand() {
        return brand;
    }

    /**
     * Sets the value of the brand property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBrand(final String value) {
        this.brand = value;
    }

    /**
     * Gets the value of the groupCode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @XmlElement(name = "groupCode")
    public String getGroupCode() {
        return groupCode;
    }

    /**
     * Sets the value of the groupCode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setGroupCode(final String value) {
        this.groupCode = value;
    }

    /**
     * Gets the value of the group property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @XmlElement(name = "group")
    public String getGroup() {
        return group;
    }

    /**
     * Sets the value of the group property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setGroup(final String value) {
        this.group = value;
    }

    /**
     * Gets the value of the colorCode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @XmlElement(name = "colorCode")
    public String getColorCode() {
        return colorCode;
    }

    /**
     * Sets the value of the colorCode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setColorCode(final String value) {
        this.colorCode = value;
    }

    /**
     * Gets the value of the color property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @XmlElement(name = "color")
    public String getColor() {
        return color;
    }

    /**
     * Sets the value of the color property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setColor(final String value) {
        this.color = value;
    }

    /**
     * Gets the value of the supplierColorCode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @XmlElement(name = "supplierColorCode")
    public String getSupplierColorCode() {
        return supplierColorCode;
    }

    /**
     * Sets the value of the supplierColorCode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSupplierColorCode(final String value) {
        this.supplierColorCode = value;
    }

    /**
     * Gets the value of the supplierColorDescription property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @XmlElement(name = "supplierColorDescription")
    public String getSupplierColorDescription() {
        return supplierColorDescription;
    }

    /**
     * Sets the value of the supplierColorDescription property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSupplierColorDescription(final String value) {
        this.supplierColorDescription = value;
    }

    /**
     * Gets the value of the supplierItemId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @XmlElement(name = "supplierItemId")
    public String getSupplierItemId() {
        return supplierItemId;
    }

    /**
     * Sets the value of the supplierItemId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSupplierItemId(final String value) {
        this.supplierItemId = value;
    }
}
