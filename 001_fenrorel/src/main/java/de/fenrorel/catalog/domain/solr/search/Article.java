/*
 * Holds one catalogue article's attributes as plain strings, string lists and two Boolean flags,
 * and binds them to XML through JAXB. The getters carry the @XmlElement annotations, so JAXB reads
 * and writes each value through its getter/setter pair rather than through the fields. Each setter
 * stores exactly what it is given, and nothing is checked, normalized or defaulted, so every value
 * starts as null until a setter or an unmarshaller fills it. toString renders all thirty-two
 * fields for logging.
 */
package de.fenrorel.catalog.domain.solr.search;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Puts this type in the given namespace in the generated schema, so clients bound to that schema
 * depend on the namespace staying unchanged.
 */
@XmlType(namespace = "http://domain.search.catalog.fenrorel.de/")
public class Article {

    /**
     * Every single-valued code and description below is a raw String, so nothing here enforces a
     * format or length.
     */
    private String sku;

    private String basisSku;

    private String ean;

    private String name;

    private String colorCode;

    private String secondColorCode;

    private String thirdColorCode;

    private String colorDescription;

    private String brandCode;

    private String brandDescription;

    private String groupCode;

    private String groupDescription;

    private String seasonCode;

    private String seasonDescription;

    private String lengthCode;

    private String lengthRegisterCode;

    private String sizeCode;

    private String sizeRegisterCode;

    private String washingCode;

    private String washingDescription;

    private String materialCode;

    /**
     * The list fields have no initializer, unlike the ArrayList-initialized lists in
     * ArticleSearchResult, so their getters return null rather than an empty list until they are
     * set or unmarshalled.
     */
    private List<String> supplier;

    private List<String> supplierColorCode;

    private List<String> supplierColorDescription;

    private List<String> supplierItemId;

    private List<String> supplierSize;

    /**
     * The two flags use the Boolean wrapper, so each has three states: true, false and null when
     * it was never set; unboxing a null one into a boolean throws NullPointerException.
     */
    private Boolean zalandoItem;

    private Boolean partnerItem;

    /**
     * Despite the flag-like name this value is a free String, not a Boolean, and is passed through
     * unchanged.
     */
    private String commissionItem;

    private List<String> supplierConfigSku;

    private List<String> supplierSimpleSku;

    private String pattern;

    /**
     * The explicit element name pins the XML tag, so renaming the getter or field does not change
     * the wire format as long as this name stays.
     */
    @XmlElement(name = "sku")
    public String getSku() {
        return sku;
    }

    /**
     * Setters assign directly with no validation, so empty strings and nulls are kept as given.
     */
    public void setSku(final String sku) {
        this.sku = sku;
    }

    @XmlElement(name = "basisSku")
    public String getBasisSku() {
        return basisSku;
    }

    public void setBasisSku(final String basisSku) {
        this.basisSku = basisSku;
    }

    @XmlElement(name = "ean")
    public String getEan() {
        return ean;
    }

    public void setEan(final String ean) {
        this.ean = ean;
    }

    @XmlElement(name = "name")
    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    @XmlElement(name = "colorCode")
    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(final String colorCode) {
        this.colorCode = colorCode;
    }

    @XmlElement(name = "colorDescription")
    public String getColorDescription() {
        return colorDescription;
    }

    public void setColorDescription(final String colorDescription) {
        this.colorDescription = colorDescription;
    }

    @XmlElement(name = "brandCode")
    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(final String brandCode) {
        this.brandCode = brandCode;
    }

    @XmlElement(name = "brandDescription")
    public String getBrandDescription() {
        return brandDescription;
    }

    public void setBrandDescription(final String brandDescription) {
        this.brandDescription = brandDescription;
    }

    @XmlElement(name = "groupCode")
    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(final String groupCode) {
        this.groupCode = groupCode;
    }

    @XmlElement(name = "groupDescription")
    public String getGroupDescription() {
        return groupDescription;
    }

    public void setGroupDescription(final String groupDescription) {
        this.groupDescription = groupDescription;
    }

    @XmlElement(name = "seasonCode")
    public String getSeasonCode() {
        return seasonCode;
    }

    public void setSeasonCode(final String seasonCode) {
        this.seasonCode = seasonCode;
    }

