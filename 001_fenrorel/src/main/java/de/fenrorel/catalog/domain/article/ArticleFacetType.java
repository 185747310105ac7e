package de.fenrorel.catalog.domain.article;

/**
 * Kinds of facets an article carries beside its base article facets.
 */
public enum ArticleFacetType {
    ACCOUNTING,
    LOGISTICS,
    MULTIMEDIA,
    PRODUCTION,
    SALES,
    SUPPLIER;
}
