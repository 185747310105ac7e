package de.fenrorel.catalog.domain.exception;

/**
 * Checked; e is kept as the cause, so its stack trace reaches the log.
 */
public class PriceMigrationException extends Exception {

    private static final long serialVersionUID = -5078827086178826591L;

    public PriceMigrationException(final String message, final Exception e) {
        super(message, e);
    }

    // A web service client rebuilds the fault from its message alone.
    public PriceMigrationException(final String message) {
        super(message);
    }

}
