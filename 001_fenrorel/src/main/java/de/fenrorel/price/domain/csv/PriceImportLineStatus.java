/*
 * Status of one imported price line with its email text: only COMMITTED reports Successful, the
 * other three report Failed.
 */
package de.fenrorel.price.domain.csv;

public enum PriceImportLineStatus {
    PROCESSING("Failed"), SUBMITTED("Failed"), COMMITTED("Successful"), FAILED("Failed");
    private String emailStatusMessage;

    PriceImportLineStatus(String emailStatusMessage) {
        this.emailStatusMessage = emailStatusMessage;
    }

    public String getEmailStatusMessage() {
        return emailStatusMessage;
    }
}
