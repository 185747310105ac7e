/*
 * Two outcomes for import notification emails: SUCCESSFUL and FAILED.
 */
package de.fenrorel.price.domain.importing.status;

public enum EmailStatus {

    SUCCESSFUL("SUCCESSFUL"), FAILED("FAILED");

    private EmailStatus(final String v) {
    }
}
