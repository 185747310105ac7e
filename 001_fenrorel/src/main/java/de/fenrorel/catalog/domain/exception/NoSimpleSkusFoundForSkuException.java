/*
 * Checked exception whose message shows the sku through its string form, and the two-argument
 * constructor only adds e's string to that text, so getCause() stays null.
 */
package de.fenrorel.catalog.domain.exception;

import de.fenrorel.catalog.domain.sku.Sku;

public class NoSimpleSkusFoundForSkuException extends Exception {

    private static final long serialVersionUID = 5735001122760429330L;

    public NoSimpleSkusFoundForSkuException(final Sku sku) {
        super(String.format("No simple skus found for sku [%s].", sku));
    }

    public NoSimpleSkusFoundForSkuException(final Sku sku, final Exception e) {
        super(String.format(
            "No simple skus found for sku [%s]. Exception: %s", sku, e));
    }

}
