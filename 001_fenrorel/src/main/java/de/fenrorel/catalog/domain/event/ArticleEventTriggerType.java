package de.fenrorel.catalog.domain.event;

/**
 * ArticleEventTriggerType: A Set of different article event triggers to perform with different importer.
 *
 */
public enum ArticleEventTriggerType {

    /** article - trigger single article (related) importers (exact numbers) */
    ARTICLE,

    /** article - trigger master data (eg. materials) importer of catalog csv file */
    MASTER_DATA,

    /** article - trigger stock importer of stock csv file */
    STOCKS,

    /** article - trigger status change events */
    STATUS_CHANGE,
    
    /**
     * Constant names reach ArticleEventTriggerRequest.getName through name(), so renaming one
     * changes request names.
     */
    ;

}
