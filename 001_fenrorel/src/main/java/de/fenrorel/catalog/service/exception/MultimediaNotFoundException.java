/*
 * Unchecked JAX-WS fault with only the implicit constructor, so it carries no message or cause.
 */
package de.fenrorel.catalog.service.exception;

import de.fenrorel.zomcat.cxf.Loggable;

import javax.xml.ws.WebFault;

@WebFault
public class MultimediaNotFoundException extends RuntimeException implements Loggable {

    private static final long serialVersionUID = -1771456176670275405L;

    @Override
    public boolean isLoggingEnabled() {
        return false;
    }

}
