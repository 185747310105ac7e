package de.fenrorel.catalog.domain.multimedia;

/**
 * Possible MultimediaTypeCode main types.
 */
public enum MultimediaMainType {
    /**
     * Reordering the constants changes their ordinal values.
     */
    IMAGE,
    VIDEO,
    VOICE,
    TEXT
}
