/*
 * Unchecked failure when storing multimedia, with an optional message. It is one of the few here
 * that report logging as enabled.
 */
package de.fenrorel.catalog.service.exception;

import de.fenrorel.zomcat.cxf.Loggable;

import java.io.Serializable;

public class MultimediaPersistenceException extends RuntimeException implements Loggable, Serializable {

    private static final long serialVersionUID = -3670575808980787453L;

    public MultimediaPersistenceException() {
    }

    public MultimediaPersistenceException(final String msg) {
        super(msg);
    }

    @Override
    public boolean isLoggingEnabled() {
        return true;
    }
}
