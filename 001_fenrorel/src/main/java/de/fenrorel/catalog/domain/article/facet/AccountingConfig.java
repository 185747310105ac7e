/*
 * Holds the accounting values for one configuration level of an article: purchase, valuation,
 * landed-cost and initial-sales prices, each next to the currency or country code it belongs to,
 * plus an amortization rate. It sits in the middle of a three-level tree: an AccountingModel keeps
 * a list of these objects as its children, and each of these keeps its own list of
 * AccountingSimple children with the same value fields. Each getter carries the XML mapping and
 * validation annotations, and each setter stores its argument unchanged. Values therefore arrive
 * through setters or the database and XML mappers and are checked later by validation, not on
 * assignment.
 */
package de.fenrorel.catalog.domain.article.facet;

import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.article.ConfigFacet;
import de.fenrorel.catalog.validation.NullMatch;
import de.fenrorel.domain.globalization.ISOCountryCode;
import de.fenrorel.domain.globalization.ISOCurrencyCode;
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
 * The XML propOrder below has to name every mapped property, including children and excluding the
 * transient facet type; JAXB rejects the class if a new getter/setter pair is added without being
 * listed there.
 */
@DatabaseType(inheritance = true)
@NullMatch.List({
        // The five @NullMatch groups tie each price to the code it is stated in; the amortization
        // rate and the child list are not part of any group.
        @NullMatch({"initialPurchasePrice", "initialPurchaseCurrency"}),
        @NullMatch({"lastPurchasePrice", "lastPurchaseCurrency"}),
        @NullMatch({"valuationPrice", "valuationCurrency"}),
        @NullMatch({"landedCostPrice", "landedCostCurrency"}),
        @NullMatch({"initialSalesPrice", "initialSalesCountryCode"})
})
@XmlType(propOrder = {
        "amortizationRate", "children", "initialPurchaseCurrency", "initialPurchasePrice", "landedCostCurrency",
        "landedCostPrice", "lastPurchaseCurrency", "lastPurchasePrice", "valuationCurrency", "valuationPrice",
        "initialSalesCountryCode", "initialSalesPrice"
})
public class AccountingConfig extends ConfigFacet<AccountingModel, AccountingConfig, AccountingSimple, ArticleConfig> {

    // Prices are Integer rather than int, so a price can be null together with its partner
    // currency or country field in the matching @NullMatch group.
    @DatabaseField
    private Integer initialPurchasePrice;

    @DatabaseField
    private ISOCurrencyCode initialPurchaseCurrency;

    @DatabaseField
    private Integer lastPurchasePrice;

    @DatabaseField
    private ISOCurrencyCode lastPurchaseCurrency;

    @DatabaseField
    private Integer valuationPrice;

    @DatabaseField
    private ISOCurrencyCode valuationCurrency;

    @DatabaseField
    private Integer landedCostPrice;

    @DatabaseField
    private ISOCurrencyCode landedCostCurrency;

    // The only value field without a partner code; its 1 to 99 range is declared on the getter,
    // not here.
    @DatabaseField
    private Integer amortizationRate;

    @DatabaseField
    private Integer initialSalesPrice;

    @DatabaseField
    private ISOCountryCode initialSalesCountryCode;

    // Child list required by ConfigFacet. It is stored and returned as the same object, so a
    // caller that changes the list returned by getChildren changes this facet's children.
    @DatabaseField
    private List<AccountingSimple> simpleFacets;

    // The XML mapping sits on the getter, so JAXB reads and writes the value through this getter
    // and its matching setter; renaming only one of the pair breaks the XML property.
    @XmlElement(name = "initialPurchasePrice")
    public Integer getInitialPurchasePrice() {
        return initialPurchasePrice;
    }

    public void setInitialPurchasePrice(final Integer initialPurchasePrice) {
        this.initialPurchasePrice = initialPurchasePrice;
    }

    @XmlElement(name = "initialPurchaseCurrency")
    public ISOCurrencyCode getInitialPurchaseCurrency() {
        return initialPurchaseCurrency;
    }

    public void setInitialPurchaseCurrency(final ISOCurrencyCode initialPurchaseCurrency) {
        this.initialPurchaseCurrency = initialPurchaseCurrency;
    }

