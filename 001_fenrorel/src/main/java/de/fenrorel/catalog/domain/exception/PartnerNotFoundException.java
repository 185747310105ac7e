/*
 * Checked exception; a null partnerId prints as null, giving "Partner [null] not found.".
 */
package de.fenrorel.catalog.domain.exception;

public class PartnerNotFoundException extends Exception {

    private static final long serialVersionUID = -3497857455162935164L;

    public PartnerNotFoundException(final Integer partnerId) {
        super(String.format("Partner [%s] not found.", partnerId));
    }
}
