/*
 * Holds the logistics data of an article configuration: country of origin, customs and statistical
 * codes, weights and volumes, a shipping placement code and a set of handling flags, plus a list
 * of LogisticsSimple children. It is typed as a ConfigFacet over LogisticsModel, LogisticsSimple
 * and ArticleConfig and reports its facet type as LOGISTICS. Values arrive through the setters,
 * and validation annotations on the getters limit the measurements and codes. No method here
 * checks one field against another, so consistency between related fields is left to whatever
 * validates or fills the object.
 */
package de.fenrorel.catalog.domain.article.facet;

import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.article.ConfigFacet;
import de.fenrorel.catalog.domain.article.Inherited;
import de.fenrorel.catalog.domain.article.OptionType;
import de.fenrorel.catalog.domain.article.OptionValueTypeCode;
import de.fenrorel.catalog.validation.OptionTypeMatch;
import de.fenrorel.catalog.validation.string.ValidCustomsCode;
import de.fenrorel.domain.globalization.ISOCountryCode;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.util.List;

import javax.validation.constraints.Min;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder must name every XML property; the children are listed under the property name children
 * although their XML wrapper is simples.
 */
@DatabaseType(inheritance = true)
@XmlType(propOrder = {"articleSetSize", "cageProduct", "ceCertified", "children", "comesAsSet", "countryOfOrigin",
            "customsCode", "extraHeavy", "fragile", "functionalTestRequired", "grossVolume", "grossWeight",
            "hangingGarment", "hazardous", "netVolume", "netWeight", "noPackaging", "notIndividuallyPacked",
            "oversizedPackage", "perishable", "shippingPlacementTypeCode", "unsafePackaging", "sortable",
            "statisticalArticleNumber"})
public class LogisticsConfig extends ConfigFacet<LogisticsModel, LogisticsConfig, LogisticsSimple, ArticleConfig> {

    // Null means not given, unlike the primitive flags below.
    @DatabaseField
    private ISOCountryCode countryOfOrigin;

    @DatabaseField
    private String customsCode;

    // Whole numbers with no unit stated in this class; null means unknown.
    @DatabaseField
    private Integer netWeight;

    @DatabaseField
    private Integer grossWeight;

    @DatabaseField
    private Integer netVolume;

    @DatabaseField
    private Integer grossVolume;

    // Checked through @OptionTypeMatch(OptionType.SHIPPING_PLACEMENT) on its getter.
    @DatabaseField
    private OptionValueTypeCode shippingPlacementTypeCode;

    // The primitive flags default to false, so an unset value or an absent XML element reads as
    // false.
    @DatabaseField
    private boolean cageProduct;

    @DatabaseField
    private boolean fragile;

    @DatabaseField
    private boolean oversizedPackage;

    @DatabaseField
    private boolean extraHeavy;

    // Boolean rather than boolean, so hazardous can stay null when unknown.
    @DatabaseField
    private Boolean hazardous;

    @DatabaseField
    private boolean notIndividuallyPacked;

    @DatabaseField
    private boolean noPackaging;

    @DatabaseField
    private boolean unsafePackaging;

    @DatabaseField
    private boolean ceCertified;

    // No @Min on this field's getter, so zero, negative and null set sizes all pass validation;
    // comesAsSet is a separate flag and nothing here ties the two together.
    @DatabaseField
    private Integer articleSetSize;

    @DatabaseField
    private boolean hangingGarment;

    @DatabaseField
    private boolean functionalTestRequired;

    // Boolean like hazardous, so null stands for unknown.
    @DatabaseField
    private Boolean perishable;

    @DatabaseField
    private boolean comesAsSet;

    // Stored under the name simpleFacets but exposed as children through getChildren and
    // setChildren.
    @DatabaseField
    private List<LogisticsSimple> simpleFacets;

    @DatabaseField
    private boolean sortable;

    // Plain string with no format check, unlike customsCode.
    @DatabaseField
    private String statisticalArticleNumber;

    // No-argument constructor, which JAXB needs to create instances while reading XML.
    public LogisticsConfig() { }

    @Inherited
    @XmlElement(name = "countryOfOrigin")
    public ISOCountryCode getCountryOfOrigin() {
        return this.countryOfOrigin;
    }

