/*
 * Unchecked JAX-WS fault with only the default constructor, so it carries no message, cause or
 * fault info. Its logging flag is always false.
 */
package de.fenrorel.catalog.domain.price.exception;

import de.fenrorel.zomcat.cxf.Loggable;

import javax.xml.ws.WebFault;

@WebFault(name = "OptimisticLockException")
public class OptimisticLockException extends RuntimeException implements Loggable {

    private static final long serialVersionUID = 4272007044843004776L;

    @Override
    public boolean isLoggingEnabled() {
        return false;
    }

}
