package de.fenrorel.catalog.standin;

/**
 * Stand-in for the catalog backend: EAN mappings, number ranges and EAN assignments.
 */
public class EanPart {

    private final CatalogStore store;

    public EanPart(final CatalogStore store) {
        this.store = store;
    }
}
