package de.fenrorel.catalog.standin;

/**
 * Stand-in for the catalog backend: gift vouchers.
 */
public class GiftVoucherPart {

    private final CatalogStore store;

    public GiftVoucherPart(final CatalogStore store) {
        this.store = store;
    }
}