    public void setCountryOfOrigin(final ISOCountryCode countryOfOrigin) {
        this.countryOfOrigin = countryOfOrigin;
    }

    // @ValidCustomsCode is the only format rule on the two codes; statisticalArticleNumber has
    // none.
    @Inherited
    @ValidCustomsCode
    @XmlElement(name = "customsCode")
    public String getCustomsCode() {
        return this.customsCode;
    }

    public void setCustomsCode(final String customsCode) {
        this.customsCode = customsCode;
    }

    // @Min(1) rejects 0 and negatives but lets null through, since Bean Validation treats null as
    // valid for @Min: null passes, 0 fails, 1 passes. Net and gross values are not compared with
    // each other.
    @XmlElement(name = "netWeight")
    @Min(value = 1)
    public Integer getNetWeight() {
        return this.netWeight;
    }

    public void setNetWeight(final Integer netWeight) {
        this.netWeight = netWeight;
    }

    // Same @Min(1) rule as netWeight: null is accepted, anything below 1 is not.
    @XmlElement(name = "grossWeight")
    @Min(value = 1)
    public Integer getGrossWeight() {
        return this.grossWeight;
    }

    public void setGrossWeight(final Integer grossWeight) {
        this.grossWeight = grossWeight;
    }

    // Volumes follow the same @Min(1) rule as the weights.
    @XmlElement(name = "netVolume")
    @Min(value = 1)
    public Integer getNetVolume() {
        return this.netVolume;
    }

    public void setNetVolume(final Integer netVolume) {
        this.netVolume = netVolume;
    }

    @XmlElement(name = "grossVolume")
    @Min(value = 1)
    public Integer getGrossVolume() {
        return this.grossVolume;
    }

    public void setGrossVolume(final Integer grossVolume) {
        this.grossVolume = grossVolume;
    }

    // The validator reads this annotation from the getter.
    @OptionTypeMatch(OptionType.SHIPPING_PLACEMENT)
    @XmlElement(name = "shippingPlacementTypeCode")
    public OptionValueTypeCode getShippingPlacementTypeCode() {
        return shippingPlacementTypeCode;
    }

    public void setShippingPlacementTypeCode(final OptionValueTypeCode shippingPlacementTypeCode) {
        this.shippingPlacementTypeCode = shippingPlacementTypeCode;
    }

    @XmlElement(name = "cageProduct")
    public boolean isCageProduct() {
        return this.cageProduct;
    }

    public void setCageProduct(final boolean cageProduct) {
        this.cageProduct = cageProduct;
    }

    @XmlElement(name = "fragile")
    public boolean isFragile() {
        return this.fragile;
    }

    public void setFragile(final boolean fragile) {
        this.fragile = fragile;
    }

    @XmlElement(name = "oversizedPackage")
    public boolean isOversizedPackage() {
        return this.oversizedPackage;
    }

    public void setOversizedPackage(final boolean oversizedPackage) {
        this.oversizedPackage = oversizedPackage;
    }

    @XmlElement(name = "extraHeavy")
    public boolean isExtraHeavy() {
        return this.extraHeavy;
    }

    public void setExtraHeavy(final boolean extraHeavy) {
        this.extraHeavy = extraHeavy;
    }

    // Returns null when unset, so unboxing it without a check throws NullPointerException.
    @XmlElement(name = "hazardous")
    public Boolean getHazardous() {
        return this.hazardous;
    }

    public void setHazardous(final Boolean hazardous) {
        this.hazardous = hazardous;
    }

    @XmlElement(name = "notIndividuallyPacked")
    public boolean isNotIndividuallyPacked() {
        return notIndividuallyPacked;
    }

    public void setNotIndividuallyPacked(final boolean notIndividuallyPacked) {
        this.notIndividuallyPacked = notIndividuallyPacked;
    }

    @XmlElement(name = "noPackaging")
    public boolean isNoPackaging() {
        return this.noPackaging;
    }

    public void setNoPackaging(final boolean noPackaging) {
        this.noPackaging = noPackaging;
    }

    @XmlElement(name = "unsafePackaging")
    public boolean isUnsafePackaging() {
        return unsafePackaging;
    }

    public void setUnsafePackaging(final boolean unsafePackaging) {
        this.unsafePackaging = unsafePackaging;
    }

