/*
 * Holds the sales attributes of one config level of an article: a free-text comment, eleven option
 * value codes, shop looks, attribute values, per-shop production statuses, a translated
 * description and a shop name suffix. The ConfigFacet type parameters place it between SalesModel,
 * whose children are SalesConfig objects, and SalesSimple, which getChildren and setChildren carry
 * here. Each field sits behind a getter/setter pair that the database mapper, bean validation and
 * JAXB XML binding all read. The one derived value is the article state for a shop frontend,
 * computed from productionStatus through a map keyed by ShopFrontendType.
 */
package de.fenrorel.catalog.domain.article.facet;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.article.ConfigFacet;
import de.fenrorel.catalog.domain.article.Inherited;
import de.fenrorel.catalog.domain.article.OptionType;
import de.fenrorel.catalog.domain.article.OptionValueTypeCode;
import de.fenrorel.catalog.domain.attribute.ArticleState;
import de.fenrorel.catalog.domain.attribute.AttributeValue;
import de.fenrorel.catalog.validation.FieldsMatch;
import de.fenrorel.catalog.validation.OptionTypeMatch;
import de.fenrorel.domain.ShopFrontendType;
import de.fenrorel.translation.TranslatedEmbedded;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB requires propOrder to name every XML-mapped property. "children" is listed first, so the
 * simples are written before the scalar codes. The XmlTransient getters for articleDescription and
 * articleFacetType are left out of it.
 */
@DatabaseType(inheritance = true)
@FieldsMatch(value = { "trend1TypeCode", "trend2TypeCode" }, distinct = true)
@XmlType(propOrder = {"children", "comment", "insoleTypeCode", "leatherTypeCode", "liningTypeCode",
                  "shoeLiningMaterialTypeCode", "shoeUpperTypeCode", "soleTypeCode", "targetGroupAgeTypeCode",
                  "textileLiningMaterialTypeCode", "textileUpperTypeCode", "trend1TypeCode", "trend2TypeCode",
                  "attributeValues", "shopLooks", "productionStatus", "shopNameSuffix"})
public class SalesConfig extends ConfigFacet<SalesModel, SalesConfig, SalesSimple, ArticleConfig> {

    @DatabaseField
    private String comment;

    @DatabaseField
    private OptionValueTypeCode soleTypeCode;

    @DatabaseField
    private OptionValueTypeCode insoleTypeCode;

    // The two trend codes are the only fields with explicit column names. Both are also named by
    // the class-level FieldsMatch constraint, which has distinct set.
    @DatabaseField(name = "trend1_type_code")
    private OptionValueTypeCode trend1TypeCode;

    @DatabaseField(name = "trend2_type_code")
    private OptionValueTypeCode trend2TypeCode;

    @DatabaseField
    private OptionValueTypeCode textileUpperTypeCode;

    @DatabaseField
    private OptionValueTypeCode shoeUpperTypeCode;

    @DatabaseField
    private OptionValueTypeCode targetGroupAgeTypeCode;

    @DatabaseField
    private OptionValueTypeCode liningTypeCode;

    @DatabaseField
    private OptionValueTypeCode shoeLiningMaterialTypeCode;

    @DatabaseField
    private OptionValueTypeCode textileLiningMaterialTypeCode;

    @DatabaseField
    private OptionValueTypeCode leatherTypeCode;

    // The three lists below are stored and returned as the same reference, so a caller who changes
    // a list got from a getter changes this object. Each list stays null until it is set.
    @DatabaseField
    private List<ShopLook> shopLooks;

    @DatabaseField
    private List<AttributeValue<?>> attributeValues;

    // Should hold at most one entry per ShopFrontendType, because getProductionStatusByShop
    // indexes the list by that key and fails on repeats.
    @DatabaseField
    private List<ProductionStatus> productionStatus;

    // Unlike the other fields this is TranslatedEmbedded rather than a DatabaseField. Its getter
    // is XmlTransient, so it never reaches XML, though toString prints it first.
    @TranslatedEmbedded(messageKeyEntityId = "configSku")
    private ArticleDescription articleDescription;

    // Holds the child simples, reached only through getChildren and setChildren, so in XML it
    // appears as a simples wrapper around simple elements.
    @DatabaseField
    private List<SalesSimple> simpleFacets;

    @DatabaseField
    private String shopNameSuffix;

    @XmlElement(name = "comment")
    public String getComment() {
        return comment;
    }

    public void setComment(final String comment) {
        this.comment = comment;
    }

    // Each code getter names its OptionType for the OptionTypeMatch constraint. Both trend codes
    // share TREND, so they draw from the same option type.
    @OptionTypeMatch(OptionType.SOLE_TYPE)
    @XmlElement(name = "soleTypeCode")
    public OptionValueTypeCode getSoleTypeCode() {
        return soleTypeCode;
    }

    public void setSoleTypeCode(final OptionValueTypeCode soleTypeCode) {
        this.soleTypeCode = soleTypeCode;
    }

