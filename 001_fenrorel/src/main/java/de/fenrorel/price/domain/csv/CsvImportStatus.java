/*
 * States of a CSV import run; the constructor discards each constant's label string.
 */
package de.fenrorel.price.domain.csv;

public enum CsvImportStatus {
    PENDING("PENDING"), PROCESSING("PROCESSING"), SUCCESSFUL("SUCCESSFUL"), FAILED("FAILED"), EMAIL_SUCCESSFUL(
            "EMAIL_SUCCESSFUL"), EMAIL_FAILED("EMAIL_FAILED");

    CsvImportStatus(String statusName) {
    }
}
