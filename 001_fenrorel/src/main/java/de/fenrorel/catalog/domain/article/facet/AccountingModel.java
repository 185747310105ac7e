/*
 * Top of the accounting facet tree for an article model: it holds two tax classification codes and
 * the list of AccountingConfig children, each of which in turn holds AccountingSimple children.
 * The price, currency and amortization fields live only on those lower levels; this level carries
 * no prices.
 */
package de.fenrorel.catalog.domain.article.facet;

import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.article.ModelFacet;
import de.fenrorel.catalog.domain.article.OptionType;
import de.fenrorel.catalog.domain.article.OptionValueTypeCode;
import de.fenrorel.catalog.validation.OptionTypeMatch;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists the children and both tax codes, which are all the mapped properties; the
 * transient facet type is left out.
 */
@DatabaseType(inheritance = true)
@XmlType(propOrder = {
        "children", "inputTaxClassificationTypeCode", "valueAddedTaxClassificationTypeCode"
})
public class AccountingModel extends ModelFacet<AccountingModel, AccountingConfig, AccountingSimple, ArticleModel> {

    @DatabaseField
    private OptionValueTypeCode valueAddedTaxClassificationTypeCode;

    @DatabaseField
    private OptionValueTypeCode inputTaxClassificationTypeCode;

    // Config children, kept and handed back as the same list object with no copy.
    @DatabaseField
    private List<AccountingConfig> configFacets;

    // @OptionTypeMatch ties this code to the TAX_CLASSIFICATION option type; the input tax code
    // below carries the same constraint.
    @OptionTypeMatch(OptionType.TAX_CLASSIFICATION)
    @XmlElement(name = "valueAddedTaxClassificationTypeCode")
    public OptionValueTypeCode getValueAddedTaxClassificationTypeCode() {
        return valueAddedTaxClassificationTypeCode;
    }

    public void setValueAddedTaxClassificationTypeCode(final OptionValueTypeCode valueAddedTaxClassificationTypeCode) {
        this.valueAddedTaxClassificationTypeCode = valueAddedTaxClassificationTypeCode;
    }

    @OptionTypeMatch(OptionType.TAX_CLASSIFICATION)
    @XmlElement(name = "inputTaxClassificationTypeCode")
    public OptionValueTypeCode getInputTaxClassificationTypeCode() {
        return inputTaxClassificationTypeCode;
    }

    public void setInputTaxClassificationTypeCode(final OptionValueTypeCode inputTaxClassificationTypeCode) {
        this.inputTaxClassificationTypeCode = inputTaxClassificationTypeCode;
    }

    // Writes the children inside a "configs" wrapper with one "config" element per entry.
    @Override
    @XmlElement(name = "config")
    @XmlElementWrapper(name = "configs")
    public List<AccountingConfig> getChildren() {
        return configFacets;
    }

    @Override
    public void setChildren(final List<AccountingConfig> configFacets) {
        this.configFacets = configFacets;
    }

    // Same ACCOUNTING constant as the config and simple classes; transient, so it never appears in
    // the XML.
    @Override
    @XmlTransient
    public ArticleFacetType getArticleFacetType() {
        return ArticleFacetType.ACCOUNTING;
    }

    // Prints only the two tax codes and leaves out the children list.
    @Override
    public String toString() {
        return "AccountingModel{" + "valueAddedTaxClassificationTypeCode=" + valueAddedTaxClassificationTypeCode
            + ", inputTaxClassificationTypeCode=" + inputTaxClassificationTypeCode + '}';
    }
}
