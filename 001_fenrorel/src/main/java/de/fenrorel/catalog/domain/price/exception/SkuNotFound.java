/*
 * Holds a single SKU string, set through the constructor or setSku; the no-arg constructor leaves
 * it null.
 */
package de.fenrorel.catalog.domain.price.exception;

public class SkuNotFound {

    private String sku;

    public SkuNotFound() {
    }

    public SkuNotFound(final String skuNotFound) {
        this.sku = skuNotFound;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(final String sku) {
        this.sku = sku;
    }

}
