/*
 * Unchecked JAX-WS fault for a missing article. Its only constructor needs a sku, and logging is
 * reported as disabled.
 */
package de.fenrorel.catalog.service.exception;

import com.google.common.base.CaseFormat;

import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.zomcat.cxf.Loggable;

import javax.xml.ws.WebFault;

@WebFault
public class ArticleNotFoundException extends RuntimeException implements Loggable {

    private static final long serialVersionUID = -5049041951779322549L;

    /**
     * Calls getType().toString() before super, so a null sku or null type throws
     * NullPointerException instead of building this exception.
     */
    public ArticleNotFoundException(final Sku sku) {
        super(String.format("Article%s not found for sku: [%s].",
                CaseFormat.UPPER_UNDERSCORE.to(CaseFormat.UPPER_CAMEL, sku.getType().toString()), sku));
    }

    @Override
    public boolean isLoggingEnabled() {
        return false;
    }

}
