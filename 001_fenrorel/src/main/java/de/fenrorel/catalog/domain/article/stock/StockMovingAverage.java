/*
 * Plain JAXB-mapped holder that pairs a simple SKU with a moving-average amount and a currency.
 * Instances are built with the no-argument constructor and filled through setters, and toString
 * prints all three fields in one line.
 */
package de.fenrorel.catalog.domain.article.stock;

import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.domain.globalization.ISOCurrencyCode;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write the private fields directly, so the getters and setters
 * play no part in XML mapping; propOrder fixes the element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StockMovingAverage", propOrder = { "simpleSku", "movingAverage", "currency" })
public class StockMovingAverage {

    @XmlElement(required = true)
    private SimpleSku simpleSku;

    // A primitive long, so an unset value is 0 rather than absent, and it is always written.
    @XmlElement(required = true)
    private long movingAverage;

    @XmlElement(required = true)
    private ISOCurrencyCode currency;

    // JAXB needs a no-argument constructor to create instances when unmarshalling.
    public StockMovingAverage() {
    }

    public SimpleSku getSimpleSku() {
        return simpleSku;
    }

    public void setSimpleSku(final SimpleSku simpleSku) {
        this.simpleSku = simpleSku;
    }

    public long getMovingAverage() {
        return movingAverage;
    }

    public void setMovingAverage(final long movingAverage) {
        this.movingAverage = movingAverage;
    }

    public ISOCurrencyCode getCurrency() {
        return currency;
    }

    public void setCurrency(final ISOCurrencyCode currency) {
        this.currency = currency;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("StockMovingAverage [simpleSku=");
        builder.append(simpleSku);
        builder.append(", movingAverage=");
        builder.append(movingAverage);
        builder.append(", currency=");
        builder.append(currency);
        builder.append("]");
        return builder.toString();
    }
}
