/*
 * Unchecked JAX-WS fault raised when an EAN number range has no numbers left. It carries that
 * range as fault detail.
 */
package de.fenrorel.catalog.service.exception;

import de.fenrorel.catalog.domain.ean.EanNumberRange;
import de.fenrorel.zomcat.cxf.Loggable;

import javax.xml.ws.WebFault;

@WebFault(name = "EanNumberRangeEndReachedException")
public class EanNumberRangeEndReachedException extends RuntimeException implements Loggable {

    private static final long serialVersionUID = -2601728276775210276L;

    /**
     * Exposed through getFaultInfo as the JAX-WS fault detail, so callers can see which range ran
     * out.
     */
    private final EanNumberRange faultInfo;

    public EanNumberRangeEndReachedException(final String message, final EanNumberRange faultInfo,
            final Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public EanNumberRangeEndReachedException(final String message, final EanNumberRange faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public EanNumberRange getFaultInfo() {
        return faultInfo;
    }

    @Override
    public boolean isLoggingEnabled() {
        // Returns true, unlike most of the faults next to it, which return false.
        return true;
    }

}
