package de.fenrorel.catalog.domain.solr.search;

import com.google.common.base.Objects;

import de.fenrorel.catalog.domain.brand.BrandCode;
import de.fenrorel.catalog.domain.color.ColorCode;
import de.fenrorel.catalog.domain.ean.Ean13;
import de.fenrorel.catalog.domain.season.SeasonCode;
import de.fenrorel.catalog.domain.sku.ModelSku;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Class ArticleSearchResult.
 */
@XmlType(name = "ArticleSearchResult")
public class ArticleSearchResult {

    /** The score. */
    private Float score;

    /** The sku. */
    private String sku;

    /** The model sku. */
    private ModelSku modelSku;

    /** The ean. */
    private Ean13 ean;

    /** The name. */
    private String name;

    /** The color code. */
    private ColorCode colorCode;

    /** The second color code. */
    private ColorCode secondColorCode;

    /** The third color code. */
    private ColorCode thirdColorCode;

    /** The color description. */
    private String colorDescription;

    /** The brand code. */
    private BrandCode brandCode;

    /** The brand description. */
    private String brandDescription;

    /** The group code. */
    private String groupCode;

    /** The group description. */
    private String groupDescription;

    /** The season code. */
    private SeasonCode seasonCode;

    /** The season description. */
    private String seasonDescription;

    /** The length code. */
    private String lengthCode;

    /** The length register code. */
    private String lengthRegisterCode;

    /** The size code. */
    private String sizeCode;

    /** The size register code. */
    private String sizeRegisterCode;

    /** The washing code. */
    private String washingCode;

    /** The washing description. */
    private String washingDescription;

    /** The material code. */
    private String materialCode;

    /** The supplier. */
    private List<String> supplier = new ArrayList<String>();

    /** The supplier color code. */
    private List<String> supplierColorCode = new ArrayList<String>();

    /** The supplier color description. */
    private List<String> supplierColorDescription = new ArrayList<String>();

    /** The supplier item id. */
    private List<String> supplierItemId = new ArrayList<String>();

    /** The supplier size. */
    private List<String> supplierSize = new ArrayList<String>();

    /** The zalando item. */
    private Boolean zalandoItem;

    /** The partner item. */
    private Boolean partnerItem;

    /** The commission item. */
    private String commissionItem;

    /** The supplier config sku. */
    private List<String> supplierConfigSku;

    /** The supplier simple sku. */
    private List<String> supplierSimpleSku;

    /** The pattern. */
    private String pattern;

    /**
     * Gets the score.
     *
     * @return the score
     */
    @XmlElement(name = "score")
    public Float getScore() {
        // Binding goes through these annotated getters together with their setters, since no
        // accessor type is set and JAXB's public-member default applies. @XmlType fixes the XML
        // type name, so renaming the class leaves it unchanged. Score is a nullable Float that
        // only arrives through setScore: nothing in this class computes it, and unboxing a null
        // score throws NullPointerException.
        return score;
    }

    /**
     * Sets the score.
     *
     * @param score the new score
     */
    public void setScore(final Float score) {
        this.score = score;
    }

    /**
     * Gets the sku.
     *
     * @return the sku
     */
    @XmlElement(name = "sku")
    public String getSku() {
        return sku;
    }

    /**
     * Sets the sku.
     *
     * @param sku the new sku
     */
    public void setSku(final String sku) {
        this.sku = sku;
    }

    /**
     * Gets the model sku.
     *
     * @return the model sku
     */
    @XmlElement(name = "modelSku")
    public ModelSku getModelSku() {
        // ModelSku, Ean13, ColorCode, BrandCode and SeasonCode are typed values. How they look in
        // XML depends on those types' own bindings, not on anything in this class.
        return modelSku;
    }

    /**
     * Sets the model sku.
     *
     * @param modelSku the new model sku
     */
    public void setModelSku(final ModelSku modelSku) {
        // Stored as given. A null model sku is accepted and is left out of marshalled XML.
        this.modelSku = modelSku;
    }

    /**
     * Gets the ean.
     *
     * @return the ean
     */
    @XmlElement(name = "ean")
    public Ean13 getEan() {
        return ean;
    }

    /**
     * Sets the ean.
     *
     * @param ean the new ean
     */
    public void setEan(final Ean13 ean) {
        this.ean = ean;
    }

