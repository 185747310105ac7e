/*
 * Represents the top level of an article. It owns a list of ArticleConfig children and carries
 * model-wide attributes such as name, brand, commodity group, size charts and target groups. The
 * bean is bound to XML through JAXB, persisted through the DatabaseField mapping, and checked by
 * Bean Validation at both field and class level. Extra ModelFacet objects are kept as the list
 * last given to setFacets plus an immutable index by runtime class. afterUnmarshal rebuilds that
 * index after JAXB has filled the list, and getFacet, containsFacet and getFacets read only the
 * index.
 */
package de.fenrorel.catalog.domain.article.facet;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.article.FacetContainer;
import de.fenrorel.catalog.domain.article.ModelFacet;
import de.fenrorel.catalog.domain.brand.BrandCode;
import de.fenrorel.catalog.domain.commodity.CommodityGroupCode;
import de.fenrorel.catalog.domain.silhouette.SilhouetteCode;
import de.fenrorel.catalog.domain.sizing.SizeChartCode;
import de.fenrorel.catalog.validation.CommodityGroupLevelCheck;
import de.fenrorel.catalog.validation.article.UniqueConfigData;
import de.fenrorel.catalog.validation.article.UniqueConfigSkus;
import de.fenrorel.catalog.validation.groups.UpdateChecks;
import de.fenrorel.catalog.validation.sizing.UniqueSizeChartUsage;
import de.fenrorel.domain.TargetGroupSet;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.hibernate.validator.constraints.NotBlank;
import org.hibernate.validator.constraints.NotEmpty;

/**
 * The propOrder names must match this class's JAXB properties and fix the order of the XML
 * elements. UniqueSizeChartUsage and UniqueConfigData run in the default group, while
 * UniqueConfigSkus runs only when the UpdateChecks group is validated.
 */
@XmlType(propOrder = {"brandCode", "children", "commissionArticle", "commodityGroupCode", "description", "facets",
        "globallyRebateable", "mainSupplierCode", "name", "refCode", "riskArticle", "salesChannelsRelease",
        "sizeChartCodes", "targetGroupSet", "silhouetteCode"
    })
