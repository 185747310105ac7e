/*
 * The outcomes an EAN import can report. One value is SUCCESS, one is CONVERTED, and every other
 * value is a FAILED variant.
 */
package de.fenrorel.catalog.domain.article;

/**
 * Represents possible results of the EAN-Import.
 */
public enum EanImportStatus {
    SUCCESS,
    CONVERTED,
    FAILED,
    FAILED_SKU_HAS_EAN,
    FAILED_SKU_INVALID,
    FAILED_EAN_INVALID,
    FAILED_SKU_UNKNOWN,
    FAILED_EAN_IN_USE,
    FAILED_DUPLICATE_EAN,
    FAILED_EAN_PROHIBITED,
    FAILED_EAN_WITH_SAME_CONFIG_SKU_IN_USE;
}
