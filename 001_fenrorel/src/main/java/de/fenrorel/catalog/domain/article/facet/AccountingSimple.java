/*
 * Holds the accounting values at the lowest level of the facet tree, as the child entries of an
 * AccountingConfig. It has the same eleven price, currency, country and rate fields as
 * AccountingConfig, with the same @NullMatch pairs and the same 1 to 99 rate range. It declares no
 * children of its own, so its XML order has no children entry. Unlike the config level, every
 * value getter is also marked @Inherited next to its XML and validation annotations, and setters
 * store values unchanged.
 */
package de.fenrorel.catalog.domain.article.facet;

import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.article.Inherited;
import de.fenrorel.catalog.domain.article.SimpleFacet;
import de.fenrorel.catalog.validation.NullMatch;
import de.fenrorel.domain.globalization.ISOCountryCode;
import de.fenrorel.domain.globalization.ISOCurrencyCode;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@DatabaseType(inheritance = true)
@NullMatch.List({
        // Four pairs couple a price with a currency; the last pairs the initial sales price with a
        // country code instead.
        @NullMatch({"initialPurchasePrice", "initialPurchaseCurrency"}),
        @NullMatch({"lastPurchasePrice", "lastPurchaseCurrency"}),
        @NullMatch({"valuationPrice", "valuationCurrency"}),
        @NullMatch({"landedCostPrice", "landedCostCurrency"}),
        @NullMatch({"initialSalesPrice", "initialSalesCountryCode"})
})
@XmlType(propOrder = {
        "amortizationRate", "initialPurchaseCurrency", "initialPurchasePrice", "landedCostCurrency", "landedCostPrice",
        "lastPurchaseCurrency", "lastPurchasePrice", "valuationCurrency", "valuationPrice",
        "initialSalesCountryCode", "initialSalesPrice"
})
public class AccountingSimple extends SimpleFacet<AccountingModel, AccountingConfig, AccountingSimple, ArticleSimple> {

    // Integer rather than int, so a price can be null together with its partner code.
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

    // The rate is the only field in no @NullMatch pair; its bounds sit on its getter.
    @DatabaseField
    private Integer amortizationRate;

    @DatabaseField
    private Integer initialSalesPrice;

    @DatabaseField
    private ISOCountryCode initialSalesCountryCode;

    // Each of the eleven value getters here carries @Inherited, while the matching getters in
    // AccountingConfig do not; the facet type getter is not marked.
    @Inherited
    @XmlElement(name = "initialPurchasePrice")
    public Integer getInitialPurchasePrice() {
        return initialPurchasePrice;
    }

    public void setInitialPurchasePrice(final Integer initialPurchasePrice) {
        this.initialPurchasePrice = initialPurchasePrice;
    }

    @Inherited
    @XmlElement(name = "initialPurchaseCurrency")
    public ISOCurrencyCode getInitialPurchaseCurrency() {
        return initialPurchaseCurrency;
    }

    public void setInitialPurchaseCurrency(final ISOCurrencyCode initialPurchaseCurrency) {
        this.initialPurchaseCurrency = initialPurchaseCurrency;
    }

    @Inherited
    @XmlElement(name = "lastPurchasePrice")
    public Integer getLastPurchasePrice() {
        return lastPurchasePrice;
    }

    public void setLastPurchasePrice(final Integer lastPurchasePrice) {
        this.lastPurchasePrice = lastPurchasePrice;
    }

    @Inherited
    @XmlElement(name = "lastPurchaseCurrency")
    public ISOCurrencyCode getLastPurchaseCurrency() {
        return lastPurchaseCurrency;
    }

    public void setLastPurchaseCurrency(final ISOCurrencyCode lastPurchaseCurrency) {
        this.lastPurchaseCurrency = lastPurchaseCurrency;
    }

    @Inherited
    @XmlElement(name = "valuationPrice")
    public Integer getValuationPrice() {
        return valuationPrice;
    }

    public void setValuationPrice(final Integer valuationPrice) {
        this.valuationPrice = valuationPrice;
    }

    @Inherited
    @XmlElement(name = "valuationCurrency")
    public ISOCurrencyCode getValuationCurrency() {
        return valuationCurrency;
    }

    public void setValuationCurrency(final ISOCurrencyCode valuationCurrency) {
        this.valuationCurrency = valuationCurrency;
    }

    @Inherited
    @XmlElement(name = "landedCostPrice")
    public Integer getLandedCostPrice() {
        return landedCostPrice;
    }

    public void setLandedCostPrice(final Integer landedCostPrice) {
        this.landedCostPrice = landedCostPrice;
    }

    @Inherited
    @XmlElement(name = "landedCostCurrency")
    public ISOCurrencyCode getLandedCostCurrency() {
        return landedCostCurrency;
    }

    public void setLandedCostCurrency(final ISOCurrencyCode landedCostCurrency) {
        this.landedCostCurrency = landedCostCurrency;
    }

    // Accepts 1 to 99 inclusive when validated; 0 or 100 fail, and null passes because @Min and
    // @Max treat null as valid.
    @Inherited
    @Min(1)
    @Max(99)
    @XmlElement(name = "amortizationRate")
    public Integer getAmortizationRate() {
        return amortizationRate;
    }

    public void setAmortizationRate(final Integer amortizationRate) {
        this.amortizationRate = amortizationRate;
    }

    @Inherited
    @XmlElement(name = "initialSalesCountryCode")
    public ISOCountryCode getInitialSalesCountryCode() {
        return initialSalesCountryCode;
    }

    public void setInitialSalesCountryCode(final ISOCountryCode initialSalesCountryCode) {
        this.initialSalesCountryCode = initialSalesCountryCode;
    }

    @Inherited
    @XmlElement(name = "initialSalesPrice")
    public Integer getInitialSalesPrice() {
        return initialSalesPrice;
    }

    public void setInitialSalesPrice(final Integer initialSalesPrice) {
        this.initialSalesPrice = initialSalesPrice;
    }

    // Returns the same ACCOUNTING constant as the model and config classes; @XmlTransient keeps it
    // out of the XML and out of propOrder.
    @Override
    @XmlTransient
    public ArticleFacetType getArticleFacetType() {
        return ArticleFacetType.ACCOUNTING;
    }

    // Same field order and format as AccountingConfig.toString, differing only in the class-name
    // prefix.
    @Override
    public String toString() {
        return "AccountingSimple{" + "initialPurchasePrice=" + initialPurchasePrice + ", initialPurchaseCurrency="
            + initialPurchaseCurrency + ", lastPurchasePrice=" + lastPurchasePrice + ", lastPurchaseCurrency="
            + lastPurchaseCurrency + ", valuationPrice=" + valuationPrice + ", valuationCurrency=" + valuationCurrency
            + ", landedCostPrice=" + landedCostPrice + ", landedCostCurrency=" + landedCostCurrency + ", amortizationRate="
            + amortizationRate + ", initialSalesPrice=" + initialSalesPrice + ", initialSalesCountryCode=" + initialSalesCountryCode
            + '}';
    }
}
