/*
 * Runtime SOAP fault whose message reports a size chart set to inactive while in use. WebFault
 * exposes it to JAX-WS clients under that name. faultInfo carries optional detail, and it answers
 * false to the Loggable check.
 */
package de.fenrorel.catalog.domain.sizing.exception;

import de.fenrorel.zomcat.cxf.Loggable;

import javax.xml.ws.WebFault;

@WebFault(name = "SizeChartInUseException")
public class SizeChartInUseException extends RuntimeException implements Loggable {

    /**
     * This is a fixed serialization id, so serialized forms stay compatible only while it is
     * unchanged.
     */
    private static final long serialVersionUID = -5593891601763759663L;

    private String faultInfo;

    /**
     * Builds the message from the chart code, so "ABC" gives "Sizechart: ABC , set to inactive
     * when in use"; faultInfo stays null.
     */
    public SizeChartInUseException(final String sizeChartCodeAsString) {
        super(String.format("Sizechart: %s , set to inactive when in use", sizeChartCodeAsString));
    }

    /**
     * Keeps the given cause for chaining and stores faultInfo for getFaultInfo.
     */
    public SizeChartInUseException(final String message, final String faultInfo, final Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public SizeChartInUseException(final String message, final String faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public String getFaultInfo() {
        return faultInfo;
    }

    public boolean isLoggingEnabled() {
        return false;
    }

}
