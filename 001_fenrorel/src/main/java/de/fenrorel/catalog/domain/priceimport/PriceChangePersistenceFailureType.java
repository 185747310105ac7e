/*
 * Reasons a price change fails to persist; its only value marks a date in the past.
 */
package de.fenrorel.catalog.domain.priceimport;

public enum PriceChangePersistenceFailureType {
    DATE_IN_THE_PAST;
}
