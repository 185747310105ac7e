package de.fenrorel.catalog.domain.sku;

/**
 * Gift voucher Sku marker interface. For example, {@link ModelSku} and {@link GiftVoucherModelSku} are both instances
 * of {@link ModelSku}, but only {@link GiftVoucherModelSku} is marked as a gift voucher.
 */
public interface GiftVoucherSku {
}
