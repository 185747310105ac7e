/*
 * Unchecked exception with only the default constructor, so it has no message or cause.
 */
package de.fenrorel.catalog.domain.exception;

public class NotLoadedException extends RuntimeException {

    private static final long serialVersionUID = -512372058813605576L;

}
