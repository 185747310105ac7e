/*
 * Pairs a simple SKU with its first and most recent purchase prices, each stored as an Integer
 * next to its own currency code. It is a plain serializable value holder: setters take any value
 * including null, and nothing checks that a price comes with a currency.
 */
package de.fenrorel.catalog.domain.article.facet;

import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.domain.globalization.ISOCurrencyCode;
import de.fenrorel.typemapper.annotations.DatabaseField;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the XML element order: the SKU first, then the initial price and currency, then
 * the last price and currency.
 */
@XmlType(name = "PurchasePrice",
            propOrder = { "simpleSku", "initialPurchasePrice", "initialPurchaseCurrency", "lastPurchasePrice",
                "lastPurchaseCurrency" })
public class PurchasePrice implements Serializable {

    // Fixed so that serialized instances stay readable across recompiles; changing this value
    // makes older serialized data fail to deserialize.
    private static final long serialVersionUID = -5573011759759071904L;
    @DatabaseField
    private SimpleSku simpleSku;
    // The amount is a whole number whose unit is not defined here, and it is meaningful only
    // together with initialPurchaseCurrency.
    @DatabaseField
    private Integer initialPurchasePrice;
    @DatabaseField
    private ISOCurrencyCode initialPurchaseCurrency;
    // Same shape as the initial pair; the two pairs may carry different currencies, so compare the
    // amounts only after checking both codes.
    @DatabaseField
    private Integer lastPurchasePrice;
    @DatabaseField
    private ISOCurrencyCode lastPurchaseCurrency;

    @XmlElement(name = "simpleSku")
    public SimpleSku getSimpleSku() {
        return simpleSku;
    }

    public void setSimpleSku(final SimpleSku simpleSku) {
        this.simpleSku = simpleSku;
    }

    @XmlElement(name = "initalPurchasePrice")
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

    // Prints the SKU through asString, guarded so that a missing SKU prints null instead of
    // throwing.
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("PurchasePrice [simpleSku=");
        builder.append(simpleSku == null ? null : simpleSku.asString());
        builder.append(", initialPurchasePrice=");
        builder.append(initialPurchasePrice);
        builder.append(", initialPurchaseCurrency=");
        builder.append(initialPurchaseCurrency);
        builder.append(", lastPurchasePrice=");
        builder.append(lastPurchasePrice);
        builder.append(", lastPurchaseCurrency=");
        builder.append(lastPurchaseCurrency);
        builder.append("]");
        return builder.toString();
    }
}
