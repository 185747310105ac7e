package de.fenrorel.catalog.standin;

/**
 * Stand-in for the catalog backend: article summaries and details for the sales force, and customs information.
 */
public class SalesForcePart {

    private final CatalogStore store;

    public SalesForcePart(final CatalogStore store) {
        this.store = store;
    }
}
