package de.fenrorel.catalog.standin;

/**
 * Stand-in for the catalog backend: price definitions, their imports and price read operations.
 */
public class PricePart {

    private final CatalogStore store;

    public PricePart(final CatalogStore store) {
        this.store = store;
    }
}
