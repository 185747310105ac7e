/*
 * Outcomes of validating a multimedia file: valid, wrong checksum or missing file.
 */
package de.fenrorel.catalog.domain.multimedia;

public enum MultimediaValidationStatus {
    VALID, CHECKSUM_INCORRECT, FILE_DOES_NOT_EXIST;
}
