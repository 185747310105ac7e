package de.fenrorel.catalog.validation.groups;

/**
 * Validation group for size chart checks.
 */
public interface SizeChecks {
}
