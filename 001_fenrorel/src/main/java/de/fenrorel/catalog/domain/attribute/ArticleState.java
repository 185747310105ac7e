/*
 * Lists the three production stages an article can be in.
 */
package de.fenrorel.catalog.domain.attribute;

public enum ArticleState {
    BEFORE_PRODUCTION,
    IN_PRODUCTION,
    PRODUCED
}
