/*
 * Represents one article configuration, which sits between an ArticleModel parent and its
 * ArticleSimple children. The bean is read and written as XML through JAXB, persisted field by
 * field through the DatabaseField mapping, and checked by Bean Validation. Scalar attributes are
 * plain get/set pairs, and the child simples live in a mutable list. Extra ConfigFacet objects are
 * kept twice: as the list last passed to setFacets and as an immutable map keyed by each facet's
 * runtime class. setFacets builds that map, afterUnmarshal rebuilds it once JAXB has filled the
 * list, and getFacet, containsFacet and getFacets read only the map.
 */
package de.fenrorel.catalog.domain.article.facet;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.article.ConfigFacet;
import de.fenrorel.catalog.domain.article.FacetContainer;
import de.fenrorel.catalog.domain.article.Inherited;
import de.fenrorel.catalog.domain.article.OptionType;
import de.fenrorel.catalog.domain.article.OptionValueTypeCode;
import de.fenrorel.catalog.domain.article.material.MaterialCode;
import de.fenrorel.catalog.domain.color.ColorCode;
import de.fenrorel.catalog.domain.commons.adapter.JodaDateTimeAdapter;
import de.fenrorel.catalog.domain.season.SeasonCode;
import de.fenrorel.catalog.validation.NotNullColors;
import de.fenrorel.catalog.validation.OptionTypeMatch;
import de.fenrorel.catalog.validation.article.UniqueSimpleSkus;
import de.fenrorel.catalog.validation.groups.SizeChecks;
import de.fenrorel.catalog.validation.groups.UpdateChecks;
import de.fenrorel.catalog.validation.sizing.SimpleSizesUnique;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.groups.Default;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * Every name in propOrder must match a JAXB property of this class (for example children for the
 * getChildren/setChildren pair), and the XML elements are written in this order. SimpleSizesUnique
 * runs in both the Default and SizeChecks groups, while UniqueSimpleSkus runs only when validation
 * is asked for with the UpdateChecks group.
 */
@XmlType(propOrder = {"children", "commissionArticle", "dispositionLocked", "facets", "firstSeasonCode",
        "globallyRebateable", "keystyle", "keystyleDeliveryDate", "mainColorCode", "mainMaterialCode",
        "mainSupplierCode", "patternTypeCode", "refCode", "reloadedArticle", "riskArticle", "salesChannelsRelease",
        "seasonCode", "secondColorCode", "subSeasonTypeCode", "thirdColorCode", "keyValueItem"
    })