    /**
     * Gets the name.
     *
     * @return the name
     */
    @XmlElement(name = "name")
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
     * Gets the color code.
     *
     * @return the color code
     */
    @XmlElement(name = "colorCode")
    public ColorCode getColorCode() {
        return colorCode;
    }

    /**
     * Sets the color code.
     *
     * @param colorCode the new color code
     */
    public void setColorCode(final ColorCode colorCode) {
        this.colorCode = colorCode;
    }

    /**
     * Gets the color description.
     *
     * @return the color description
     */
    @XmlElement(name = "colorDescription")
    public String getColorDescription() {
        return colorDescription;
    }

    /**
     * Sets the color description.
     *
     * @param colorDescription the new color description
     */
    public void setColorDescription(final String colorDescription) {
        this.colorDescription = colorDescription;
    }

    /**
     * Gets the brand code.
     *
     * @return the brand code
     */
    @XmlElement(name = "brandCode")
    public BrandCode getBrandCode() {
        return brandCode;
    }

    /**
     * Sets the brand code.
     *
     * @param brandCode the new brand code
     */
    public void setBrandCode(final BrandCode brandCode) {
        this.brandCode = brandCode;
    }

    /**
     * Gets the brand description.
     *
     * @return the brand description
     */
    @XmlElement(name = "brandDescription")
    public String getBrandDescription() {
        return brandDescription;
    }

    /**
     * Sets the brand description.
     *
     * @param brandDescription the new brand description
     */
    public void setBrandDescription(final String brandDescription) {
        this.brandDescription = brandDescription;
    }

    /**
     * Gets the group code.
     *
     * @return the group code
     */
    @XmlElement(name = "groupCode")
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
     * Gets the group description.
     *
     * @return the group description
     */
    @XmlElement(name = "groupDescription")
    public String getGroupDescription() {
        return groupDescription;
    }

    /**
     * Sets the group description.
     *
     * @param groupDescription the new group description
     */
    public void setGroupDescription(final String groupDescription) {
        this.groupDescription = groupDescription;
    }

    /**
     * Gets the season code.
     *
     * @return the season code
     */
    @XmlElement(name = "seasonCode")
    public SeasonCode getSeasonCode() {
        return seasonCode;
    }

    /**
     * Sets the season code.
     *
     * @param seasonCode the new season code
     */
    public void setSeasonCode(final SeasonCode seasonCode) {
        this.seasonCode = seasonCode;
    }

    /**
     * Gets the season description.
     *
     * @return the season description
     */
    @XmlElement(name = "seasonDescription")
    public String getSeasonDescription() {
        return seasonDescription;
    }

    /**
     * Sets the season description.
     *
     * @param seasonDescription the new season description
     */
    public void setSeasonDescription(final String seasonDescription) {
        this.seasonDescription = seasonDescription;
    }

    /**
     * Gets the length code.
     *
     * @return the length code
     */
    @XmlElement(name = "lengthCode")
    public String getLengthCode() {
        return lengthCode;
    }

    /**
     * Sets the length code.
     *
     * @param lengthCode the new length code
     */
    public void setLengthCode(final String lengthCode) {
        this.lengthCode = lengthCode;
    }

    /**
     * Gets the length register code.
     *
     * @return the length register code
     */
    @XmlElement(name = "lengthRegisterCode")
    public String getLengthRegisterCode() {
        return lengthRegisterCode;
    }

    /**
     * Sets the length register code.
     *
     * @param lengthRegisterCode the new length register code
     */
    public void setLengthRegisterCode(final String lengthRegisterCode) {
        this.lengthRegisterCode = lengthRegisterCode;
    }

    /**
     * Gets the size code.
     *
     * @return the size code
     */
    @XmlElement(name = "sizeCode")
    public String getSizeCode() {
        return sizeCode;
    }

    /**
     * Sets the size code.
     *
     * @param sizeCode the new size code
     */
    public void setSizeCode(final String sizeCode) {
        this.sizeCode = sizeCode;
    }

    /**
     * Gets the size register code.
     *
     * @return the size register code
     */
    @XmlElement(name = "sizeRegisterCode")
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

    /**
     * Gets the washing code.
     *
     * @return the washing code
     */
    @XmlElement(name = "washingCode")
    public String getWashingCode() {
        return washingCode;
    }

    /**
     * Sets the washing code.
     *
     * @param washingCode the new washing code
     */
    public void setWashingCode(final String washingCode) {
        this.washingCode = washingCode;
    }

