/*
 * Holds the logistics attributes of an article simple: origin and customs data, weights and
 * volumes, a shipping placement code, package dimensions and five flags. The class declares no
 * children list of its own. The first seven values are marked @Inherited, while the package
 * dimensions and the flags are not, so only the former belong to the set that annotation marks.
 * Every getter carries its JAXB element name and, where one applies, its validation bound.
 * getArticleFacetType tags the instance as LOGISTICS.
 */
package de.fenrorel.catalog.domain.article.facet;

import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.article.Inherited;
import de.fenrorel.catalog.domain.article.OptionType;
import de.fenrorel.catalog.domain.article.OptionValueTypeCode;
import de.fenrorel.catalog.domain.article.SimpleFacet;
import de.fenrorel.catalog.validation.OptionTypeMatch;
import de.fenrorel.catalog.validation.string.ValidCustomsCode;
import de.fenrorel.domain.globalization.ISOCountryCode;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import javax.validation.constraints.Min;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder is alphabetical and uses JAXB property names. For an is-getter the prefix is dropped,
 * so isCustomsNotificationRequired maps to customsNotificationRequired. Every mapped getter must
 * appear here exactly once.
 */
@DatabaseType(inheritance = true)
@XmlType(propOrder = {"countryOfOrigin", "customsCode", "customsNotificationRequired", "grossVolume", "grossWeight",
        "netVolume", "netWeight", "packageHeight", "packageLength", "packageWidth", "shippingPlacementTypeCode",
        "preferentialTreatment", "receiveBlocked", "sortable", "sortableLocked"})
public class LogisticsSimple extends SimpleFacet<LogisticsModel, LogisticsConfig, LogisticsSimple, ArticleSimple> {

    @DatabaseField
    private ISOCountryCode  countryOfOrigin;

    @DatabaseField
    private String          customsCode;

    // Weights and volumes are nullable Integers, so an unset value can be told apart from a
    // number. When set, each must be at least 1.
    @DatabaseField
    private Integer         netWeight;
    @DatabaseField
    private Integer         grossWeight;
    @DatabaseField
    private Integer         netVolume;
    @DatabaseField
    private Integer         grossVolume;

    @DatabaseField
    private OptionValueTypeCode shippingPlacementTypeCode;

    @DatabaseField
    private Integer         packageHeight;
    @DatabaseField
    private Integer         packageWidth;
    @DatabaseField
    private Integer         packageLength;

    // The two primitive flags default to false and can never be null. A missing element in
    // incoming XML therefore leaves them false.
    @DatabaseField
    private boolean         customsNotificationRequired;

    @DatabaseField
    private boolean         preferentialTreatment;

    // These three flags are Boolean objects and may be null, which gives an unset state besides
    // true and false.
    @DatabaseField
    private Boolean         receiveBlocked;
    @DatabaseField
    private Boolean         sortable;
    @DatabaseField
    private Boolean         sortableLocked;

    @Inherited
    @XmlElement(name = "countryOfOrigin")
    public ISOCountryCode getCountryOfOrigin() {
        return countryOfOrigin;
    }

    public void setCountryOfOrigin(final ISOCountryCode countryOfOrigin) {
        this.countryOfOrigin = countryOfOrigin;
    }

    @Inherited
    @ValidCustomsCode
    @XmlElement(name = "customsCode")
    public String getCustomsCode() {
        return customsCode;
    }

    public void setCustomsCode(final String customsCode) {
        this.customsCode = customsCode;
    }

    // @Min(1L) rejects 0 and negatives. Null passes, as it does for every @Min bound in this
    // class.
    @Inherited
    @Min(1L)
    @XmlElement(name = "netWeight")
    public Integer getNetWeight() {
        return netWeight;
    }

    public void setNetWeight(final Integer netWeight) {
        this.netWeight = netWeight;
    }

    @Inherited
    @Min(1L)
    @XmlElement(name = "grossWeight")
    public Integer getGrossWeight() {
        return grossWeight;
    }

    public void setGrossWeight(final Integer grossWeight) {
        this.grossWeight = grossWeight;
    }

    @Inherited
    @Min(1L)
    @XmlElement(name = "netVolume")
    public Integer getNetVolume() {
        return netVolume;
    }

    public void setNetVolume(final Integer netVolume) {
        this.netVolume = netVolume;
    }

    @Inherited
    @Min(1L)
    @XmlElement(name = "grossVolume")
    public Integer getGrossVolume() {
        return grossVolume;
    }

