/*
 * Pairs one simple SKU with its price in an immutable holder, both fixed at construction;
 * MaterializedPriceResponse carries a list of these.
 */
package de.fenrorel.catalog.domain.price;

import de.fenrorel.catalog.domain.sku.SimpleSku;

/**
 * The materialized price of one article simple.
 */
public class ArticleSimplePrice {

    private final SimpleSku simpleSku;

    private final Price price;

    /**
     * Neither argument is checked, so a null SKU or price is stored as given.
     */
    public ArticleSimplePrice(final SimpleSku simpleSku, final Price price) {
        this.simpleSku = simpleSku;
        this.price = price;
    }

    public SimpleSku getSimpleSku() {
        return simpleSku;
    }

    public Price getPrice() {
        return price;
    }

    @Override
    public String toString() {
        return "ArticleSimplePrice [simpleSku=" + simpleSku + ", price=" + price + "]";
    }
}
