/*
 * Unchecked JAX-WS fault carrying a String fault info, marked deprecated. Unlike the sibling
 * faults, its faultInfo is not final.
 */
package de.fenrorel.catalog.domain.price.exception;

import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.zomcat.cxf.Loggable;

import javax.xml.ws.WebFault;

@WebFault(name = "SkuNotFoundException")
@Deprecated
public class SkuNotFoundException extends RuntimeException implements Loggable {

    private static final long serialVersionUID = 3593081814057059566L;

    private String faultInfo;

    public SkuNotFoundException(final Sku sku) {
        // Formats the Sku through its toString, as in "Sku: [X] not found.", and leaves faultInfo
        // null.
        super(String.format("Sku: [%s] not found.", sku));
    }

    public SkuNotFoundException(final String message, final String faultInfo, final Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public SkuNotFoundException(final String message, final String faultInfo) {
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