    @OptionTypeMatch(OptionType.INSOLE_TYPE)
    @XmlElement(name = "insoleTypeCode")
    public OptionValueTypeCode getInsoleTypeCode() {
        return insoleTypeCode;
    }

    public void setInsoleTypeCode(final OptionValueTypeCode insoleTypeCode) {
        this.insoleTypeCode = insoleTypeCode;
    }

    @OptionTypeMatch(OptionType.TREND)
    @XmlElement(name = "trend1TypeCode")
    public OptionValueTypeCode getTrend1TypeCode() {
        return trend1TypeCode;
    }

    public void setTrend1TypeCode(final OptionValueTypeCode trend1TypeCode) {
        this.trend1TypeCode = trend1TypeCode;
    }

    @OptionTypeMatch(OptionType.TREND)
    @XmlElement(name = "trend2TypeCode")
    public OptionValueTypeCode getTrend2TypeCode() {
        return trend2TypeCode;
    }

    public void setTrend2TypeCode(final OptionValueTypeCode trend2TypeCode) {
        this.trend2TypeCode = trend2TypeCode;
    }

    @OptionTypeMatch(OptionType.TEXTILE_UPPER)
    @XmlElement(name = "textileUpperTypeCode")
    public OptionValueTypeCode getTextileUpperTypeCode() {
        return textileUpperTypeCode;
    }

    public void setTextileUpperTypeCode(final OptionValueTypeCode textileUpperTypeCode) {
        this.textileUpperTypeCode = textileUpperTypeCode;
    }

    // This is the only getter in this class marked Inherited. SalesModel has a shoeUpperTypeCode
    // property with the same SHOE_UPPER option type.
    @Inherited
    @OptionTypeMatch(OptionType.SHOE_UPPER)
    @XmlElement(name = "shoeUpperTypeCode")
    public OptionValueTypeCode getShoeUpperTypeCode() {
        return shoeUpperTypeCode;
    }

    public void setShoeUpperTypeCode(final OptionValueTypeCode shoeUpperTypeCode) {
        this.shoeUpperTypeCode = shoeUpperTypeCode;
    }

    @OptionTypeMatch(OptionType.TARGET_GROUP_AGE)
    @XmlElement(name = "targetGroupAgeTypeCode")
    public OptionValueTypeCode getTargetGroupAgeTypeCode() {
        return targetGroupAgeTypeCode;
    }

    public void setTargetGroupAgeTypeCode(final OptionValueTypeCode targetGroupAgeTypeCode) {
        this.targetGroupAgeTypeCode = targetGroupAgeTypeCode;
    }

    @OptionTypeMatch(OptionType.LINING_TYPE)
    @XmlElement(name = "liningTypeCode")
    public OptionValueTypeCode getLiningTypeCode() {
        return liningTypeCode;
    }

    public void setLiningTypeCode(final OptionValueTypeCode liningTypeCode) {
        this.liningTypeCode = liningTypeCode;
    }

    @OptionTypeMatch(OptionType.SHOE_LINING_MATERIAL)
    @XmlElement(name = "shoeLiningMaterialTypeCode")
    public OptionValueTypeCode getShoeLiningMaterialTypeCode() {
        return shoeLiningMaterialTypeCode;
    }

    public void setShoeLiningMaterialTypeCode(final OptionValueTypeCode shoeLiningMaterialTypeCode) {
        this.shoeLiningMaterialTypeCode = shoeLiningMaterialTypeCode;
    }

    @OptionTypeMatch(OptionType.TEXTILE_LINING_MATERIAL)
    @XmlElement(name = "textileLiningMaterialTypeCode")
    public OptionValueTypeCode getTextileLiningMaterialTypeCode() {
        return textileLiningMaterialTypeCode;
    }

    public void setTextileLiningMaterialTypeCode(final OptionValueTypeCode textileLiningMaterialTypeCode) {
        this.textileLiningMaterialTypeCode = textileLiningMaterialTypeCode;
    }

    @OptionTypeMatch(OptionType.LEATHER_TYPE)
    @XmlElement(name = "leatherTypeCode")
    public OptionValueTypeCode getLeatherTypeCode() {
        return leatherTypeCode;
    }

    public void setLeatherTypeCode(final OptionValueTypeCode leatherTypeCode) {
        this.leatherTypeCode = leatherTypeCode;
    }

    // Valid cascades validation into every ShopLook in the list. In XML, each look is a shopLook
    // element inside a shopLooks wrapper.
    @XmlElement(name = "shopLook")
    @XmlElementWrapper(name = "shopLooks")
    @Valid
    public List<ShopLook> getShopLooks() {
        return shopLooks;
    }

    public void setShopLooks(final List<ShopLook> shopLooks) {
        this.shopLooks = shopLooks;
    }

    @XmlElement(name = "attributeValue")
    @XmlElementWrapper(name = "attributeValues")
    @Valid
    public List<AttributeValue<?>> getAttributeValues() {
        return attributeValues;
    }

