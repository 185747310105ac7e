/*
 * Holds the logistics attributes of an article model: country of origin, customs code, alcohol
 * strength and two option codes, plus the list of LogisticsConfig children beneath it. Each value
 * is a plain field behind a getter and setter. Annotations on the getters drive bean validation
 * and set the JAXB element names, and @DatabaseField marks the persisted fields. getChildren and
 * setChildren are the model-to-config link that ModelFacet requires, and getArticleFacetType tags
 * every instance as LOGISTICS.
 */
package de.fenrorel.catalog.domain.article.facet;

import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.article.ModelFacet;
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
 * JAXB writes the elements in propOrder order, which is alphabetical here; the entry children
 * stands for the getChildren property. JAXB requires every mapped property to appear in propOrder,
 * so a new JAXB-mapped getter must be added to this list or building the JAXB context fails.
 */
@DatabaseType(inheritance = true)
@XmlType(propOrder = {"alcoholStrength", "bootlegTypeCode", "children", "countryOfOrigin", "customsCode", "sortTypeCode"})
public class LogisticsModel
    extends ModelFacet<LogisticsModel, LogisticsConfig, LogisticsSimple, ArticleModel> {

    @DatabaseField
    private ISOCountryCode countryOfOrigin;
    @DatabaseField
    private OptionValueTypeCode bootlegTypeCode;

    @DatabaseField
    private String customsCode;
    @DatabaseField
    private Integer alcoholStrength;
    @DatabaseField
    private OptionValueTypeCode sortTypeCode;
    // These are the config facets below this model, exposed through getChildren rather than
    // through a getter of their own name.
    @DatabaseField
    private List<LogisticsConfig> configFacets;

    @XmlElement(name = "countryOfOrigin")
    public ISOCountryCode getCountryOfOrigin() {
        return countryOfOrigin;
    }

    public void setCountryOfOrigin(final ISOCountryCode countryOfOrigin) {
        this.countryOfOrigin = countryOfOrigin;
    }

    @OptionTypeMatch(OptionType.BOOTLEG_TYPE)
    @XmlElement(name = "bootlegTypeCode")
    public OptionValueTypeCode getBootlegTypeCode() {
        return bootlegTypeCode;
    }

    public void setBootlegTypeCode(final OptionValueTypeCode bootlegTypeCode) {
        this.bootlegTypeCode = bootlegTypeCode;
    }

    @ValidCustomsCode
    @XmlElement(name = "customsCode")
    public String getCustomsCode() {
        return customsCode;
    }

    public void setCustomsCode(final String customsCode) {
        this.customsCode = customsCode;
    }

    // @Min(0L) accepts 0 and rejects negatives. A null value passes, so the strength may stay
    // unset.
    @Min(0L)
    @XmlElement(name = "alcoholStrength")
    public Integer getAlcoholStrength() {
        return alcoholStrength;
    }

    public void setAlcoholStrength(final Integer alcoholStrength) {
        this.alcoholStrength = alcoholStrength;
    }

    @OptionTypeMatch(OptionType.SORT_TYPE)
    @XmlElement(name = "sortTypeCode")
    public OptionValueTypeCode getSortTypeCode() {
        return sortTypeCode;
    }

    public void setSortTypeCode(final OptionValueTypeCode sortTypeCode) {
        this.sortTypeCode = sortTypeCode;
    }

    // The list is written as one configs element with one config element per child. A null list
    // writes no wrapper element.
    @Override
    @XmlElement(name = "config")
    @XmlElementWrapper(name = "configs")
    public List<LogisticsConfig> getChildren() {
        return configFacets;
    }

    @Override
    public void setChildren(final List<LogisticsConfig> configFacets) {
        this.configFacets = configFacets;
    }

    // The value is a constant per class, so nothing is stored, and @XmlTransient keeps it out of
    // the XML.
    @Override
    @XmlTransient
    public ArticleFacetType getArticleFacetType() {
        return ArticleFacetType.LOGISTICS;
    }

    // Prints four of the five scalar fields; sortTypeCode and the config children do not appear in
    // the output.
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("LogisticsModel{");
        sb.append("countryOfOrigin=").append(countryOfOrigin);
        sb.append(", bootlegTypeCode=").append(bootlegTypeCode);
        sb.append(", customsCode='").append(customsCode).append('\'');
        sb.append(", alcoholStrength=").append(alcoholStrength);
        sb.append('}');
        return sb.toString();
    }
}