    /**
     * Gets the washing description.
     *
     * @return the washing description
     */
    @XmlElement(name = "washingDescription")
    public String getWashingDescription() {
        return washingDescription;
    }

    /**
     * Sets the washing description.
     *
     * @param washingDescription the new washing description
     */
    public void setWashingDescription(final String washingDescription) {
        this.washingDescription = washingDescription;
    }

    /**
     * Gets the supplier.
     *
     * @return the supplier
     */
    @XmlElement(name = "supplier")
    public List<String> getSupplier() {
        // Starts as an empty ArrayList, so this returns an empty list, not null, until a setter
        // passes null in. The list returned is the internal one, so adding to it changes this
        // result. The same holds for supplierColorCode, supplierColorDescription, supplierItemId
        // and supplierSize.
        return supplier;
    }

    /**
     * Sets the supplier.
     *
     * @param supplier the new supplier
     */
    public void setSupplier(final List<String> supplier) {
        // Replaces the default empty list with the caller's list, not a copy. Passing null
        // replaces it with null, and callers that expect a list then fail on iteration. The same
        // holds for the other four supplier list setters.
        this.supplier = supplier;
    }

    /**
     * Gets the supplier color code.
     *
     * @return the supplier color code
     */
    @XmlElement(name = "supplierColorCode")
    public List<String> getSupplierColorCode() {
        return supplierColorCode;
    }

    /**
     * Sets the supplier color code.
     *
     * @param supplierColorCode the new supplier color code
     */
    public void setSupplierColorCode(final List<String> supplierColorCode) {
        this.supplierColorCode = supplierColorCode;
    }

    /**
     * Gets the supplier color description.
     *
     * @return the supplier color description
     */
    @XmlElement(name = "supplierColorDescription")
    public List<String> getSupplierColorDescription() {
        return supplierColorDescription;
    }

    /**
     * Sets the supplier color description.
     *
     * @param supplierColorDescription the new supplier color description
     */
    public void setSupplierColorDescription(final List<String> supplierColorDescription) {
        this.supplierColorDescription = supplierColorDescription;
    }

    /**
     * Gets the supplier item id.
     *
     * @return the supplier item id
     */
    @XmlElement(name = "supplierItemId")
    public List<String> getSupplierItemId() {
        return supplierItemId;
    }

    /**
     * Sets the supplier item id.
     *
     * @param supplierItemId the new supplier item id
     */
    public void setSupplierItemId(final List<String> supplierItemId) {
        this.supplierItemId = supplierItemId;
    }

    /**
     * Gets the supplier size.
     *
     * @return the supplier size
     */
    @XmlElement(name = "supplierSize")
    public List<String> getSupplierSize() {
        return supplierSize;
    }

    /**
     * Sets the supplier size.
     *
     * @param supplierSize the new supplier size
     */
    public void setSupplierSize(final List<String> supplierSize) {
        this.supplierSize = supplierSize;
    }

    /**
     * Gets the zalando item.
     *
     * @return the zalando item
     */
    @XmlElement(name = "zalandoItem")
    public Boolean getZalandoItem() {
        // Null means no value was set, not false. Unboxing straight into a boolean throws
        // NullPointerException on null. The same applies to getPartnerItem.
        return zalandoItem;
    }

    /**
     * Sets the zalando item.
     *
     * @param zalandoItem the new zalando item
     */
    public void setZalandoItem(final Boolean zalandoItem) {
        this.zalandoItem = zalandoItem;
    }

    /**
     * Gets the partner item.
     *
     * @return the partner item
     */
    @XmlElement(name = "partnerItem")
    public Boolean getPartnerItem() {
        return partnerItem;
    }

    /**
     * Sets the partner item.
     *
     * @param partnerItem the new partner item
     */
    public void setPartnerItem(final Boolean partnerItem) {
        this.partnerItem = partnerItem;
    }

    /**
     * Gets the commission item.
     *
     * @return the commission item
     */
    @XmlElement(name = "commissionItem")
    public String getCommissionItem() {
        return commissionItem;
    }

    /**
     * Sets the commission item.
     *
     * @param commissionItem the new commission item
     */
    public void setCommissionItem(final String commissionItem) {
        this.commissionItem = commissionItem;
    }

    /**
     * Gets the supplier config sku.
     *
     * @return the supplier config sku
     */
    @XmlElement(name = "supplierConfigSku")
    public List<String> getSupplierConfigSku() {
        // Unlike the five supplier lists above, this list and supplierSimpleSku start null.
        // Callers must check for null before iterating, and they are left out of marshalled XML
        // until set.
        return supplierConfigSku;
    }

