/*
 * Unchecked price configuration failure. Its four constructors match RuntimeException's, and
 * logging is reported as disabled.
 */
package de.fenrorel.catalog.service.exception;

import de.fenrorel.zomcat.cxf.Loggable;

public class PriceConfigurationException extends RuntimeException implements Loggable {

    private static final long serialVersionUID = -892862162713411360L;

    public PriceConfigurationException() {
        super();
    }

    public PriceConfigurationException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public PriceConfigurationException(final String message) {
        super(message);
    }

    public PriceConfigurationException(final Throwable cause) {
        super(cause);
    }

    @Override
    public boolean isLoggingEnabled() {
        // This constant false applies to every instance, whatever message or cause it holds.
        return false;
    }

}
