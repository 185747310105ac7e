package de.fenrorel.catalog.validation.groups;

/**
 * Validation group for lounge checks.
 */
public interface LoungeChecks {
}
