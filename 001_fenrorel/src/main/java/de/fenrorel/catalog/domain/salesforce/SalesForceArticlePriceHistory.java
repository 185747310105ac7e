/*
 * Pairs one simple SKU with its list of price history entries for XML output. It uses field access
 * and the schema type name SalesForceArticlePriceHistory. The SKU element comes before the
 * entries.
 */
package de.fenrorel.catalog.domain.salesforce;

import de.fenrorel.catalog.domain.price.PriceHistoryEntry;
import de.fenrorel.catalog.domain.sku.SimpleSku;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SalesForceArticlePriceHistory", propOrder = { "simpleSku", "priceHistoryEntries" })
@XmlAccessorType(XmlAccessType.FIELD)
public class SalesForceArticlePriceHistory {

    @XmlElement
    private SimpleSku simpleSku;

    @XmlElement
    private List<PriceHistoryEntry> priceHistoryEntries;

    public SimpleSku getSimpleSku() {
        return simpleSku;
    }

    public void setSimpleSku(final SimpleSku simpleSku) {
        this.simpleSku = simpleSku;
    }

    public List<PriceHistoryEntry> getPriceHistoryEntries() {
        return priceHistoryEntries;
    }

    public void setPriceHistoryEntries(final List<PriceHistoryEntry> priceHistoryEntries) {
        this.priceHistoryEntries = priceHistoryEntries;
    }

    @Override
    public String toString() {
        // Builds the bracketed text by hand. For example, a SKU printing as X with two entries
        // gives "SalesForceArticlePriceHistory [simpleSku=X, priceHistoryEntries=[e1, e2]]". Null
        // fields print as "null".
        final StringBuilder builder = new StringBuilder();
        builder.append("SalesForceArticlePriceHistory [simpleSku=");
        builder.append(simpleSku);
        builder.append(", priceHistoryEntries=");
        builder.append(priceHistoryEntries);
        builder.append("]");

        return builder.toString();
    }

}
