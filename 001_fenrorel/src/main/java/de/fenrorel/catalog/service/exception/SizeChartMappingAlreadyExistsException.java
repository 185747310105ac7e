/*
 * Unchecked JAX-WS fault with no message or cause, meant for a size chart mapping that already
 * exists. Logging is reported as disabled.
 */
package de.fenrorel.catalog.service.exception;

import de.fenrorel.zomcat.cxf.Loggable;

import javax.xml.ws.WebFault;

@WebFault
public class SizeChartMappingAlreadyExistsException extends RuntimeException implements Loggable {

    private static final long serialVersionUID = -8425046393228957229L;

    @Override
    public boolean isLoggingEnabled() {
        return false;
    }

}
