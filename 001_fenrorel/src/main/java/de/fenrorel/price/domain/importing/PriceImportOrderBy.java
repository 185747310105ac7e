/*
 * Enum of six constants with no fields or methods of its own.
 */
package de.fenrorel.price.domain.importing;

@SuppressWarnings("javadoc")
public enum PriceImportOrderBy {
    UUID, EMAIL, UPLOAD_TIME, ORIGINAL_FILE_NAME, PRIORITY, STATUS
}