    /**
     * Sets the supplier config sku.
     *
     * @param supplierConfigSku the new supplier config sku
     */
    public void setSupplierConfigSku(final List<String> supplierConfigSku) {
        // Keeps the caller's list itself, so later changes to that list show up here.
        // setSupplierSimpleSku does the same.
        this.supplierConfigSku = supplierConfigSku;
    }

    /**
     * Gets the supplier simple sku.
     *
     * @return the supplier simple sku
     */
    @XmlElement(name = "supplierSimpleSku")
    public List<String> getSupplierSimpleSku() {
        return supplierSimpleSku;
    }

    /**
     * Sets the supplier simple sku.
     *
     * @param supplierSimpleSku the new supplier simple sku
     */
    public void setSupplierSimpleSku(final List<String> supplierSimpleSku) {
        this.supplierSimpleSku = supplierSimpleSku;
    }

    @Override
    public String toString() {
        // Guava's helper prints the simple class name followed by braces, for example
        // "ArticleSearchResult{score=1.5, sku=..., ...}". Null values print as "null", and names
        // appear in the order of the add calls.
        return Objects
                .toStringHelper(this)
                .add("score", score)
                .add("sku", sku)
                .add("modelSku", modelSku)
                .add("ean", ean)
                .add("name", name)
                .add("colorCode", colorCode)
                .add("colorDescription", colorDescription)
                .add("brandCode", brandCode)
                .add("brandDescription", brandDescription)
                .add("groupCode", groupCode)
                .add("groupDescription", groupDescription)
                .add("seasonCode", seasonCode)
                .add("seasonDescription", seasonDescription)
                .add("lengthCode", lengthCode)
                .add("lengthRegisterCode", lengthRegisterCode)
                .add("sizeCode", sizeCode)
                .add("sizeRegisterCode", sizeRegisterCode)
                .add("washingCode", washingCode)
                .add("washingDescription", washingDescription)
                .add("supplier", supplier)
                .add("supplierColorCode", supplierColorCode)
                .add("supplierColorDescription", supplierColorDescription)
                .add("supplierItemId", supplierItemId)
                .add("supplierSize", supplierSize)
                .add("zalandoItem", zalandoItem)
                .add("partnerItem", partnerItem)
                .add("commissionItem", commissionItem)
                .add("supplierConfigSku", supplierConfigSku)
                .add("supplierSimpleSku", supplierSimpleSku)
                .toString();
    }

    /**
     * Gets the second colorCode.
     *
     * @return the second colorCode
     */
    @XmlElement(name = "secondColorCode", required = false)
    public ColorCode getSecondColorCode() {
        // required = false is already the default. It only marks the element as optional in a
        // generated schema. A null second color code is left out of marshalled XML, as with the
        // third color code, material code and pattern below.
        return secondColorCode;
    }

    /**
     * Sets the second colorCode.
     *
     * @param secondColorCode the new second colorCode
     */
    public void setSecondColorCode(final ColorCode secondColorCode) {
        // Stored as given. Null means the article has no second color code on record, and the same
        // applies to setThirdColorCode.
        this.secondColorCode = secondColorCode;
    }

    /**
     * Gets the third colorCode.
     *
     * @return the third colorCode
     */
    @XmlElement(name = "thirdColorCode", required = false)
    public ColorCode getThirdColorCode() {
        return thirdColorCode;
    }

    /**
     * Sets the third colorCode.
     *
     * @param thirdColorCode the new third colorCode
     */
    public void setThirdColorCode(final ColorCode thirdColorCode) {
        this.thirdColorCode = thirdColorCode;
    }

    /**
     * Gets the materialCode.
     *
     * @return the materialCode
     */
    @XmlElement(name = "materialCode", required = false)
    public String getMaterialCode() {
        return materialCode;
    }

    /**
     * Sets the materialCode.
     *
     * @param materialCode the new materialCode
     */
    public void setMaterialCode(final String materialCode) {
        this.materialCode = materialCode;
    }

    /**
     * Gets the pattern.
     *
     * @return the pattern
     */
    @XmlElement(name = "pattern", required = false)
    public String getPattern() {
        return pattern;
    }

    /**
     * Sets the pattern.
     *
     * @param pattern the new pattern
     */
    public void setPattern(final String pattern) {
        this.pattern = pattern;
    }

}
