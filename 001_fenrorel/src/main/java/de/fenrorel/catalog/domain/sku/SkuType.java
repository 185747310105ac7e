/*
 * Enumerates the three kinds of SKU: model, config and simple.
 */
package de.fenrorel.catalog.domain.sku;

public enum SkuType {
    MODEL, CONFIG, SIMPLE;
}
