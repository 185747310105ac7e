package de.fenrorel.catalog.domain.priceimport;

/**
 * Where do price definitions come from?
 */
public enum PriceImportSource {

    /**
     * Recorded as the source field of PriceImportReport.
     */
    CSV,

    WS;

}
