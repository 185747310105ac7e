/*
 * Unchecked JAX-WS fault whose fault info is a SearchTooUnspecific holding the model SKUs
 * involved. The two constructors differ only in whether a cause is chained, and the fault info is
 * stored as given, possibly null.
 */
package de.fenrorel.catalog.domain.price.exception;

import de.fenrorel.zomcat.cxf.Loggable;

import javax.xml.ws.WebFault;

@WebFault(name = "SearchTooUnspecificException")
public class SearchTooUnspecificException extends RuntimeException implements Loggable {

    private static final long serialVersionUID = -1474327884087874758L;

    private final SearchTooUnspecific faultInfo;

    public SearchTooUnspecificException(final String message, final SearchTooUnspecific faultInfo, final Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public SearchTooUnspecificException(final String message, final SearchTooUnspecific faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public SearchTooUnspecific getFaultInfo() {
        return faultInfo;
    }

    /**
     * Always answers false, as the sibling faults do.
     */
    @Override
    public boolean isLoggingEnabled() {
        return false;
    }

}
