/*
 * Line states with their email text: COMMITTED gives Successful, while PROCESSING, SUBMITTED and
 * FAILED give Failed.
 */
package de.fenrorel.price.domain.importing;

public enum ImportLineStatus {
    PROCESSING("Failed"), SUBMITTED("Failed"), COMMITTED("Successful"), FAILED("Failed");
    private String emailStatusMessage;

    ImportLineStatus(String emailStatusMessage) {
        this.emailStatusMessage = emailStatusMessage;
    }

    public String getEmailStatusMessage() {
        return emailStatusMessage;
    }
}