@DatabaseType(inheritance = true)
@SimpleSizesUnique(groups = {Default.class, SizeChecks.class})
@NotNullColors
@UniqueSimpleSkus(groups = UpdateChecks.class)
public class ArticleConfig extends ConfigFacet<ArticleModel, ArticleConfig, ArticleSimple, ArticleConfig> implements
        FacetContainer<ConfigFacet> {

    // The codes below start as null. The @NotNull on the getters rejects a null firstSeasonCode,
    // seasonCode or mainColorCode, while the other codes may stay unset.
    @DatabaseField private SeasonCode firstSeasonCode;
    @DatabaseField private SeasonCode seasonCode;
    @DatabaseField private OptionValueTypeCode subSeasonTypeCode;
    @DatabaseField private ColorCode mainColorCode;
    @DatabaseField private ColorCode secondColorCode;
    @DatabaseField private ColorCode thirdColorCode;
    @DatabaseField private MaterialCode mainMaterialCode;
    // Primitive flags default to false and cannot express an unset state, unlike the Boolean
    // fields further down, which stay null until set.
    @DatabaseField private boolean reloadedArticle;
    @DatabaseField private boolean keystyle;
    @DatabaseField private DateTime keystyleDeliveryDate;
    @DatabaseField private boolean dispositionLocked;
    @DatabaseField private String mainSupplierCode;
    // Persisted under the column name is_phase_out instead of a name taken from the field.
    @DatabaseField(name = "is_phase_out")
    private Boolean globallyRebateable;
    @DatabaseField private Boolean riskArticle;
    @DatabaseField private Boolean commissionArticle;
    @DatabaseField private Boolean keyValueItem;
    @DatabaseField private OptionValueTypeCode patternTypeCode;
    @DatabaseField private SalesChannelsRelease salesChannelsRelease;

    // Starts as an empty list so getChildren returns a list on a new instance; setChildren can
    // still replace it with any list, including null.
    @DatabaseField
    private List<ArticleSimple> simpleFacets = Lists.newArrayList();
    // Index built by setFacets, keyed by the exact runtime class of each facet; null until
    // setFacets has run and immutable once built.
    private Map<Class<ConfigFacet>, ConfigFacet> facets;
    // JAXB hands setFacets an empty list and fills it afterwards; afterUnmarshal indexes it again.
    private List<ConfigFacet> facetList;
    // Plain XML property without a DatabaseField annotation, so the database mapping does not
    // carry it.
    private String refCode;

    @XmlElement(name = "reloadedArticle")
    public boolean isReloadedArticle() {
        return reloadedArticle;
    }

    public void setReloadedArticle(final boolean reloadedArticle) {
        this.reloadedArticle = reloadedArticle;
    }

    @XmlElement(name = "keystyle")
    public boolean isKeystyle() {
        return keystyle;
    }

    public void setKeystyle(final boolean keystyle) {
        this.keystyle = keystyle;
    }

    // JodaDateTimeAdapter converts this Joda DateTime to and from its XML text form.
    @XmlElement(name = "keystyleDeliveryDate")
    @XmlJavaTypeAdapter(JodaDateTimeAdapter.class)
    public DateTime getKeystyleDeliveryDate() {
        return keystyleDeliveryDate;
    }

    public void setKeystyleDeliveryDate(final DateTime keystyleDeliveryDate) {
        this.keystyleDeliveryDate = keystyleDeliveryDate;
    }

    @XmlElement(name = "dispositionLocked")
    public boolean isDispositionLocked() {
        return dispositionLocked;
    }

    public void setDispositionLocked(final boolean dispositionLocked) {
        this.dispositionLocked = dispositionLocked;
    }

    @XmlElement(name = "mainSupplierCode")
    public String getMainSupplierCode() {
        return mainSupplierCode;
    }

    public void setMainSupplierCode(final String mainSupplierCode) {
        this.mainSupplierCode = mainSupplierCode;
    }

    @Inherited
    @XmlElement(name = "globallyRebateable")
    public Boolean getGloballyRebateable() {
        return globallyRebateable;
    }

    public void setGloballyRebateable(final Boolean globallyRebateable) {
        this.globallyRebateable = globallyRebateable;
    }

    @Inherited
    @XmlElement(name = "riskArticle")
    public Boolean getRiskArticle() {
        return riskArticle;
    }

    public void setRiskArticle(final Boolean riskArticle) {
        this.riskArticle = riskArticle;
    }

    @Inherited
    @XmlElement(name = "commissionArticle")
    public Boolean getCommissionArticle() {
        return commissionArticle;
    }

    public void setCommissionArticle(final Boolean commissionArticle) {
        this.commissionArticle = commissionArticle;
    }

    // Optional in the XML; it stays null when the element is absent.
    @XmlElement(name = "keyValueItem", required = false)
    public Boolean getKeyValueItem() {
        return keyValueItem;
    }

    public void setKeyValueItem(final Boolean keyValueItem) {
        this.keyValueItem = keyValueItem;
    }

    // Required both by the XML binding and by Bean Validation; @Valid also cascades validation
    // into the SeasonCode itself.
    @NotNull
    @Valid
    @XmlElement(name = "firstSeasonCode", required = true)
    public SeasonCode getFirstSeasonCode() {
        return firstSeasonCode;
    }

    public void setFirstSeasonCode(final SeasonCode firstSeasonCode) {
        this.firstSeasonCode = firstSeasonCode;
    }

    @NotNull
    @Valid
    @XmlElement(name = "seasonCode", required = true)
    public SeasonCode getSeasonCode() {
        return seasonCode;
    }

    public void setSeasonCode(final SeasonCode seasonCode) {
        this.seasonCode = seasonCode;
    }

    @NotNull
    @Valid
    @XmlElement(name = "mainColorCode", required = true)
    public ColorCode getMainColorCode() {
        return mainColorCode;
    }

    public void setMainColorCode(final ColorCode mainColorCode) {
        this.mainColorCode = mainColorCode;
    }

    @Valid
    @XmlElement(name = "secondColorCode")
    public ColorCode getSecondColorCode() {
        return secondColorCode;
    }

    public void setSecondColorCode(final ColorCode secondColorCode) {
        this.secondColorCode = secondColorCode;
    }

    @Valid
    @XmlElement(name = "thirdColorCode")
    public ColorCode getThirdColorCode() {
        return thirdColorCode;
    }

    public void setThirdColorCode(final ColorCode thirdColorCode) {
        this.thirdColorCode = thirdColorCode;
    }

    @Valid
    @XmlElement(name = "mainMaterialCode")
    public MaterialCode getMainMaterialCode() {
        return mainMaterialCode;
    }

    public void setMainMaterialCode(final MaterialCode mainMaterialCode) {
        this.mainMaterialCode = mainMaterialCode;
    }

    // OptionTypeMatch ties this code to the SUB_SEASON option type, and patternTypeCode below to
    // PATTERN; neither getter carries @NotNull.
    @OptionTypeMatch(value = OptionType.SUB_SEASON)
    @XmlElement(name = "subSeasonTypeCode")
    public OptionValueTypeCode getSubSeasonTypeCode() {
        return subSeasonTypeCode;
    }

    public void setSubSeasonTypeCode(final OptionValueTypeCode subSeasonTypeCode) {
        this.subSeasonTypeCode = subSeasonTypeCode;
    }

    @OptionTypeMatch(value = OptionType.PATTERN)
    @XmlElement(name = "patternTypeCode")
    public OptionValueTypeCode getPatternTypeCode() {
        return patternTypeCode;
    }

    public void setPatternTypeCode(final OptionValueTypeCode patternTypeCode) {
        this.patternTypeCode = patternTypeCode;
    }

    @Inherited
    @XmlElement(name = "salesChannelsRelease")
    public SalesChannelsRelease getSalesChannelsRelease() {
        return salesChannelsRelease;
    }

    public void setSalesChannelsRelease(final SalesChannelsRelease salesChannelsRelease) {
        this.salesChannelsRelease = salesChannelsRelease;
    }

    // Returns the live list, not a copy, so callers that add or remove simples change this config
    // directly. @Valid cascades validation into each simple, and in XML they appear as simple
    // elements inside a simples wrapper.
    @Override
    @Valid
    @XmlElement(name = "simple")
    @XmlElementWrapper(name = "simples")
    public List<ArticleSimple> getChildren() {
        return simpleFacets;
    }

    @Override
    public void setChildren(final List<ArticleSimple> simpleFacets) {
        this.simpleFacets = simpleFacets;
    }

    // Looks the facet up by exact class, so asking for a superclass or interface of a stored facet
    // returns null, as does any call before setFacets. The unchecked cast holds because each key
    // is the class of its own value.
    public <ConfigFacetClass extends ConfigFacet> ConfigFacetClass getFacet(
            final Class<ConfigFacetClass> type) {

        if (null == facets) {
            return null;
        }

        return (ConfigFacetClass) facets.get(type);
    }

    // Keeps the given list for afterUnmarshal and indexes it by runtime class with Guava's
    // uniqueIndex. That call throws IllegalArgumentException when two facets share a class (for
    // example two instances of the same facet type) and NullPointerException on a null list or
    // element. The index is a snapshot: elements added to the list later are missing from it until
    // setFacets runs again.
    @Override
    public void setFacets(final List<ConfigFacet> facets) {
        this.facetList = facets;
        this.facets = Maps.uniqueIndex(facets,
                new Function<ConfigFacet, Class<ConfigFacet>>() {
                    @Override
                    public Class<ConfigFacet> apply(final ConfigFacet input) {
                        return (Class<ConfigFacet>) input.getClass();
                    }
                });
    }

    // JAXB calls this private callback by reflection once the element is fully read and the facet
    // list is complete. Without it, the index would stay as empty as the list was when setFacets
    // first ran.
    private void afterUnmarshal(final Unmarshaller unmarshaller, final Object parent) {
        if (facetList != null) {
            setFacets(facetList);
        }
    }

    // Uses the same exact-class lookup as getFacet and answers false, not an exception, when no
    // facets were set.
    public <ConfigFacetClass extends ConfigFacet>
    boolean containsFacet(final Class<ConfigFacetClass> type) {

        return facets != null && facets.containsKey(type);
    }

    // Returns an immutable copy of the indexed facets in their original list order, so changes to
    // the result do not reach this config. It returns null, not an empty list, until setFacets has
    // run. Each facet is written as its own facets element, with no wrapper.
    @Override
    @XmlElement(name = "facets")
    public List<ConfigFacet> getFacets() {
        if (null == facets) {
            return null;
        } else {
            return ImmutableList.copyOf(facets.values());
        }
    }

    // A config is its own base facet, so another one can never be assigned; every call throws
    // IllegalStateException.
    @Override
    public void setBaseFacet(final ArticleConfig articleConfig) {
        throw new IllegalStateException(
            "Cannot set ArticleConfig to ArticleConfig. This is already a top level object.");
    }

    // Always returns this, and is excluded from XML so the self-reference is not marshalled.
    @Override
    @XmlTransient
    public ArticleConfig getBaseFacet() {
        return this;
    }

    // The config itself has no facet type here, so this returns null; it is also kept out of XML.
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

    // Prints the season, color, material, flag, supplier and release fields; the child simples,
    // the facets and refCode are not included.
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ArticleConfig [firstSeasonCode=");
        builder.append(firstSeasonCode);
        builder.append(", seasonCode=");
        builder.append(seasonCode);
        builder.append(", subSeasonTypeCode=");
        builder.append(subSeasonTypeCode);
        builder.append(", mainColorCode=");
        builder.append(mainColorCode);
        builder.append(", secondColorCode=");
        builder.append(secondColorCode);
        builder.append(", thirdColorCode=");
        builder.append(thirdColorCode);
        builder.append(", mainMaterialCode=");
        builder.append(mainMaterialCode);
        builder.append(", reloadedArticle=");
        builder.append(reloadedArticle);
        builder.append(", keystyle=");
        builder.append(keystyle);
        builder.append(", keystyleDeliveryDate=");
        builder.append(keystyleDeliveryDate);
        builder.append(", dispositionLocked=");
        builder.append(dispositionLocked);
        builder.append(", mainSupplierCode=");
        builder.append(mainSupplierCode);
        builder.append(", globallyRebateable=");
        builder.append(globallyRebateable);
        builder.append(", riskArticle=");
        builder.append(riskArticle);
        builder.append(", commissionArticle=");
        builder.append(commissionArticle);
        builder.append(", patternTypeCode=");
        builder.append(patternTypeCode);
        builder.append(", salesChannelsRelease=");
        builder.append(salesChannelsRelease);
        builder.append("]");
        return builder.toString();
    }
}
