/*
 * Lists the stages of a whole import; each constant passes its own name to a constructor that
 * discards it.
 */
package de.fenrorel.catalog.domain.csv;

public enum CsvImportStatus {
    PENDING("PENDING"),
    PROCESSING("PROCESSING"),
    SUCCESSFUL("SUCCESSFUL"),
    FAILED("FAILED"),
    EMAIL_SUCCESSFUL("EMAIL_SUCCESSFUL"),
    EMAIL_FAILED("EMAIL_FAILED"),
    WEBSERVICE_FINISHED("WEBSERVICE_FINISHED");

    CsvImportStatus(String value) {}

}
