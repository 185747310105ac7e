package de.fenrorel.catalog.validation.groups;

/**
 * Validation group for checks on update.
 */
public interface UpdateChecks {

}
