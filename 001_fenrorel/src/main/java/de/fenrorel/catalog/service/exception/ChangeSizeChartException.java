/*
 * Unchecked JAX-WS fault for a failed size chart change. It carries an extra string detail and
 * reports logging as disabled.
 */
package de.fenrorel.catalog.service.exception;

import de.fenrorel.zomcat.cxf.Loggable;

import javax.xml.ws.WebFault;

@WebFault(name = "ChangeSizeChartException")
public class ChangeSizeChartException extends RuntimeException implements Loggable {

    private static final long serialVersionUID = 5989663908537523035L;

    /**
     * getFaultInfo follows the JAX-WS fault convention, so this string becomes the fault's detail.
     * Both constructors require it.
     */
    private final String faultInfo;

    public ChangeSizeChartException(final String message, final String faultInfo, final Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public ChangeSizeChartException(final String message, final String faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public String getFaultInfo() {
        return faultInfo;
    }

    @Override
    public boolean isLoggingEnabled() {
        return false;
    }

}
