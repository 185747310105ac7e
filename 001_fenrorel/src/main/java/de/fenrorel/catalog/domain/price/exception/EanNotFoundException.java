/*
 * Unchecked JAX-WS fault named EanNotFoundException that carries a String fault info next to its
 * message, with an optional chained cause.
 */
package de.fenrorel.catalog.domain.price.exception;

import de.fenrorel.zomcat.cxf.Loggable;

import javax.xml.ws.WebFault;

@WebFault(name = "EanNotFoundException")
public class EanNotFoundException extends RuntimeException implements Loggable {

    private static final long serialVersionUID = -2601728276775210275L;

    private final String faultInfo;

    public EanNotFoundException(final String message, final String faultInfo, final Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public EanNotFoundException(final String message, final String faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public String getFaultInfo() {
        return faultInfo;
    }

    /**
     * Answers false for every instance, whatever message or fault info it holds.
     */
    @Override
    public boolean isLoggingEnabled() {
        return false;
    }

}
