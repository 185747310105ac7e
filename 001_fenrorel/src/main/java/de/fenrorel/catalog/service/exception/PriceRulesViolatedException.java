/*
 * Checked materialization failure raised when price rules are violated, with a message only.
 */
package de.fenrorel.catalog.service.exception;

public class PriceRulesViolatedException extends MaterializationException {

    private static final long serialVersionUID = 427695787516284415L;

    public PriceRulesViolatedException(final String message) {
        super(message);
    }

}
