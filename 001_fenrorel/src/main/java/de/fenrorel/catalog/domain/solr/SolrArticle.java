/*
 * Holds one article record as a flat set of fields that two mappings read directly. JAXB binds
 * each private field to an XML element of the same name, and DatabaseField marks the same fields
 * for the project's type mapper. Every field is a reference type with no initializer, so each
 * starts null and null stands for a value that is absent. The getters and setters do no checks or
 * copies, and toString prints every field in declaration order.
 */
package de.fenrorel.catalog.domain.solr;

import de.fenrorel.typemapper.annotations.DatabaseField;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Domain object for Apache Solr articles.
 */
@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
public class SolrArticle {

    /**
     * Access type is FIELD, so JAXB reads and writes this field directly and never calls its
     * getter or setter. Because the element name is given explicitly, renaming the field does not
     * change the XML. nillable=true makes a null value marshal as an element carrying
     * xsi:nil="true" instead of being left out, and required=false makes the element optional in a
     * generated schema; every field below uses the same pair. JAXB also needs the implicit
     * no-argument constructor, so adding a constructor with arguments means adding a no-argument
     * one as well.
     */
    @DatabaseField
    @XmlElement(name = "simpleSku", nillable = true, required = false)
    private String simpleSku;

    /**
     * No code here ties configSku to simpleSku or modelSku: the three identifiers are set
     * independently, and any of them may be null while the others are set.
     */
    @DatabaseField
    @XmlElement(name = "configSku", nillable = true, required = false)
    private String configSku;

    @DatabaseField
    @XmlElement(name = "modelSku", nillable = true, required = false)
    private String modelSku;

    /**
     * Kept as a String, so leading zeros in the code survive and no numeric range applies; this
     * class checks neither format nor check digit.
     */
    @DatabaseField
    @XmlElement(name = "ean", nillable = true, required = false)
    private String ean;

    @DatabaseField
    @XmlElement(name = "description", nillable = true, required = false)
    private String description;

    /**
     * Unlike most fields, this flag and the two after it give DatabaseField an explicit name that
     * differs from the Java field name. That keeps the mapped name fixed if the field is renamed.
     */
    @DatabaseField(name = "is_zalando_article")
    @XmlElement(name = "zalandoArticle", nillable = true, required = false)
    private Boolean zalandoArticle;

    /**
     * Boolean rather than boolean, so the flag can be null as well as true or false. A caller that
     * unboxes the getter's result into a primitive gets a NullPointerException when it is null.
     */
    @DatabaseField(name = "is_partner_article")
    @XmlElement(name = "partnerArticle", nillable = true, required = false)
    private Boolean partnerArticle;

    /**
     * Nothing here keeps the three flags mutually exclusive: all, none or any mix of them may be
     * true at once.
     */
    @DatabaseField(name = "is_commission_article")
    @XmlElement(name = "commissionArticle", nillable = true, required = false)
    private Boolean commissionArticle;

    @DatabaseField
    @XmlElement(name = "brandCode", nillable = true, required = false)
    private String brandCode;

    /**
     * Stored independently of brandCode; no code in this class derives one from the other or
     * requires both to be set.
     */
    @DatabaseField
    @XmlElement(name = "brandCodeOriginal", nillable = true, required = false)
    private String brandCodeOriginal;

    @DatabaseField
    @XmlElement(name = "brandDescription", nillable = true, required = false)
    private String brandDescription;

    @DatabaseField
    @XmlElement(name = "seasonCode", nillable = true, required = false)
    private String seasonCode;

    @DatabaseField
    @XmlElement(name = "seasonDescription", nillable = true, required = false)
    private String seasonDescription;

    /**
     * The size and length chart and code fields are four independent strings, and this class does
     * no cross-check between a chart field and its code field.
     */
    @DatabaseField
    @XmlElement(name = "sizeChartCode", nillable = true, required = false)
    private String sizeChartCode;

    @DatabaseField
    @XmlElement(name = "sizeCode", nillable = true, required = false)
    private String sizeCode;

    @DatabaseField
    @XmlElement(name = "lengthChartCode", nillable = true, required = false)
    private String lengthChartCode;

    @DatabaseField
    @XmlElement(name = "lengthCode", nillable = true, required = false)
    private String lengthCode;

    @DatabaseField
    @XmlElement(name = "commodityGroupCode", nillable = true, required = false)
    private String commodityGroupCode;

    @DatabaseField
    @XmlElement(name = "commodityGroupDescription", nillable = true, required = false)
    private String commodityGroupDescription;

