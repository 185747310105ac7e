/*
 * Says whether a facet change event reports a creation or an update.
 */
package de.fenrorel.catalog.domain.article.migration;

public enum ArticleFacetChangeType {

    CREATE,
    UPDATE

}
