/*
 * Holds the production attributes of an article config: lead time, material codes and measures,
 * customs texts, a marketing flag and a fashion degree code, plus the ProductionSimple children
 * beneath it. Every value is a plain field behind a getter and setter. The getters carry the JAXB
 * element names, and lead time and the three option codes also carry validation rules. No getter
 * here is marked @Inherited. getChildren and setChildren are the config-to-simple link that
 * ConfigFacet requires, and getArticleFacetType tags each instance as PRODUCTION.
 */
package de.fenrorel.catalog.domain.article.facet;

import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.article.ConfigFacet;
import de.fenrorel.catalog.domain.article.OptionType;
import de.fenrorel.catalog.domain.article.OptionValueTypeCode;
import de.fenrorel.catalog.validation.OptionTypeMatch;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.util.List;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the XML element order and puts the children first. It must name every
 * JAXB-mapped getter, so a new property needs an entry here.
 */
@DatabaseType(inheritance = true)
@XmlType(propOrder = {"children", "leadTime", "productionMaterialTypeCode", "customsCodeDescription",
        "customsCode2", "materialMesh", "materialWeight", "materialWeightUnitOfMeasureTypeCode", "marketingStyle",
        "fashionDegreeTypeCode", "materialComposition"})
public class ProductionConfig extends ConfigFacet<ProductionModel, ProductionConfig, ProductionSimple, ArticleConfig> {

    @DatabaseField
    private Integer                   leadTime;
    @DatabaseField
    private OptionValueTypeCode       productionMaterialTypeCode;
    @DatabaseField
    private String                    customsCodeDescription;
    // The column is named explicitly here, unlike the other fields in this class.
    @DatabaseField(name = "customs_code_2")
    private String                    customsCode2;
    @DatabaseField
    private Integer                   materialMesh;
    // materialMesh and materialWeight have no validation bounds, so any Integer value passes,
    // including negatives and null.
    @DatabaseField
    private Integer                   materialWeight;
    @DatabaseField
    private OptionValueTypeCode       materialWeightUnitOfMeasureTypeCode;
    // A Boolean object, so marketingStyle can be null as well as true or false.
    @DatabaseField
    private Boolean                   marketingStyle;
    @DatabaseField
    private OptionValueTypeCode       fashionDegreeTypeCode;
    @DatabaseField
    private String                    materialComposition;
    @DatabaseField
    private List<ProductionSimple>    simpleFacets;

    // Lead time must lie between 0 and 999 inclusive, so 0 and 999 pass and 1000 fails. Null
    // passes both bounds.
    @Min(0L)
    @Max(999L)
    @XmlElement(name = "leadTime")
    public Integer getLeadTime() {
        return leadTime;
    }

    public void setLeadTime(final Integer leadTime) {
        this.leadTime = leadTime;
    }

    // @OptionTypeMatch with PRODUCTION_MATERIAL binds this code to that option type. The two other
    // option codes below use MATERIAL_WEIGHT_UNIT_OF_MEASURE and FASHION_DEGREE.
    @OptionTypeMatch(OptionType.PRODUCTION_MATERIAL)
    @XmlElement(name = "productionMaterialTypeCode")
    public OptionValueTypeCode getProductionMaterialTypeCode() {
        return productionMaterialTypeCode;
    }

    public void setProductionMaterialTypeCode(final OptionValueTypeCode productionMaterialTypeCode) {
        this.productionMaterialTypeCode = productionMaterialTypeCode;
    }

    // The children are written as one simples element with one simple element per child. Because
    // children is listed first in propOrder, these elements appear before the scalar elements.
    @Override
    @XmlElement(name = "simple")
    @XmlElementWrapper(name = "simples")
    public List<ProductionSimple> getChildren() {
        return simpleFacets;
    }

    @Override
    public void setChildren(final List<ProductionSimple> simpleFacets) {
        this.simpleFacets = simpleFacets;
    }

    @Override
    @XmlTransient
    public ArticleFacetType getArticleFacetType() {
        return ArticleFacetType.PRODUCTION;
    }

    // The customs texts are unvalidated strings; nothing here checks them with @ValidCustomsCode
    // as LogisticsModel does for its customs code.
    @XmlElement(name = "customsCodeDescription")
    public String getCustomsCodeDescription() {
        return customsCodeDescription;
    }

    public void setCustomsCodeDescription(final String customsCodeDescription) {
        this.customsCodeDescription = customsCodeDescription;
    }

    @XmlElement(name = "customsCode2")
    public String getCustomsCode2() {
        return customsCode2;
    }

    public void setCustomsCode2(final String customsCode2) {
        this.customsCode2 = customsCode2;
    }

    @XmlElement(name = "materialMesh")
    public Integer getMaterialMesh() {
        return materialMesh;
    }

    public void setMaterialMesh(final Integer materialMesh) {
        this.materialMesh = materialMesh;
    }

    @XmlElement(name = "materialWeight")
    public Integer getMaterialWeight() {
        return materialWeight;
    }

    public void setMaterialWeight(final Integer materialWeight) {
        this.materialWeight = materialWeight;
    }

    // The order of the annotations does not matter; this getter is validated the same way as
    // getProductionMaterialTypeCode.
    @XmlElement(name = "materialWeightUnitOfMeasureTypeCode")
    @OptionTypeMatch(OptionType.MATERIAL_WEIGHT_UNIT_OF_MEASURE)
    public OptionValueTypeCode getMaterialWeightUnitOfMeasureTypeCode() {
        return materialWeightUnitOfMeasureTypeCode;
    }

    public void setMaterialWeightUnitOfMeasureTypeCode(final OptionValueTypeCode materialWeightUnitOfMeasureTypeCode) {
        this.materialWeightUnitOfMeasureTypeCode = materialWeightUnitOfMeasureTypeCode;
    }

    @XmlElement(name = "marketingStyle")
    public Boolean getMarketingStyle() {
        return marketingStyle;
    }

    public void setMarketingStyle(final Boolean marketingStyle) {
        this.marketingStyle = marketingStyle;
    }

    @XmlElement(name = "fashionDegreeTypeCode")
    @OptionTypeMatch(OptionType.FASHION_DEGREE)
    public OptionValueTypeCode getFashionDegreeTypeCode() {
        return fashionDegreeTypeCode;
    }

    public void setFashionDegreeTypeCode(final OptionValueTypeCode fashionDegreeTypeCode) {
        this.fashionDegreeTypeCode = fashionDegreeTypeCode;
    }

    @XmlElement(name = "materialComposition")
    public String getMaterialComposition() {
        return materialComposition;
    }

    public void setMaterialComposition(final String materialComposition) {
        this.materialComposition = materialComposition;
    }

    // Omits productionMaterialTypeCode and the simple children, and labels lead time as leadTime =
    // with a space before the equals sign.
    @Override
    public String toString() {
        return new StringBuilder().append("ProductionConfig{").append("leadTime =").append(leadTime)
                .append(", customsCodeDescription='").append(customsCodeDescription).append('\'')
                .append(", customsCode2='").append(customsCode2).append('\'').append(", materialMesh=")
                .append(materialMesh).append(", materialWeight=").append(materialWeight)
                .append(", materialWeightUnitOfMeasureTypeCode=").append(materialWeightUnitOfMeasureTypeCode)
                .append(", marketingStyle=").append(marketingStyle).append(", fashionDegreeTypeCode=")
                .append(fashionDegreeTypeCode).append(", materialComposition='").append(materialComposition)
                .append('\'').append('}').toString();
    }
}
