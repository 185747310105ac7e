package de.fenrorel.catalog.standin;

/**
 * Stand-in for the catalog backend: reads the master data.
 */
public class MasterDataReadPart {

    private final CatalogStore store;

    public MasterDataReadPart(final CatalogStore store) {
        this.store = store;
    }
}
