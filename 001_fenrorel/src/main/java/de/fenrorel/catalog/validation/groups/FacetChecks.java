package de.fenrorel.catalog.validation.groups;

/**
 * Validation group for facet checks.
 */
public interface FacetChecks {
}
