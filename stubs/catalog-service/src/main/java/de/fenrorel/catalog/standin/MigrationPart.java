package de.fenrorel.catalog.standin;

/**
 * Stand-in for the catalog backend: the migrations of ERP articles, prices and attribute values.
 */
public class MigrationPart {

    private final CatalogStore store;

    public MigrationPart(final CatalogStore store) {
        this.store = store;
    }
}
