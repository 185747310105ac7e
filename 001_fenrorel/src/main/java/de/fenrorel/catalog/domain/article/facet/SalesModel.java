/*
 * Holds the sales attributes of an article model: option value codes for fitting, closure, toe
 * cap, sleeve, heel, leg, neckline, upper, membrane, fit and sport, plus a heel height, an
 * extra-large flag, a shop name prefix and attribute values. Its children are SalesConfig objects,
 * each of which holds SalesSimple children, matching the type parameters of ModelFacet. Every
 * property is a plain field behind a getter/setter pair that the database mapper, bean validation
 * and JAXB share; there is no derived state and no required call order. getArticleFacetType
 * reports SALES, as the config and simple levels do.
 */
package de.fenrorel.catalog.domain.article.facet;

import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.article.ModelFacet;
import de.fenrorel.catalog.domain.article.OptionType;
import de.fenrorel.catalog.domain.article.OptionValueTypeCode;
import de.fenrorel.catalog.domain.attribute.AttributeValue;
import de.fenrorel.catalog.validation.OptionTypeMatch;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.hibernate.validator.constraints.Range;

/**
 * The XML order here is alphabetical by property name except that "children" comes first and
 * attributeValues comes last. It must name each mapped property, and articleFacetType is left out
 * because its getter is XmlTransient.
 */
@DatabaseType(inheritance = true)
@XmlType(propOrder = {"children", "closureTypeCode", "extraLarge", "fitTypeCode", "fittingTypeCode", "heelHeight",
                  "heelTypeCode", "legTypeCode", "neckLineTypeCode", "shoeUpperTypeCode", "sleeveTypeCode",
                  "sportTypeCode", "subSportTypeCode", "shopNamePrefix", "textileMembraneTypeCode", "toeCapTypeCode",
                  "attributeValues"})
public class SalesModel extends ModelFacet<SalesModel, SalesConfig, SalesSimple, ArticleModel> {

    // None of these fields gives an explicit column name, so all rely on the mapper's default
    // naming.
    @DatabaseField
    private OptionValueTypeCode fittingTypeCode;

    @DatabaseField
    private OptionValueTypeCode closureTypeCode;

    @DatabaseField
    private OptionValueTypeCode toeCapTypeCode;

    @DatabaseField
    private OptionValueTypeCode sleeveTypeCode;

    // Uses a boxed Integer, so a missing height stays null and passes the Min, Max and Range
    // constraints on the getter.
    @DatabaseField
    private Integer heelHeight;

    @DatabaseField
    private OptionValueTypeCode heelTypeCode;

    @DatabaseField
    private OptionValueTypeCode legTypeCode;

    @DatabaseField
    private OptionValueTypeCode neckLineTypeCode;

    @DatabaseField
    private OptionValueTypeCode shoeUpperTypeCode;

    @DatabaseField
    private OptionValueTypeCode textileMembraneTypeCode;

    @DatabaseField
    private OptionValueTypeCode fitTypeCode;

    // This is a primitive, so it is false until set and can never be null, unlike the boxed
    // heelHeight.
    @DatabaseField
    private boolean extraLarge;

    @DatabaseField
    private OptionValueTypeCode sportTypeCode;

    @DatabaseField
    private OptionValueTypeCode subSportTypeCode;

    @DatabaseField
    private String shopNamePrefix;

    @DatabaseField
    private List<AttributeValue<?>> attributeValues;

    // Holds the child configs, reached only through getChildren and setChildren.
    @DatabaseField
    private List<SalesConfig> configFacets;

    // Each code getter names its OptionType for the OptionTypeMatch constraint. Sport and
    // sub-sport use separate types, SPORT_TYPE and SUB_SPORT_TYPE.
    @OptionTypeMatch(OptionType.FITTING)
    @XmlElement(name = "fittingTypeCode")
    public OptionValueTypeCode getFittingTypeCode() {
        return fittingTypeCode;
    }

