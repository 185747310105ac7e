package de.fenrorel.catalog.standin;

/**
 * Stand-in for the catalog backend: creates and updates articles and their facets.
 */
public class ArticleWritePart {

    private final CatalogStore store;

    public ArticleWritePart(final CatalogStore store) {
        this.store = store;
    }
}
