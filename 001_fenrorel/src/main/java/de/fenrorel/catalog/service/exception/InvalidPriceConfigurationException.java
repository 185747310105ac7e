/*
 * Checked materialization failure caused by an invalid price configuration, with a message only.
 */
package de.fenrorel.catalog.service.exception;

public class InvalidPriceConfigurationException extends MaterializationException {

    private static final long serialVersionUID = -8660650261259182890L;

    public InvalidPriceConfigurationException(final String msg) {
        super(msg);
    }

}
