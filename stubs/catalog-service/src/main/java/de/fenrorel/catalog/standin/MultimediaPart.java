package de.fenrorel.catalog.standin;

/**
 * Stand-in for the catalog backend: multimedia, its files and data, and multimedia facets.
 */
public class MultimediaPart {

    private final CatalogStore store;

    public MultimediaPart(final CatalogStore store) {
        this.store = store;
    }
}