    @XmlElement(name = "seasonDescription")
    public String getSeasonDescription() {
        return seasonDescription;
    }

    public void setSeasonDescription(final String seasonDescription) {
        this.seasonDescription = seasonDescription;
    }

    @XmlElement(name = "lengthCode")
    public String getLengthCode() {
        return lengthCode;
    }

    public void setLengthCode(final String lengthCode) {
        this.lengthCode = lengthCode;
    }

    @XmlElement(name = "lengthRegisterCode")
    public String getLengthRegisterCode() {
        return lengthRegisterCode;
    }

    public void setLengthRegisterCode(final String lengthRegisterCode) {
        this.lengthRegisterCode = lengthRegisterCode;
    }

    @XmlElement(name = "sizeCode")
    public String getSizeCode() {
        return sizeCode;
    }

    public void setSizeCode(final String sizeCode) {
        this.sizeCode = sizeCode;
    }

    @XmlElement(name = "sizeRegisterCode")
    public String getSizeRegisterCode() {
        return sizeRegisterCode;
    }

    public void setSizeRegisterCode(final String sizeRegisterCode) {
        this.sizeRegisterCode = sizeRegisterCode;
    }

    @XmlElement(name = "washingCode")
    public String getWashingCode() {
        return washingCode;
    }

    public void setWashingCode(final String washingCode) {
        this.washingCode = washingCode;
    }

    @XmlElement(name = "washingDescription")
    public String getWashingDescription() {
        return washingDescription;
    }

    public void setWashingDescription(final String washingDescription) {
        this.washingDescription = washingDescription;
    }