    public void setFittingTypeCode(final OptionValueTypeCode fittingTypeCode) {
        this.fittingTypeCode = fittingTypeCode;
    }

    @OptionTypeMatch(OptionType.CLOSURE)
    @XmlElement(name = "closureTypeCode")
    public OptionValueTypeCode getClosureTypeCode() {
        return closureTypeCode;
    }

    public void setClosureTypeCode(final OptionValueTypeCode closureTypeCode) {
        this.closureTypeCode = closureTypeCode;
    }

    @OptionTypeMatch(OptionType.TOE_CAP)
    @XmlElement(name = "toeCapTypeCode")
    public OptionValueTypeCode getToeCapTypeCode() {
        return toeCapTypeCode;
    }

    public void setToeCapTypeCode(final OptionValueTypeCode toeCapTypeCode) {
        this.toeCapTypeCode = toeCapTypeCode;
    }

    @OptionTypeMatch(OptionType.SLEEVE_TYPE)
    @XmlElement(name = "sleeveTypeCode")
    public OptionValueTypeCode getSleeveTypeCode() {
        return sleeveTypeCode;
    }

    public void setSleeveTypeCode(final OptionValueTypeCode sleeveTypeCode) {
        this.sleeveTypeCode = sleeveTypeCode;
    }

    // Min and Max bound the value to 0 through 15. Range with no arguments adds only a lower bound
    // of zero and a very large upper bound, so Max decides the ceiling. For example, 16 fails Max,
    // and -1 fails both Min and Range.
    @Min(0)
    @Max(15)
    @Range
    @XmlElement(name = "heelHeight")
    public Integer getHeelHeight() {
        return heelHeight;
    }

    public void setHeelHeight(final Integer heelHeight) {
        this.heelHeight = heelHeight;
    }

    @OptionTypeMatch(OptionType.HEEL_TYPE)
    @XmlElement(name = "heelTypeCode")
    public OptionValueTypeCode getHeelTypeCode() {
        return heelTypeCode;
    }

    public void setHeelTypeCode(final OptionValueTypeCode heelTypeCode) {
        this.heelTypeCode = heelTypeCode;
    }

    @OptionTypeMatch(OptionType.LEG_TYPE)
    @XmlElement(name = "legTypeCode")
    public OptionValueTypeCode getLegTypeCode() {
        return legTypeCode;
    }

    public void setLegTypeCode(final OptionValueTypeCode legTypeCode) {
        this.legTypeCode = legTypeCode;
    }

    @OptionTypeMatch(OptionType.NECK_LINE)
    @XmlElement(name = "neckLineTypeCode")
    public OptionValueTypeCode getNeckLineTypeCode() {
        return neckLineTypeCode;
    }

    public void setNeckLineTypeCode(final OptionValueTypeCode neckLineTypeCode) {
        this.neckLineTypeCode = neckLineTypeCode;
    }

    // The same option type as SalesConfig's shoeUpperTypeCode getter, which is the one marked
    // Inherited there.
    @OptionTypeMatch(OptionType.SHOE_UPPER)
    @XmlElement(name = "shoeUpperTypeCode")
    public OptionValueTypeCode getShoeUpperTypeCode() {
        return shoeUpperTypeCode;
    }

    public void setShoeUpperTypeCode(final OptionValueTypeCode shoeUpperTypeCode) {
        this.shoeUpperTypeCode = shoeUpperTypeCode;
    }

    @OptionTypeMatch(OptionType.TEXTILE_MEMBRANE)
    @XmlElement(name = "textileMembraneTypeCode")
    public OptionValueTypeCode getTextileMembraneTypeCode() {
        return textileMembraneTypeCode;
    }

    public void setTextileMembraneTypeCode(final OptionValueTypeCode textileMembraneTypeCode) {
        this.textileMembraneTypeCode = textileMembraneTypeCode;
    }

    @OptionTypeMatch(OptionType.FIT_TYPE)
    @XmlElement(name = "fitTypeCode")
    public OptionValueTypeCode getFitTypeCode() {
        return fitTypeCode;
    }

