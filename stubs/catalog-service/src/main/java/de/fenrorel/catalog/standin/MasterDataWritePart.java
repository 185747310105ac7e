package de.fenrorel.catalog.standin;

/**
 * Stand-in for the catalog backend: writes the master data.
 */
public class MasterDataWritePart {

    private final CatalogStore store;

    public MasterDataWritePart(final CatalogStore store) {
        this.store = store;
    }
}