    /**
     * Returns the stored list itself, so a caller that adds to it changes this article's state.
     */
    @XmlElement(name = "supplier")
    public List<String> getSupplier() {
        return supplier;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up here and in toString.
     */
    public void setSupplier(final List<String> supplier) {
        this.supplier = supplier;
    }

    @XmlElement(name = "supplierColorCode")
    public List<String> getSupplierColorCode() {
        return supplierColorCode;
    }

    public void setSupplierColorCode(final List<String> supplierColorCode) {
        this.supplierColorCode = supplierColorCode;
    }

    @XmlElement(name = "supplierColorDescription")
    public List<String> getSupplierColorDescription() {
        return supplierColorDescription;
    }

    public void setSupplierColorDescription(final List<String> supplierColorDescription) {
        this.supplierColorDescription = supplierColorDescription;
    }

    @XmlElement(name = "supplierItemId")
    public List<String> getSupplierItemId() {
        return supplierItemId;
    }

    public void setSupplierItemId(final List<String> supplierItemId) {
        this.supplierItemId = supplierItemId;
    }

    @XmlElement(name = "supplierSize")
    public List<String> getSupplierSize() {
        return supplierSize;
    }

    public void setSupplierSize(final List<String> supplierSize) {
        this.supplierSize = supplierSize;
    }

    /**
     * A getter named with "is" that returns the Boolean wrapper; it returns null when the flag was
     * never set.
     */
    @XmlElement(name = "zalandoItem")
    public Boolean isZalandoItem() {
        return zalandoItem;
    }

    public void setZalandoItem(final Boolean zalandoItem) {
        this.zalandoItem = zalandoItem;
    }

    @XmlElement(name = "partnerItem")
    public Boolean isPartnerItem() {
        return partnerItem;
    }

    public void setPartnerItem(final Boolean partnerItem) {
        this.partnerItem = partnerItem;
    }

    @XmlElement(name = "commissionItem")
    public String getCommissionItem() {
        return commissionItem;
    }

    public void setCommissionItem(final String commissionItem) {
        this.commissionItem = commissionItem;
    }

    @XmlElement(name = "supplierConfigSku")
    public List<String> getSupplierConfigSku() {
        return supplierConfigSku;
    }

    public void setSupplierConfigSku(final List<String> supplierConfigSku) {
        this.supplierConfigSku = supplierConfigSku;
    }

    @XmlElement(name = "supplierSimpleSku")
    public List<String> getSupplierSimpleSku() {
        return supplierSimpleSku;
    }

    public void setSupplierSimpleSku(final List<String> supplierSimpleSku) {
        this.supplierSimpleSku = supplierSimpleSku;
    }

    @XmlElement(name = "secondColorCode", required = false)
    public String getSecondColorCode() {
        return secondColorCode;
    }

    public void setSecondColorCode(final String secondColorCode) {
        this.secondColorCode = secondColorCode;
    }

    @XmlElement(name = "thirdColorCode", required = false)
    public String getThirdColorCode() {
        return thirdColorCode;
    }

    public void setThirdColorCode(final String thirdColorCode) {
        this.thirdColorCode = thirdColorCode;
    }

    @XmlElement(name = "materialCode", required = false)
    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(final String materialCode) {
        this.materialCode = materialCode;
    }

    /**
     * pattern is kept as a plain String; nothing here compiles or interprets it.
     */
    @XmlElement(name = "pattern", required = false)
    public String getPattern() {
        return pattern;
    }

    public void setPattern(final String pattern) {
        this.pattern = pattern;
    }

    /**
     * Builds a bracketed name=value list of all thirty-two fields in declaration order, for
     * example "Article [sku=X1, basisSku=null, ...]", so it can be called at any point of filling
     * without failing on nulls.
     */
    @Override
    public String toString() {
        // A single StringBuilder avoids creating an intermediate String for each of the sixty-odd
        // appends.
        final StringBuilder builder = new StringBuilder();
        builder.append("Article [sku=");
        // StringBuilder.append prints a null reference as the text "null", so unset fields show as
        // null instead of raising an exception.
        builder.append(sku);
        builder.append(", basisSku=");
        builder.append(basisSku);
        builder.append(", ean=");
        builder.append(ean);
        builder.append(", name=");
        builder.append(name);
        builder.append(", colorCode=");
        builder.append(colorCode);
        builder.append(", secondColorCode=");
        builder.append(secondColorCode);
        builder.append(", thirdColorCode=");
        builder.append(thirdColorCode);
        builder.append(", colorDescription=");
        builder.append(colorDescription);
        builder.append(", brandCode=");
        builder.append(brandCode);
        builder.append(", brandDescription=");
        builder.append(brandDescription);
        builder.append(", groupCode=");
        builder.append(groupCode);
        builder.append(", groupDescription=");
        builder.append(groupDescription);
        builder.append(", seasonCode=");
        builder.append(seasonCode);
        builder.append(", seasonDescription=");
        builder.append(seasonDescription);
        builder.append(", lengthCode=");
        builder.append(lengthCode);
        builder.append(", lengthRegisterCode=");
        builder.append(lengthRegisterCode);
        builder.append(", sizeCode=");
        builder.append(sizeCode);
        builder.append(", sizeRegisterCode=");
        builder.append(sizeRegisterCode);
        builder.append(", washingCode=");
        builder.append(washingCode);
        builder.append(", washingDescription=");
        builder.append(washingDescription);
        // materialCode is printed here, after the washing fields, so the output follows field
        // declaration order rather than the order of the getters.
        builder.append(", materialCode=");
        builder.append(materialCode);
        // Lists are rendered with List.toString, so two suppliers A and B appear as "supplier=[A,
        // B]", an empty list as "[]" and an unset list as "null".
        builder.append(", supplier=");
        builder.append(supplier);
        builder.append(", supplierColorCode=");
        builder.append(supplierColorCode);
        builder.append(", supplierColorDescription=");
        builder.append(supplierColorDescription);
        builder.append(", supplierItemId=");
        builder.append(supplierItemId);
        builder.append(", supplierSize=");
        builder.append(supplierSize);
        // The Boolean flags print as true, false or null, so an unset flag can be told apart from
        // an explicit false.
        builder.append(", zalandoItem=");
        builder.append(zalandoItem);
        builder.append(", partnerItem=");
        builder.append(partnerItem);
        builder.append(", commissionItem=");
        builder.append(commissionItem);
        builder.append(", supplierConfigSku=");
        builder.append(supplierConfigSku);
        builder.append(", supplierSimpleSku=");
        builder.append(supplierSimpleSku);
        builder.append(", pattern=");
        builder.append(pattern);
        // The closing bracket ends the list opened by "Article [", after pattern, which is the
        // last field.
        builder.append("]");
        return builder.toString();
    }
}