    @DatabaseField
    @XmlElement(name = "customsCode", nillable = true, required = false)
    private String customsCode;

    /**
     * colorCode, colorCodeSecond and colorCodeThird are three fixed slots rather than a list, so
     * their order comes from the field names. A later slot may hold a value while an earlier one
     * is null.
     */
    @DatabaseField
    @XmlElement(name = "colorCode", nillable = true, required = false)
    private String colorCode;

    @DatabaseField
    @XmlElement(name = "colorCodeSecond", nillable = true, required = false)
    private String colorCodeSecond;

    @DatabaseField
    @XmlElement(name = "colorCodeThird", nillable = true, required = false)
    private String colorCodeThird;

    @DatabaseField
    @XmlElement(name = "colorDescription", nillable = true, required = false)
    private String colorDescription;

    /**
     * colorDescription and its De and En variants are stored separately; nothing copies one into
     * another or falls back from one to another.
     */
    @DatabaseField
    @XmlElement(name = "colorDescriptionDe", nillable = true, required = false)
    private String colorDescriptionDe;

    @DatabaseField
    @XmlElement(name = "colorDescriptionEn", nillable = true, required = false)
    private String colorDescriptionEn;

    @DatabaseField
    @XmlElement(name = "washingCode", nillable = true, required = false)
    private String washingCode;

    @DatabaseField
    @XmlElement(name = "washingDescription", nillable = true, required = false)
    private String washingDescription;

    @DatabaseField
    @XmlElement(name = "materialCode", nillable = true, required = false)
    private String materialCode;

    /**
     * The supplier fields are lists with no wrapper annotation, so JAXB writes each entry as its
     * own repeated element with this name, and an empty list writes none. Unlike the result list
     * in ArticleSearchResponse, these lists start null.
     */
    @DatabaseField
    @XmlElement(name = "supplierCode", nillable = true, required = false)
    private List<String> supplierCode;

    /**
     * No code ties the supplier lists together by length or index. Callers that read matching
     * positions across them as one supplier must keep the lists aligned themselves.
     */
    @DatabaseField
    @XmlElement(name = "supplierCodeOriginal", nillable = true, required = false)
    private List<String> supplierCodeOriginal;

    @DatabaseField
    @XmlElement(name = "supplierName", nillable = true, required = false)
    private List<String> supplierName;

    @DatabaseField
    @XmlElement(name = "supplierModelSku", nillable = true, required = false)
    private List<String> supplierModelSku;

    @DatabaseField
    @XmlElement(name = "supplierConfigSku", nillable = true, required = false)
    private List<String> supplierConfigSku;

    @DatabaseField
    @XmlElement(name = "supplierSimpleSku", nillable = true, required = false)
    private List<String> supplierSimpleSku;

    @DatabaseField
    @XmlElement(name = "supplierArticleSize", nillable = true, required = false)
    private List<String> supplierArticleSize;

    @DatabaseField
    @XmlElement(name = "supplierColorCode", nillable = true, required = false)
    private List<String> supplierColorCode;

    @DatabaseField
    @XmlElement(name = "supplierColorDescription", nillable = true, required = false)
    private List<String> supplierColorDescription;

    @DatabaseField
    @XmlElement(name = "supplierMaterial", nillable = true, required = false)
    private List<String> supplierMaterial;

    @DatabaseField
    @XmlElement(name = "supplierAvailability", nillable = true, required = false)
    private List<String> supplierAvailability;

    /**
     * Integer rather than int, so an absent price is null rather than 0. Arithmetic on the unboxed
     * value throws a NullPointerException when it is null, and this class does not fix the unit of
     * the number.
     */
    @DatabaseField
    @XmlElement(name = "initialPurchasePrice", nillable = true, required = false)
    private Integer initialPurchasePrice;

    /**
     * Held apart from seasonCode and seasonDescription, so the current and initial season values
     * can differ; no code here keeps them in step.
     */
    @DatabaseField
    @XmlElement(name = "initialSeasonCode", nillable = true, required = false)
    private String initialSeasonCode;

    @DatabaseField
    @XmlElement(name = "initialSeasonDescription", nillable = true, required = false)
    private String initialSeasonDescription;

    @DatabaseField
    @XmlElement(name = "pattern", nillable = true, required = false)
    private String pattern;

    /**
     * JAXB works on the fields, so only code calls these accessors. Each getter returns the stored
     * reference, and each setter stores its argument as given, null included.
     */
    public String getSimpleSku() {
        return this.simpleSku;
    }