    public void setFitTypeCode(final OptionValueTypeCode fitTypeCode) {
        this.fitTypeCode = fitTypeCode;
    }

    // The getter uses "get" rather than "is", so JAXB still derives the property name extraLarge
    // that propOrder lists.
    @XmlElement(name = "extraLarge")
    public boolean getExtraLarge() {
        return extraLarge;
    }

    public void setExtraLarge(final boolean extraLarge) {
        this.extraLarge = extraLarge;
    }

    @OptionTypeMatch(OptionType.SPORT_TYPE)
    @XmlElement(name = "sportTypeCode")
    public OptionValueTypeCode getSportTypeCode() {
        return sportTypeCode;
    }

    public void setSportTypeCode(final OptionValueTypeCode sportTypeCode) {
        this.sportTypeCode = sportTypeCode;
    }

    @OptionTypeMatch(OptionType.SUB_SPORT_TYPE)
    @XmlElement(name = "subSportTypeCode")
    public OptionValueTypeCode getSubSportTypeCode() {
        return subSportTypeCode;
    }

    public void setSubSportTypeCode(final OptionValueTypeCode subSportTypeCode) {
        this.subSportTypeCode = subSportTypeCode;
    }

    @XmlElement(name = "shopNamePrefix")
    public String getShopNamePrefix() {
        return shopNamePrefix;
    }

    public void setShopNamePrefix(final String shopNamePrefix) {
        this.shopNamePrefix = shopNamePrefix;
    }

    // Valid cascades validation into each attribute value. The wrapper and element names match
    // those of the config and simple levels.
    @XmlElement(name = "attributeValue")
    @XmlElementWrapper(name = "attributeValues")
    @Valid
    public List<AttributeValue<?>> getAttributeValues() {
        return attributeValues;
    }

    public void setAttributeValues(final List<AttributeValue<?>> attributeValues) {
        this.attributeValues = attributeValues;
    }

    // Exposes the configs as the ModelFacet children, written as config elements inside a configs
    // wrapper.
    @Override
    @XmlElement(name = "config")
    @XmlElementWrapper(name = "configs")
    public List<SalesConfig> getChildren() {
        return configFacets;
    }

    @Override
    public void setChildren(final List<SalesConfig> configFacets) {
        this.configFacets = configFacets;
    }

    // The facet type is fixed at SALES for every model, whatever its fields hold.
    @Override
    @XmlTransient
    public ArticleFacetType getArticleFacetType() {
        return ArticleFacetType.SALES;
    }

    // Prints only the scalar fields. The attribute values, the child configs and the parent's
    // toString are not included.
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SalesModel [fittingTypeCode=");
        builder.append(fittingTypeCode);
        builder.append(", closureTypeCode=");
        builder.append(closureTypeCode);
        builder.append(", toeCapTypeCode=");
        builder.append(toeCapTypeCode);
        builder.append(", sleeveTypeCode=");
        builder.append(sleeveTypeCode);
        builder.append(", heelHeight=");
        builder.append(heelHeight);
        builder.append(", heelTypeCode=");
        builder.append(heelTypeCode);
        builder.append(", legTypeCode=");
        builder.append(legTypeCode);
        builder.append(", neckLineTypeCode=");
        builder.append(neckLineTypeCode);
        builder.append(", shoeUpperTypeCode=");
        builder.append(shoeUpperTypeCode);
        builder.append(", textileMembraneTypeCode=");
        builder.append(textileMembraneTypeCode);
        builder.append(", fitTypeCode=");
        builder.append(fitTypeCode);
        builder.append(", extraLarge=");
        builder.append(extraLarge);
        builder.append(", shopNamePrefix=");
        builder.append(shopNamePrefix);
        builder.append(", sportTypeCode=");
        builder.append(sportTypeCode);
        builder.append(", subSportTypeCode=");
        builder.append(subSportTypeCode);
        builder.append("]");
        return builder.toString();
    }
}
