/*
 * Plain holder that pairs a simple SKU with its EAN, filled through the constructor and changeable
 * through setters. It has no XML or database markers and no equals or hashCode override.
 */
package de.fenrorel.catalog.domain.article.migration;

import de.fenrorel.catalog.domain.sku.SimpleSku;

public class SimpleSkuWithEAN {

    private SimpleSku simpleSku;
    private String ean;

    public SimpleSkuWithEAN(final SimpleSku simpleSku, final String ean) {
        this.simpleSku = simpleSku;
        this.ean = ean;
    }

    public SimpleSku getSimpleSku() {
        return simpleSku;
    }

    public void setSimpleSku(final SimpleSku simpleSku) {
        this.simpleSku = simpleSku;
    }

    public String getEan() {
        return ean;
    }

    public void setEan(final String ean) {
        this.ean = ean;
    }
}
