/*
 * Unchecked exception for a SKU that was not found, published as the SOAP fault
 * SkuNotFoundException. faultInfo is optional and stays null when the exception is built from a
 * Sku.
 */
package de.fenrorel.price.domain.exception;

import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.zomcat.cxf.Loggable;

import javax.xml.ws.WebFault;

@WebFault(name = "SkuNotFoundException")
public class SkuNotFoundException extends RuntimeException implements Loggable {
    private static final long serialVersionUID = 3593081814057059566L;

    private String faultInfo;

    public SkuNotFoundException(final Sku sku) {
        // The message embeds the Sku's toString, and a null sku gives "Sku: [null] not found.".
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