    @XmlElement(name = "lastPurchasePrice")
    public Integer getLastPurchasePrice() {
        return lastPurchasePrice;
    }

    public void setLastPurchasePrice(final Integer lastPurchasePrice) {
        this.lastPurchasePrice = lastPurchasePrice;
    }

    @XmlElement(name = "lastPurchaseCurrency")
    public ISOCurrencyCode getLastPurchaseCurrency() {
        return lastPurchaseCurrency;
    }

    public void setLastPurchaseCurrency(final ISOCurrencyCode lastPurchaseCurrency) {
        this.lastPurchaseCurrency = lastPurchaseCurrency;
    }

    @XmlElement(name = "valuationPrice")
    public Integer getValuationPrice() {
        return valuationPrice;
    }

    public void setValuationPrice(final Integer valuationPrice) {
        this.valuationPrice = valuationPrice;
    }

    @XmlElement(name = "valuationCurrency")
    public ISOCurrencyCode getValuationCurrency() {
        return valuationCurrency;
    }

    public void setValuationCurrency(final ISOCurrencyCode valuationCurrency) {
        this.valuationCurrency = valuationCurrency;
    }

    @XmlElement(name = "landedCostPrice")
    public Integer getLandedCostPrice() {
        return landedCostPrice;
    }

    public void setLandedCostPrice(final Integer landedCostPrice) {
        this.landedCostPrice = landedCostPrice;
    }

    @XmlElement(name = "landedCostCurrency")
    public ISOCurrencyCode getLandedCostCurrency() {
        return landedCostCurrency;
    }

    public void setLandedCostCurrency(final ISOCurrencyCode landedCostCurrency) {
        this.landedCostCurrency = landedCostCurrency;
    }

    // Bean Validation accepts only 1 to 99 inclusive when a validator runs, so 0 or 100 fail,
    // while null passes because @Min and @Max treat null as valid.
    @Min(1)
    @Max(99)
    @XmlElement(name = "amortizationRate")
    public Integer getAmortizationRate() {
        return amortizationRate;
    }

    public void setAmortizationRate(final Integer amortizationRate) {
        this.amortizationRate = amortizationRate;
    }

    @XmlElement(name = "initialSalesCountryCode")
    public ISOCountryCode getInitialSalesCountryCode() {
        return initialSalesCountryCode;
    }

    public void setInitialSalesCountryCode(final ISOCountryCode initialSalesCountryCode) {
        this.initialSalesCountryCode = initialSalesCountryCode;
    }

    @XmlElement(name = "initialSalesPrice")
    public Integer getInitialSalesPrice() {
        return initialSalesPrice;
    }

    public void setInitialSalesPrice(final Integer initialSalesPrice) {
        this.initialSalesPrice = initialSalesPrice;
    }

    // Writes the children inside a "simples" wrapper with one "simple" element per entry; for
    // example, two children become one simples element holding two simple elements.
    @Override
    @XmlElement(name = "simple")
    @XmlElementWrapper(name = "simples")
    public List<AccountingSimple> getChildren() {
        return simpleFacets;
    }

    @Override
    public void setChildren(final List<AccountingSimple> simpleFacets) {
        this.simpleFacets = simpleFacets;
    }

    // Fixed facet kind, the same constant the model and simple classes return; @XmlTransient keeps
    // it out of the XML, which is why propOrder does not list it.
    @Override
    @XmlTransient
    public ArticleFacetType getArticleFacetType() {
        return ArticleFacetType.ACCOUNTING;
    }

    // Prints the eleven scalar fields only; the child list is left out, so the length of the
    // output does not grow with the number of simple facets.
    @Override
    public String toString() {
        return "AccountingConfig{" + "initialPurchasePrice=" + initialPurchasePrice + ", initialPurchaseCurrency="
            + initialPurchaseCurrency + ", lastPurchasePrice=" + lastPurchasePrice + ", lastPurchaseCurrency="
            + lastPurchaseCurrency + ", valuationPrice=" + valuationPrice + ", valuationCurrency=" + valuationCurrency
            + ", landedCostPrice=" + landedCostPrice + ", landedCostCurrency=" + landedCostCurrency + ", amortizationRate="
            + amortizationRate + ", initialSalesPrice=" + initialSalesPrice + ", initialSalesCountryCode=" + initialSalesCountryCode
            + '}';
    }
}