@DatabaseType(inheritance = true)
@UniqueSizeChartUsage
@UniqueConfigSkus(groups = UpdateChecks.class)
@UniqueConfigData
public class ArticleModel
        extends ModelFacet<ArticleModel, ArticleConfig, ArticleSimple, ArticleModel>
        implements FacetContainer<ModelFacet> {

    // Fields start as null except the two lists. The constraints on the getters enforce name,
    // brandCode, commodityGroupCode and sizeChartCodes.
    @DatabaseField private String name;
    @DatabaseField private BrandCode brandCode;
    @DatabaseField private CommodityGroupCode commodityGroupCode;
    @DatabaseField private TargetGroupSet targetGroupSet;
    @DatabaseField private String description;
    @DatabaseField private List<SizeChartCode> sizeChartCodes = Lists.newArrayList();
    @DatabaseField private String mainSupplierCode;
    // Stored under the is_phase_out column, the same column name ArticleConfig uses for its field.
    @DatabaseField(name = "is_phase_out")
    private Boolean globallyRebateable;
    @DatabaseField private Boolean riskArticle;
    @DatabaseField private Boolean commissionArticle;
    @DatabaseField private SalesChannelsRelease salesChannelsRelease;
    @DatabaseField private SilhouetteCode silhouetteCode;

    // Empty by default so getChildren returns a list on a new model; setChildren replaces the
    // reference as given.
    @DatabaseField
    private List<ArticleConfig> configFacets = Lists.newArrayList();
    private String refCode;

    // Null until setFacets runs; afterwards an immutable map from each facet's exact class to that
    // facet.
    private Map<Class<ModelFacet>, ModelFacet> facets;
    // JAXB hands setFacets an empty list and fills it afterwards; afterUnmarshal indexes it again.
    private List<ModelFacet> facetList;

    // NotBlank rejects null, empty and whitespace-only names.
    @NotBlank
    @XmlElement(name = "name", required = true)
    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    @NotNull
    @Valid
    @XmlElement(name = "brandCode", required = true)
    public BrandCode getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(final BrandCode brandCode) {
        this.brandCode = brandCode;
    }

    @NotNull
    @Valid
    @CommodityGroupLevelCheck(3)
    @XmlElement(name = "commodityGroupCode", required = true)
    public CommodityGroupCode getCommodityGroupCode() {
        return commodityGroupCode;
    }

    public void setCommodityGroupCode(final CommodityGroupCode commodityGroupCode) {
        this.commodityGroupCode = commodityGroupCode;
    }

    // This getter has a side effect: the first read of a null value stores TargetGroupSet.none()
    // in the field. Because of that, toString prints null until this getter has been called, and
    // marshalling always gets a non-null set.
    @XmlElementWrapper(name = "targetGroupSet", required = false)
    @XmlElement(name = "targetGroup", required = false)
    public TargetGroupSet getTargetGroupSet() {
        if (null == targetGroupSet) {
            // an absent value falls back to an empty target group set
            targetGroupSet = TargetGroupSet.none();
        }

        return targetGroupSet;
    }

    public void setTargetGroupSet(final TargetGroupSet targetGroupSet) {
        this.targetGroupSet = targetGroupSet;
    }

    @XmlElement(name = "description")
    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    // Must be non-null and hold at least one code, and @Valid cascades into each SizeChartCode.
    // The empty list a new model starts with fails NotEmpty until codes are added.
    @NotEmpty
    @NotNull
    @Valid
    @XmlElementWrapper(name = "sizeChartCodes", required = true)
    @XmlElement(name = "sizeChartCode", required = true)
    public List<SizeChartCode> getSizeChartCodes() {
        return sizeChartCodes;
    }

    public void setSizeChartCodes(final List<SizeChartCode> sizeChartCodes) {
        this.sizeChartCodes = sizeChartCodes;
    }

    @XmlElement(name = "mainSupplierCode")
    public String getMainSupplierCode() {
        return mainSupplierCode;
    }

    public void setMainSupplierCode(final String mainSupplierCode) {
        this.mainSupplierCode = mainSupplierCode;
    }

    // Boxed Boolean, so null means unset; JAXB leaves out the element while it is null.
    @XmlElement(name = "globallyRebateable")
    public Boolean getGloballyRebateable() {
        return globallyRebateable;
    }

    public void setGloballyRebateable(final Boolean globallyRebateable) {
        this.globallyRebateable = globallyRebateable;
    }

    @XmlElement(name = "riskArticle")
    public Boolean getRiskArticle() {
        return riskArticle;
    }

    public void setRiskArticle(final Boolean riskArticle) {
        this.riskArticle = riskArticle;
    }

    @XmlElement(name = "commissionArticle")
    public Boolean getCommissionArticle() {
        return commissionArticle;
    }

    public void setCommissionArticle(final Boolean commissionArticle) {
        this.commissionArticle = commissionArticle;
    }

    @XmlElement(name = "salesChannelsRelease")
    public SalesChannelsRelease getSalesChannelsRelease() {
        return salesChannelsRelease;
    }

    public void setSalesChannelsRelease(final SalesChannelsRelease salesChannelsRelease) {
        this.salesChannelsRelease = salesChannelsRelease;
    }

    @XmlElement(name = "silhouetteCode")
    public SilhouetteCode getSilhouetteCode() {
        return silhouetteCode;
    }

    public void setSilhouetteCode(final SilhouetteCode silhouetteCode) {
        this.silhouetteCode = silhouetteCode;
    }

    // Returns the live list rather than a copy. @Valid cascades validation into every config, and
    // in XML each config appears as a config element inside a configs wrapper.
    @Override
    @Valid
    @XmlElement(name = "config")
    @XmlElementWrapper(name = "configs")
    public List<ArticleConfig> getChildren() {
        return configFacets;
    }

    @Override
    public void setChildren(final List<ArticleConfig> configFacets) {
        this.configFacets = configFacets;
    }

    // Matches only the exact runtime class used as the key, so a supertype yields null, as does a
    // model whose facets were never set. The unchecked cast is sound because each key is its
    // value's own class.
    public <ModelFacetClass extends ModelFacet> ModelFacetClass getFacet(
            final Class<ModelFacetClass> type) {

        if (null == facets) {
            return null;
        }

        return (ModelFacetClass) facets.get(type);
    }

    // Remembers the list for afterUnmarshal and indexes it with Guava's uniqueIndex. That call
    // throws IllegalArgumentException if two facets have the same class and NullPointerException
    // for a null list or element. Later additions to the list are not indexed until this runs
    // again.
    @Override
    public void setFacets(final List<ModelFacet> facets) {
        this.facetList = facets;
        this.facets = Maps.uniqueIndex(facets,
                new Function<ModelFacet, Class<ModelFacet>>() {
                            @Override
                            public Class<ModelFacet> apply(final ModelFacet input) {
                                return (Class<ModelFacet>) input.getClass();
                            }
                });
    }

    // JAXB invokes this reflectively once the element is fully read, when the facet list handed to
    // setFacets is finally populated; re-running setFacets brings the index up to date.
    private void afterUnmarshal(final Unmarshaller unmarshaller, final Object parent) {
        if (facetList != null) {
            setFacets(facetList);
        }
    }

    // Written as facet elements inside a facets wrapper. The result is an immutable copy in the
    // original list order, or null if setFacets has never run.
    @XmlElement(name = "facet")
    @XmlElementWrapper(name = "facets")
    @Override
    public List<ModelFacet> getFacets() {
        if (null == facets) {
            return null;
        } else {
            return ImmutableList.copyOf(facets.values());
        }
    }

    // Uses the same exact-class key as getFacet and answers false instead of failing when no
    // facets exist.
    public <ModelFacetClass extends ModelFacet>
    boolean containsFacet(final Class<ModelFacetClass> type) {

        return facets != null && facets.containsKey(type);
    }

    // A model is its own base, so this returns this; it is kept out of XML so the self-reference
    // is not marshalled.
    @XmlTransient
    @Override
    public ArticleModel getBaseFacet() {
        return this;
    }

    // Always throws IllegalStateException, since a top-level model cannot be given another base.
    @Override
    public void setBaseFacet(final ArticleModel articleModel) {
        throw new IllegalStateException(
            "Cannot set ArticleModel to ArticleModel. This is already a top level object.");
    }

    // Returns null for the model itself and is kept out of XML.
    @Override
    @XmlTransient
    public ArticleFacetType getArticleFacetType() {

        return null;
    }

    @XmlElement(name = "refCode")
    public String getRefCode() {
        return refCode;
    }

    public void setRefCode(final String refCode) {
        this.refCode = refCode;
    }

    // Leaves out the child configs, the facets, silhouetteCode and refCode. targetGroupSet shows
    // null until getTargetGroupSet has been called.
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ArticleModel");
        sb.append("{name='").append(name).append('\'');
        sb.append(", brandCode=").append(brandCode);
        sb.append(", commodityGroupCode=").append(commodityGroupCode);
        sb.append(", targetGroupSet=").append(targetGroupSet);
        sb.append(", description='").append(description).append('\'');
        sb.append(", sizeChartCodes=").append(sizeChartCodes);
        sb.append(", mainSupplierCode='").append(mainSupplierCode).append('\'');
        sb.append(", globallyRebateable=").append(globallyRebateable);
        sb.append(", riskArticle=").append(riskArticle);
        sb.append(", commissionArticle=").append(commissionArticle);
        sb.append(", salesChannelsRelease=").append(salesChannelsRelease);
        sb.append('}');
        return sb.toString();
    }
}
