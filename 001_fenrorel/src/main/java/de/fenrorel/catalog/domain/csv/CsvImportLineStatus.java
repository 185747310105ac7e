package de.fenrorel.catalog.domain.csv;

/**
 * Each status carries the result word shown for its line in the import email.
 */
public enum CsvImportLineStatus {

    // lines without a committed result are reported as failed in the email
    PROCESSING("Failed"),
    SUBMITTED("Failed"),

    /**
     * Only COMMITTED counts as successful.
     */
    COMMITTED("Successful"),
    
    FAILED("Failed");

    private String emailStatusMessage;

    CsvImportLineStatus(String emailStatusMessage) {
        this.emailStatusMessage = emailStatusMessage;
    }
    
    public String getEmailStatusMessage() {
        return this.emailStatusMessage;
    }

}
