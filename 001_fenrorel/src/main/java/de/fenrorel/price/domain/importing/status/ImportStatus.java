/*
 * Four import lifecycle values, ranging from PENDING through PROCESSING to SUCCESSFUL or FAILED.
 */
package de.fenrorel.price.domain.importing.status;

public enum ImportStatus {

    PENDING("PENDING"), PROCESSING("PROCESSING"), SUCCESSFUL("SUCCESSFUL"), FAILED("FAILED");

    private ImportStatus(final String v) {
    }
}
