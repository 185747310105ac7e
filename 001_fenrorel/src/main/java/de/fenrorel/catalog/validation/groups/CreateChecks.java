package de.fenrorel.catalog.validation.groups;

/**
 * Validation group for checks on creation.
 */
public interface CreateChecks {
}
