/*
 * Checked base for failures while materializing prices. Its subclasses include invalid
 * configuration, violated rules and a missing price.
 */
package de.fenrorel.catalog.service.exception;

public class MaterializationException extends Exception {

    private static final long serialVersionUID = 3426831381181452267L;

    public MaterializationException(final String message) {
        super(message);
    }

    /**
     * The cause can only be an InvalidPriceConfigurationException, which is itself a subclass of
     * this class.
     */
    public MaterializationException(final String message, final InvalidPriceConfigurationException cause) {
        super(message, cause);
    }
}