    public void setGrossVolume(final Integer grossVolume) {
        this.grossVolume = grossVolume;
    }

    // @OptionTypeMatch with SHIPPING_PLACEMENT ties this code to that option type during
    // validation. The bootleg and sort codes on LogisticsModel use the same annotation with their
    // own option types.
    @Inherited
    @OptionTypeMatch(OptionType.SHIPPING_PLACEMENT)
    @XmlElement(name = "shippingPlacementTypeCode")
    public OptionValueTypeCode getShippingPlacementTypeCode() {
        return shippingPlacementTypeCode;
    }

    public void setShippingPlacementTypeCode(final OptionValueTypeCode shippingPlacementTypeCode) {
        this.shippingPlacementTypeCode = shippingPlacementTypeCode;
    }

    // The package dimensions have the same lower bound of 1 as the weights but carry no
    // @Inherited, so they are outside the inherited set.
    @Min(1)
    @XmlElement(name = "packageHeight")
    public Integer getPackageHeight() {
        return packageHeight;
    }

    public void setPackageHeight(final Integer packageHeight) {
        this.packageHeight = packageHeight;
    }

    @Min(1)
    @XmlElement(name = "packageWidth")
    public Integer getPackageWidth() {
        return packageWidth;
    }

    public void setPackageWidth(final Integer packageWidth) {
        this.packageWidth = packageWidth;
    }

    @Min(1)
    @XmlElement(name = "packageLength")
    public Integer getPackageLength() {
        return packageLength;
    }

    public void setPackageLength(final Integer packageLength) {
        this.packageLength = packageLength;
    }

    // A primitive boolean with an is-getter; JAXB maps it as the property
    // customsNotificationRequired.
    @XmlElement(name = "customsNotificationRequired")
    public boolean isCustomsNotificationRequired() {
        return customsNotificationRequired;
    }

    public void setCustomsNotificationRequired(final boolean customsNotificationRequired) {
        this.customsNotificationRequired = customsNotificationRequired;
    }

    @XmlElement(name = "preferentialTreatment")
    public boolean isPreferentialTreatment() {
        return preferentialTreatment;
    }

    public void setPreferentialTreatment(final boolean preferentialTreatment) {
        this.preferentialTreatment = preferentialTreatment;
    }

    // A Boolean wrapper with a get-prefix, so JAXB treats it as an ordinary property. A null value
    // writes no element.
    @XmlElement(name = "receiveBlocked")
    public Boolean getReceiveBlocked() {
        return receiveBlocked;
    }

    public void setReceiveBlocked(final Boolean receiveBlocked) {
        this.receiveBlocked = receiveBlocked;
    }

    @XmlElement(name = "sortable")
    public Boolean getSortable() {
        return sortable;
    }

    public void setSortable(final Boolean sortable) {
        this.sortable = sortable;
    }

    @XmlElement(name = "sortableLocked")
    public Boolean getSortableLocked() {
        return sortableLocked;
    }

    public void setSortableLocked(final Boolean sortableLocked) {
        this.sortableLocked = sortableLocked;
    }

    // The value is a constant per class, so @XmlTransient keeps it out of the XML.
    @Override
    @XmlTransient
    public ArticleFacetType getArticleFacetType() {
        return ArticleFacetType.LOGISTICS;
    }

    // Prints all fifteen fields in declaration order. The primitive flags always show true or
    // false, while the wrappers may show null.
    @Override
    public String toString() {
        return new StringBuilder().append("LogisticsSimple{").append("countryOfOrigin=").append(countryOfOrigin)
                .append(", customsCode='").append(customsCode).append('\'').append(", netWeight=").append(netWeight)
                .append(", grossWeight=").append(grossWeight).append(", netVolume=").append(netVolume)
                .append(", grossVolume=").append(grossVolume).append(", shippingPlacementTypeCode=")
                .append(shippingPlacementTypeCode).append(", packageHeight=").append(packageHeight)
                .append(", packageWidth=").append(packageWidth).append(", packageLength=").append(packageLength)
                .append(", customsNotificationRequired=").append(customsNotificationRequired)
                .append(", preferentialTreatment=").append(preferentialTreatment).append(", receiveBlocked=")
                .append(receiveBlocked).append(", sortable=").append(sortable).append(", sortableLocked=")
                .append(sortableLocked).append('}').toString();
    }
}
