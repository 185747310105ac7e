package de.fenrorel.catalog.standin;

/**
 * Stand-in for the catalog backend: reads, searches and validates the kept articles.
 */
public class ArticleReadPart {

    private final CatalogStore store;

    public ArticleReadPart(final CatalogStore store) {
        this.store = store;
    }
}
