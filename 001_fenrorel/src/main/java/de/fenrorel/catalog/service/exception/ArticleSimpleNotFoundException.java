/*
 * Unchecked JAX-WS fault for a sku whose simple article is missing; isLoggingEnabled always
 * returns false.
 */
package de.fenrorel.catalog.service.exception;

import com.google.common.base.CaseFormat;

import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.zomcat.cxf.Loggable;

import javax.xml.ws.WebFault;

@WebFault
public class ArticleSimpleNotFoundException extends RuntimeException implements Loggable {

    private static final long serialVersionUID = 8014189302076836775L;

    public ArticleSimpleNotFoundException() {
        super();
    }

    /**
     * The message is the same as the sibling not-found faults for the same sku: the type name in
     * UpperCamel followed by the sku's toString.
     */
    public ArticleSimpleNotFoundException(final Sku sku) {
        super(String.format("Article%s not found for sku: [%s].",
                CaseFormat.UPPER_UNDERSCORE.to(CaseFormat.UPPER_CAMEL, sku.getType().toString()), sku));
    }

    @Override
    public boolean isLoggingEnabled() {
        return false;
    }

}
