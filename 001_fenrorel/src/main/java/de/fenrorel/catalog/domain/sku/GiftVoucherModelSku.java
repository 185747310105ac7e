/*
 * Models a model-level SKU marked as a gift voucher, passing the legacy and gift-voucher flags to
 * ModelSku through its package constructor. valueOf checks the string against the gift-voucher
 * model pattern, then casts what ModelSku.valueOf returns, so that method must build this subtype
 * for matching input. asString returns the stored modelSku text unchanged, and equality and
 * hashing add that field to the superclass result.
 */
package de.fenrorel.catalog.domain.sku;

import com.google.common.base.Preconditions;

import de.fenrorel.catalog.domain.sku.transformer.ws.GiftVoucherModelSkuAdapter;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlJavaTypeAdapter(GiftVoucherModelSkuAdapter.class)
public final class GiftVoucherModelSku extends ModelSku implements GiftVoucherSku {

    /* package */ GiftVoucherModelSku(final String modelSku, final boolean legacySku, final boolean giftVoucherSku) {
        super(modelSku, legacySku, giftVoucherSku);
    }

    /**
     * Null input throws NullPointerException, and text outside the pattern throws
     * IllegalArgumentException quoting it.
     */
    public static GiftVoucherModelSku valueOf(final String modelSku) {
        Preconditions.checkNotNull(modelSku);
        Preconditions.checkArgument(MODEL_GIFT_VOUCHER_SKU_PATTERN.matcher(modelSku).matches(),
                "given sku: '%s' is not a gift voucher model sku", modelSku);

        return (GiftVoucherModelSku) ModelSku.valueOf(modelSku);
    }

    @Override
    public String asString() {
        return modelSku;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("GiftVoucherModelSku{");
        sb.append("modelSku='").append(modelSku).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        // Exact class comparison means a plain ModelSku never equals this type, even with the same
        // text.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        final GiftVoucherModelSku that = (GiftVoucherModelSku) o;

        if (modelSku != null ? !modelSku.equals(that.modelSku) : that.modelSku != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + ((modelSku != null) ? modelSku.hashCode() : 0);
        return result;
    }
}
