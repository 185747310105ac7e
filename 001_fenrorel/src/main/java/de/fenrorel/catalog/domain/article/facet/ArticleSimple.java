/*
 * Holds the simple-level article data: two boolean flags named in @TrueCheck, optional Boolean
 * attributes, the current and previous EAN-13 codes, the size codes, a sales-channel release and a
 * reference code. The object is the top of its own facet hierarchy, since getBaseFacet returns
 * itself and setBaseFacet always throws. Further SimpleFacet objects are attached through
 * setFacets, which keeps the raw list and builds a map keyed by each facet's exact runtime class.
 * getFacet, containsFacet and getFacets all read that map, and a JAXB callback rebuilds it after
 * XML reading.
 */
package de.fenrorel.catalog.domain.article.facet;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.article.FacetContainer;
import de.fenrorel.catalog.domain.article.Inherited;
import de.fenrorel.catalog.domain.article.SimpleFacet;
import de.fenrorel.catalog.domain.ean.Ean13;
import de.fenrorel.catalog.domain.sizing.SizeCode;
import de.fenrorel.catalog.validation.TrueCheck;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.hibernate.validator.constraints.NotEmpty;

/**
 * propOrder fixes the order of the XML elements and must name every XML property, so a new
 * property needs an entry here too or JAXB rejects the mapping.
 */
@DatabaseType(inheritance = true)
@XmlType(propOrder = {"ean", "facets", "globallyRebateable", "partnerArticle", "previousEans", "refCode",
            "riskArticle", "salesChannelsRelease", "sizeCodes", "zalandoArticle"})