    public void setAttributeValues(final List<AttributeValue<?>> attributeValues) {
        this.attributeValues = attributeValues;
    }

    // There is no wrapper here, so each status is written as a repeated productionStatus element
    // directly under the config.
    @XmlElement(name = "productionStatus")
    @Valid
    public List<ProductionStatus> getProductionStatus() {
        return productionStatus;
    }

    // Key extractor for Maps.uniqueIndex. A null element in productionStatus makes apply throw a
    // NullPointerException.
    private static final Function<ProductionStatus, ShopFrontendType> GET_SHOP_FRONTEND_TYPE = new Function<ProductionStatus, ShopFrontendType>() {
        @Override
        public ShopFrontendType apply(final ProductionStatus productionStatus) {
            return productionStatus.getShopFrontendType();
        }
    };

    // Rebuilds the map from the list on every call, so changes made through setProductionStatus or
    // the returned list show up at once. A null list gives an empty map instead of an exception.
    public Map<ShopFrontendType, ProductionStatus> getProductionStatusByShop() {
        if (productionStatus == null) {
            return ImmutableMap.of();
        }
        // Guava's uniqueIndex returns an immutable map and throws IllegalArgumentException if two
        // statuses share a ShopFrontendType, for example two entries for the same frontend. It
        // also throws if any status returns a null frontend type.
        return Maps.uniqueIndex(productionStatus, GET_SHOP_FRONTEND_TYPE);
    }

    public void setProductionStatus(final List<ProductionStatus> productionStatus) {
        this.productionStatus = productionStatus;
    }

    // Maps one shop's status to a state: with no entry the state is BEFORE_PRODUCTION, with both
    // checks set it is PRODUCED, and otherwise it is IN_PRODUCTION. Because it goes through
    // getProductionStatusByShop, duplicate frontends in the list make this throw rather than pick
    // one.
    public ArticleState getArticleState(final ShopFrontendType shopFrontendType) {
        // The local variable shadows the field. Looking up a null frontend type in the immutable
        // map gives null, so that case falls through to BEFORE_PRODUCTION.
        ProductionStatus productionStatus = getProductionStatusByShop().get(shopFrontendType);
        if (productionStatus == null) {
            return ArticleState.BEFORE_PRODUCTION;
        }

        // Both flags are required. For example, content checked but multimedia unchecked gives
        // IN_PRODUCTION, and neither checked gives IN_PRODUCTION too.
        if (productionStatus.isContentChecked() && productionStatus.isMultimediaChecked()) {
            return ArticleState.PRODUCED;
        } else {
            return ArticleState.IN_PRODUCTION;
        }
    }

    @XmlTransient
    public ArticleDescription getArticleDescription() {
        return articleDescription;
    }

    public void setArticleDescription(final ArticleDescription articleDescription) {
        this.articleDescription = articleDescription;
    }

    @XmlElement(name = "shopNameSuffix")
    public String getShopNameSuffix() {
        return shopNameSuffix;
    }

    public void setShopNameSuffix(final String shopNameSuffix) {
        this.shopNameSuffix = shopNameSuffix;
    }

    // Exposes the simples as the ConfigFacet children. The XML element names come from here, not
    // from the field name.
    @Override
    @XmlElement(name = "simple")
    @XmlElementWrapper(name = "simples")
    public List<SalesSimple> getChildren() {
        return simpleFacets;
    }

    @Override
    public void setChildren(final List<SalesSimple> simpleFacets) {
        this.simpleFacets = simpleFacets;
    }

    // The facet type is fixed at SALES, the same value SalesModel and SalesSimple return.
    @Override
    @XmlTransient
    public ArticleFacetType getArticleFacetType() {
        return ArticleFacetType.SALES;
    }

    // Prints the local fields and then appends super.toString, so parent state follows after the
    // closing brace.
    @Override
    public String toString() {
        return "SalesConfig{articleDescription=" + articleDescription + ", comment='" + comment + '\'' +
                ", soleTypeCode=" + soleTypeCode + ", insoleTypeCode=" + insoleTypeCode + ", trend1TypeCode=" +
                trend1TypeCode + ", trend2TypeCode=" + trend2TypeCode + ", textileUpperTypeCode=" +
                textileUpperTypeCode + ", shoeUpperTypeCode=" + shoeUpperTypeCode + ", targetGroupAgeTypeCode=" +
                targetGroupAgeTypeCode + ", liningTypeCode=" + liningTypeCode + ", shoeLiningMaterialTypeCode=" +
                shoeLiningMaterialTypeCode + ", textileLiningMaterialTypeCode=" + textileLiningMaterialTypeCode +
                ", leatherTypeCode=" + leatherTypeCode + ", shopLooks=" + shopLooks + ", attributeValues=" +
                attributeValues + ", productionStatus=" + productionStatus + ", shopNameSuffix " + shopNameSuffix +
                "} " + super.toString();
    }
}