    public void setSimpleSku(final String simpleSku) {
        this.simpleSku = simpleSku;
    }

    public String getConfigSku() {
        return this.configSku;
    }

    public void setConfigSku(final String configSku) {
        this.configSku = configSku;
    }

    public String getModelSku() {
        return this.modelSku;
    }

    public void setModelSku(final String modelSku) {
        this.modelSku = modelSku;
    }

    public String getEan() {
        return this.ean;
    }

    public void setEan(final String ean) {
        this.ean = ean;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    /**
     * Boxed Boolean with an is prefix: JavaBeans introspection treats is-getters as readable
     * properties only for primitive boolean, so bean-based tools may not see these three flags as
     * properties. JAXB is unaffected because it binds the fields.
     */
    public Boolean isZalandoArticle() {
        return this.zalandoArticle;
    }

    public void setZalandoArticle(final Boolean zalandoArticle) {
        this.zalandoArticle = zalandoArticle;
    }

    public Boolean isPartnerArticle() {
        return this.partnerArticle;
    }

    public void setPartnerArticle(final Boolean partnerArticle) {
        this.partnerArticle = partnerArticle;
    }

    public Boolean isCommissionArticle() {
        return this.commissionArticle;
    }

    public void setCommissionArticle(final Boolean commissionArticle) {
        this.commissionArticle = commissionArticle;
    }

    public String getColorCode() {
        return this.colorCode;
    }

    public void setColorCode(final String colorCode) {
        this.colorCode = colorCode;
    }

    public String getBrandCode() {
        return this.brandCode;
    }

    public void setBrandCode(final String brandCode) {
        this.brandCode = brandCode;
    }

    public String getBrandCodeOriginal() {
        return this.brandCodeOriginal;
    }

    public void setBrandCodeOriginal(final String brandCodeOriginal) {
        this.brandCodeOriginal = brandCodeOriginal;
    }

    public String getSeasonCode() {
        return this.seasonCode;
    }

    public void setSeasonCode(final String seasonCode) {
        this.seasonCode = seasonCode;
    }

    public String getLengthCode() {
        return this.lengthCode;
    }

    public void setLengthCode(final String lengthCode) {
        this.lengthCode = lengthCode;
    }

    public String getSizeCode() {
        return this.sizeCode;
    }

    public void setSizeCode(final String sizeCode) {
        this.sizeCode = sizeCode;
    }

    public String getCommodityGroupCode() {
        return this.commodityGroupCode;
    }

    public void setCommodityGroupCode(final String commodityGroupCode) {
        this.commodityGroupCode = commodityGroupCode;
    }

    public String getCustomsCode() {
        return this.customsCode;
    }

    public void setCustomsCode(final String customsCode) {
        this.customsCode = customsCode;
    }

    public String getLengthChartCode() {
        return this.lengthChartCode;
    }

    public void setLengthChartCode(final String lengthChartCode) {
        this.lengthChartCode = lengthChartCode;
    }

    public String getSizeChartCode() {
        return this.sizeChartCode;
    }

    public void setSizeChartCode(final String sizeChartCode) {
        this.sizeChartCode = sizeChartCode;
    }

    public String getWashingCode() {
        return this.washingCode;
    }

    public void setWashingCode(final String washingCode) {
        this.washingCode = washingCode;
    }

    public String getColorDescriptionDe() {
        return this.colorDescriptionDe;
    }

    public void setColorDescriptionDe(final String colorDescriptionDe) {
        this.colorDescriptionDe = colorDescriptionDe;
    }

    public String getColorDescriptionEn() {
        return this.colorDescriptionEn;
    }

    public void setColorDescriptionEn(final String colorDescriptionEn) {
        this.colorDescriptionEn = colorDescriptionEn;
    }

    public String getBrandDescription() {
        return this.brandDescription;
    }

    public void setBrandDescription(final String brandDescription) {
        this.brandDescription = brandDescription;
    }

    public String getSeasonDescription() {
        return this.seasonDescription;
    }

    public void setSeasonDescription(final String seasonDescription) {
        this.seasonDescription = seasonDescription;
    }

    public String getCommodityGroupDescription() {
        return this.commodityGroupDescription;
    }

    public void setCommodityGroupDescription(final String commodityGroupDescription) {
        this.commodityGroupDescription = commodityGroupDescription;
    }

    public String getWashingDescription() {
        return this.washingDescription;
    }

    public void setWashingDescription(final String washingDescription) {
        this.washingDescription = washingDescription;
    }

    public String getInitialSeasonCode() {
        return this.initialSeasonCode;
    }

    public void setInitialSeasonCode(final String initialSeasonCode) {
        this.initialSeasonCode = initialSeasonCode;
    }

    public String getInitialSeasonDescription() {
        return this.initialSeasonDescription;
    }

    public void setInitialSeasonDescription(final String initialSeasonDescription) {
        this.initialSeasonDescription = initialSeasonDescription;
    }

    public String getPattern() {
        return this.pattern;
    }

    public void setPattern(final String pattern) {
        this.pattern = pattern;
    }

    /**
     * Returns null when no price was set, so callers must check before unboxing.
     */
    public Integer getInitialPurchasePrice() {
        return this.initialPurchasePrice;
    }

    public void setInitialPurchasePrice(final Integer initialPurchasePrice) {
        this.initialPurchasePrice = initialPurchasePrice;
    }

    public String getColorDescription() {
        return this.colorDescription;
    }

    public void setColorDescription(final String colorDescription) {
        this.colorDescription = colorDescription;
    }

    /**
     * Returns the stored list itself, so adding to or clearing the result changes this article.
     * The result is null until a list is set.
     */
    public List<String> getSupplierCode() {
        return this.supplierCode;
    }

    /**
     * Stores the caller's list without copying, so later changes the caller makes to that list
     * also show up in this article, and the other way round.
     */
    public void setSupplierCode(final List<String> supplierCode) {
        this.supplierCode = supplierCode;
    }

    public List<String> getSupplierCodeOriginal() {
        return this.supplierCodeOriginal;
    }

    public void setSupplierCodeOriginal(final List<String> supplierCodeOriginal) {
        this.supplierCodeOriginal = supplierCodeOriginal;
    }

    public List<String> getSupplierName() {
        return this.supplierName;
    }

    public void setSupplierName(final List<String> supplierName) {
        this.supplierName = supplierName;
    }

    public List<String> getSupplierModelSku() {
        return this.supplierModelSku;
    }

    public void setSupplierModelSku(final List<String> supplierModelSku) {
        this.supplierModelSku = supplierModelSku;
    }

    public List<String> getSupplierConfigSku() {
        return this.supplierConfigSku;
    }

    public void setSupplierConfigSku(final List<String> supplierConfigSku) {
        this.supplierConfigSku = supplierConfigSku;
    }

    public List<String> getSupplierSimpleSku() {
        return this.supplierSimpleSku;
    }

    public void setSupplierSimpleSku(final List<String> supplierSimpleSku) {
        this.supplierSimpleSku = supplierSimpleSku;
    }

    public List<String> getSupplierArticleSize() {
        return this.supplierArticleSize;
    }

    public void setSupplierArticleSize(final List<String> supplierArticleSize) {
        this.supplierArticleSize = supplierArticleSize;
    }

    public List<String> getSupplierColorCode() {
        return this.supplierColorCode;
    }

    public void setSupplierColorCode(final List<String> supplierColorCode) {
        this.supplierColorCode = supplierColorCode;
    }

    public List<String> getSupplierColorDescription() {
        return this.supplierColorDescription;
    }

    public void setSupplierColorDescription(final List<String> supplierColorDescription) {
        this.supplierColorDescription = supplierColorDescription;
    }

    public List<String> getSupplierMaterial() {
        return this.supplierMaterial;
    }

    public void setSupplierMaterial(final List<String> supplierMaterial) {
        this.supplierMaterial = supplierMaterial;
    }

    public List<String> getSupplierAvailability() {
        return this.supplierAvailability;
    }

    public void setSupplierAvailability(final List<String> supplierAvailability) {
        this.supplierAvailability = supplierAvailability;
    }

    /**
     * The second and third colour codes have their own accessors and are never derived from
     * colorCode.
     */
    public String getColorCodeSecond() {
        return this.colorCodeSecond;
    }

    public void setColorCodeSecond(final String colorCodeSecond) {
        this.colorCodeSecond = colorCodeSecond;
    }

    public String getColorCodeThird() {
        return this.colorCodeThird;
    }

    public void setColorCodeThird(final String colorCodeThird) {
        this.colorCodeThird = colorCodeThird;
    }

    public String getMaterialCode() {
        return this.materialCode;
    }

    public void setMaterialCode(final String materialCode) {
        this.materialCode = materialCode;
    }

    /**
     * Builds the text by appending each field's name and value in declaration order. Null values
     * print as null, and lists print in List.toString form. For example, an article with only
     * simpleSku A1 and supplierCode [S1, S2] set gives SolrArticle [simpleSku=A1, configSku=null,
     * ..., supplierCode=[S1, S2], ...]. A new field appears here only if a matching pair of
     * appends is added for it.
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // The label, the opening bracket and the first field name go out together. Each later
        // field is then preceded by a comma and space, so the output has no leading or trailing
        // separator.
        builder.append("SolrArticle [simpleSku=");
        builder.append(this.simpleSku);
        builder.append(", configSku=");
        builder.append(this.configSku);
        builder.append(", modelSku=");
        builder.append(this.modelSku);
        builder.append(", ean=");
        builder.append(this.ean);
        builder.append(", description=");
        builder.append(this.description);
        // The flags are boxed, so each prints as true, false or null.
        builder.append(", zalandoArticle=");
        builder.append(this.zalandoArticle);
        builder.append(", partnerArticle=");
        builder.append(this.partnerArticle);
        builder.append(", commissionArticle=");
        builder.append(this.commissionArticle);
        builder.append(", brandCode=");
        builder.append(this.brandCode);
        builder.append(", brandCodeOriginal=");
        builder.append(this.brandCodeOriginal);
        builder.append(", brandDescription=");
        builder.append(this.brandDescription);
        builder.append(", seasonCode=");
        builder.append(this.seasonCode);
        builder.append(", seasonDescription=");
        builder.append(this.seasonDescription);
        builder.append(", sizeChartCode=");
        builder.append(this.sizeChartCode);
        builder.append(", sizeCode=");
        builder.append(this.sizeCode);
        builder.append(", lengthChartCode=");
        builder.append(this.lengthChartCode);
        builder.append(", lengthCode=");
        builder.append(this.lengthCode);
        builder.append(", commodityGroupCode=");
        builder.append(this.commodityGroupCode);
        builder.append(", commodityGroupDescription=");
        builder.append(this.commodityGroupDescription);
        builder.append(", customsCode=");
        builder.append(this.customsCode);
        builder.append(", colorCode=");
        builder.append(this.colorCode);
        builder.append(", colorCodeSecond=");
        builder.append(this.colorCodeSecond);
        builder.append(", colorCodeThird=");
        builder.append(this.colorCodeThird);
        builder.append(", colorDescription=");
        builder.append(this.colorDescription);
        builder.append(", colorDescriptionDe=");
        builder.append(this.colorDescriptionDe);
        builder.append(", colorDescriptionEn=");
        builder.append(this.colorDescriptionEn);
        builder.append(", washingCode=");
        builder.append(this.washingCode);
        builder.append(", washingDescription=");
        builder.append(this.washingDescription);
        builder.append(", materialCode=");
        builder.append(this.materialCode);
        // The eleven supplier lists follow, each appended through its own toString. A null list
        // prints as null and an empty one as [].
        builder.append(", supplierCode=");
        builder.append(this.supplierCode);
        builder.append(", supplierCodeOriginal=");
        builder.append(this.supplierCodeOriginal);
        builder.append(", supplierName=");
        builder.append(this.supplierName);
        builder.append(", supplierModelSku=");
        builder.append(this.supplierModelSku);
        builder.append(", supplierConfigSku=");
        builder.append(this.supplierConfigSku);
        builder.append(", supplierSimpleSku=");
        builder.append(this.supplierSimpleSku);
        builder.append(", supplierArticleSize=");
        builder.append(this.supplierArticleSize);
        builder.append(", supplierColorCode=");
        builder.append(this.supplierColorCode);
        builder.append(", supplierColorDescription=");
        builder.append(this.supplierColorDescription);
        builder.append(", supplierMaterial=");
        builder.append(this.supplierMaterial);
        builder.append(", supplierAvailability=");
        builder.append(this.supplierAvailability);
        // After the lists the output returns to single values; a null price prints as null, not 0.
        builder.append(", initialPurchasePrice=");
        builder.append(this.initialPurchasePrice);
        builder.append(", initialSeasonCode=");
        builder.append(this.initialSeasonCode);
        builder.append(", initialSeasonDescription=");
        builder.append(this.initialSeasonDescription);
        builder.append(", pattern=");
        builder.append(this.pattern);
        // The text closes with a square bracket, unlike the braces ArticleSearchResponse uses. A
        // response's text therefore shows these as SolrArticle [...] entries inside
        // solrArticle=[...].
        builder.append("]");
        return builder.toString();
    }
}
