package de.fenrorel.catalog.domain.solr.exception;

/**
 * Signals invalid search requests.
 */

public class SearchRequestInvalidException extends RuntimeException {
    private static final long serialVersionUID = 6861968187898506667L;

    /**
     * Instantiates a new search request invalid exception.
     *
     * @param message the message
     */
    public SearchRequestInvalidException(final String message) {
        super(message);
    }

    /**
     * Unchecked, like the other constructors. With this one the detail message is the cause's
     * toString(), or null when the cause is null.
     */
    public SearchRequestInvalidException(final Throwable ex) {
        super(ex);
    }

    public SearchRequestInvalidException(final String message, final Throwable ex) {
        super(message, ex);
    }
}