@TrueCheck({"zalandoArticle", "partnerArticle"})
public class ArticleSimple extends SimpleFacet<ArticleModel, ArticleConfig, ArticleSimple, ArticleSimple>
    implements FacetContainer<SimpleFacet>
{
    @DatabaseField
    private boolean zalandoArticle;

    @DatabaseField
    private boolean partnerArticle;

    // Stored in the database column is_phase_out although exposed as globallyRebateable; null
    // means not given, while the two primitive flags above default to false.
    @DatabaseField(name = "is_phase_out")
    private Boolean globallyRebateable;

    @DatabaseField
    private Boolean riskArticle;

    @DatabaseField
    private Ean13 ean;

    // Starts as an empty list rather than null, but setPreviousEans can replace it with any list,
    // including null.
    @DatabaseField
    private List<Ean13> previousEans = Lists.<Ean13>newArrayList();

    // Starts empty, so a freshly built instance fails the @NotEmpty check on getSizeCodes until at
    // least one size code is added.
    @DatabaseField
    private List<SizeCode> sizeCodes = Lists.<SizeCode>newArrayList();

    @DatabaseField
    private SalesChannelsRelease salesChannelsRelease;

    // Index of the attached facets by exact runtime class; null until setFacets runs, and each
    // reader treats that as having no facets.
    private Map<Class<SimpleFacet>, SimpleFacet> facets;
    // JAXB hands setFacets an empty list and fills it afterwards; afterUnmarshal indexes it again.
    private List<SimpleFacet> facetList;

    private String refCode;

    // No-argument constructor, which JAXB needs to create instances while reading XML.
    public ArticleSimple() { }

    @XmlElement(name = "zalandoArticle")
    public boolean isZalandoArticle() {
        return this.zalandoArticle;
    }

    public void setZalandoArticle(boolean zalandoArticle) {
        this.zalandoArticle = zalandoArticle;
    }

    @XmlElement(name = "partnerArticle")
    public boolean isPartnerArticle() {
        return this.partnerArticle;
    }

    public void setPartnerArticle(boolean partnerArticle) {
        this.partnerArticle = partnerArticle;
    }

    @Inherited
    @XmlElement(name = "globallyRebateable")
    public Boolean getGloballyRebateable() {
        return this.globallyRebateable;
    }

    public void setGloballyRebateable(Boolean globallyRebateable) {
        this.globallyRebateable = globallyRebateable;
    }

    @Inherited
    @XmlElement(name = "riskArticle")
    public Boolean getRiskArticle() {
        return this.riskArticle;
    }

    public void setRiskArticle(Boolean riskArticle) {
        this.riskArticle = riskArticle;
    }

    @XmlElement(name = "ean")
    public Ean13 getEan() {
        return this.ean;
    }

    public void setEan(Ean13 ean) {
        this.ean = ean;
    }

    @XmlElement(name = "previousEans")
    public List<Ean13> getPreviousEans() {
        return this.previousEans;
    }

    public void setPreviousEans(List<Ean13> previousEans) {
        this.previousEans = previousEans;
    }

    @Valid
    @NotEmpty
    @XmlElementWrapper(name = "sizeCodes", required = true)
    @XmlElement(name = "sizeCode", required = true)
    public List<SizeCode> getSizeCodes() {
        return this.sizeCodes;
    }

    public void setSizeCodes(List<SizeCode> sizeCodes) {
        this.sizeCodes = sizeCodes;
    }

    @Inherited
    @XmlElement(name = "salesChannelsRelease")
    public SalesChannelsRelease getSalesChannelsRelease() {
        return salesChannelsRelease;
    }

    public void setSalesChannelsRelease(SalesChannelsRelease salesChannelsRelease) {
        this.salesChannelsRelease = salesChannelsRelease;
    }

    // Looks the type up by exact class, so asking for a superclass or interface of a stored facet
    // returns null; also null when no facets were set or the type is absent. Each value is stored
    // under its own getClass(), so the value found for type is an instance of type.
    @SuppressWarnings("unchecked")
    public <SimpleFacetClass extends SimpleFacet> SimpleFacetClass getFacet(Class<SimpleFacetClass> type) {

        if (facets == null) {
            return null;
        }

        // safe cast
        return (SimpleFacetClass) facets.get(type);
    }

    @Override
    public void setFacets(List<SimpleFacet> facets) {
        this.facetList = facets;
        // Guava's uniqueIndex builds an immutable map in list order; two facets of the same
        // runtime class make it throw IllegalArgumentException and a null element throws
        // NullPointerException, and in that case facetList already holds the new list while the
        // map is unchanged.
        this.facets = Maps.uniqueIndex(facets, new Function<SimpleFacet, Class<SimpleFacet>>() {

                @SuppressWarnings("unchecked")
                @Override
                public Class<SimpleFacet> apply(SimpleFacet input) {
                    return (Class<SimpleFacet>) input.getClass();
                }
            });
    }

    // JAXB finds this private callback by name; a null list means no facets were given, so the map
    // is left as it was.
    private void afterUnmarshal(final Unmarshaller unmarshaller, final Object parent) {
        if (facetList != null) {
            setFacets(facetList);
        }
    }

    // Returns a new immutable list in the order given to setFacets, so callers cannot change the
    // index through it; null when nothing was set, which leaves the facets element out of the XML.
    @Override
    @XmlElement(name = "facets")
    public List<SimpleFacet> getFacets() {

        if (facets == null) {
            return null;
        }

        return ImmutableList.copyOf(facets.values());
    }

    // Uses the same exact-class match as getFacet and returns false rather than failing when no
    // facets were set.
    public <SimpleFacetClass extends SimpleFacet> boolean containsFacet(Class<SimpleFacetClass> type) {
        return facets != null && facets.containsKey(type);
    }

    // Always throws, because this class is the base of its own hierarchy.
    @Override
    public void setBaseFacet(ArticleSimple articleSimple) {
        throw new IllegalStateException("Cannot set ArticleSimple to ArticleSimple. "
                + "This is already a top level object.");
    }

    @XmlTransient
    @Override
    public ArticleSimple getBaseFacet() {
        return this;
    }

    // Has no facet type and returns null, so callers comparing facet types must allow for null
    // here.
    @XmlTransient
    @Override
    public ArticleFacetType getArticleFacetType() {
        return null;
    }

    @XmlElement(name = "refCode")
    public String getRefCode() {
        return refCode;
    }

    public void setRefCode(String refCode) {
        this.refCode = refCode;
    }

    // Leaves out previousEans and refCode; facets prints the class-keyed map, or null.
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer();
        sb.append("ArticleSimple");
        sb.append("{zalandoArticle=").append(zalandoArticle);
        sb.append(", partnerArticle=").append(partnerArticle);
        sb.append(", globallyRebateable=").append(globallyRebateable);
        sb.append(", riskArticle=").append(riskArticle);
        sb.append(", salesChannelsRelease=").append(salesChannelsRelease);
        sb.append(", ean=").append(ean);
        sb.append(", sizeCodes=").append(sizeCodes);
        sb.append(", facets= ").append(facets);
        sb.append('}');
        return sb.toString();
    }
}