    @XmlElement(name = "ceCertified")
    public boolean isCeCertified() {
        return this.ceCertified;
    }

    public void setCeCertified(final boolean ceCertified) {
        this.ceCertified = ceCertified;
    }

    @XmlElement(name = "articleSetSize")
    public Integer getArticleSetSize() {
        return articleSetSize;
    }

    public void setArticleSetSize(final Integer articleSetSize) {
        this.articleSetSize = articleSetSize;
    }

    @XmlElement(name = "hangingGarment")
    public boolean isHangingGarment() {
        return hangingGarment;
    }

    public void setHangingGarment(final boolean hangingGarment) {
        this.hangingGarment = hangingGarment;
    }

    @XmlElement(name = "functionalTestRequired")
    public boolean isFunctionalTestRequired() {
        return functionalTestRequired;
    }

    public void setFunctionalTestRequired(final boolean functionalTestRequired) {
        this.functionalTestRequired = functionalTestRequired;
    }

    // Returns null when unset, like getHazardous.
    @XmlElement(name = "perishable")
    public Boolean getPerishable() {
        return perishable;
    }

    public void setPerishable(final Boolean perishable) {
        this.perishable = perishable;
    }

    @XmlElement(name = "comesAsSet")
    public boolean isComesAsSet() {
        return comesAsSet;
    }

    public void setComesAsSet(final boolean comesAsSet) {
        this.comesAsSet = comesAsSet;
    }

    @XmlElement(name = "sortable")
    public boolean isSortable() {
        return this.sortable;
    }

    public void setSortable(final boolean sortable) {
        this.sortable = sortable;
    }

    @XmlElement(name = "statisticalArticleNumber")
    public String getStatisticalArticleNumber() {
        return this.statisticalArticleNumber;
    }

    public void setStatisticalArticleNumber(final String statisticalArticleNumber) {
        this.statisticalArticleNumber = statisticalArticleNumber;
    }

    // Serialized as a simples element with one simple element per child; returns the stored list
    // itself, or null when no children were set, in which case the element is left out.
    @Override
    @XmlElement(name = "simple")
    @XmlElementWrapper(name = "simples")
    public List<LogisticsSimple> getChildren() {
        return this.simpleFacets;
    }

    // Keeps the given list without copying, so later changes to it show through getChildren.
    @Override
    public void setChildren(final List<LogisticsSimple> simpleFacets) {
        this.simpleFacets = simpleFacets;
    }

    // Always LOGISTICS; @XmlTransient keeps it out of the XML.
    @XmlTransient
    @Override
    public ArticleFacetType getArticleFacetType() {
        return ArticleFacetType.LOGISTICS;
    }

    // Omits the children list, so nested LogisticsSimple entries are not printed.
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("LogisticsConfig{");
        sb.append("countryOfOrigin=").append(countryOfOrigin);
        sb.append(", customsCode='").append(customsCode).append('\'');
        sb.append(", netWeight=").append(netWeight);
        sb.append(", grossWeight=").append(grossWeight);
        sb.append(", netVolume=").append(netVolume);
        sb.append(", grossVolume=").append(grossVolume);
        sb.append(", shippingPlacementTypeCode=").append(shippingPlacementTypeCode);
        sb.append(", cageProduct=").append(cageProduct);
        sb.append(", fragile=").append(fragile);
        sb.append(", oversizedPackage=").append(oversizedPackage);
        sb.append(", extraHeavy=").append(extraHeavy);
        sb.append(", hazardous=").append(hazardous);
        sb.append(", notIndividuallyPacked=").append(notIndividuallyPacked);
        sb.append(", noPackaging=").append(noPackaging);
        sb.append(", unsafePackaging=").append(unsafePackaging);
        sb.append(", ceCertified=").append(ceCertified);
        sb.append(", articleSetSize=").append(articleSetSize);
        sb.append(", hangingGarment=").append(hangingGarment);
        sb.append(", functionalTestRequired=").append(functionalTestRequired);
        sb.append(", perishable=").append(perishable);
        sb.append(", comesAsSet=").append(comesAsSet);
        sb.append(", sortable=").append(sortable);
        sb.append(", statisticalArticleNumber=").append(statisticalArticleNumber);
        sb.append('}');
        return sb.toString();
    }
}
