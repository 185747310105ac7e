package de.fenrorel.price.domain.blacklist;

/**
 * Lists why persisting a promotional blacklist change can fail; NO_ROWS_FOUND is its only value.
 */
public enum PromotionalBlacklistChangePersistenceFailureType {
    NO_ROWS_FOUND;
}
