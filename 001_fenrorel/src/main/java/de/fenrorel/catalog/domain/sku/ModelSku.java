package de.fenrorel.catalog.domain.sku;

import de.fenrorel.catalog.domain.sku.transformer.ws.ModelSkuAdapter;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A model SKU, e.g. "AB1210009", a legacy "123456" or a gift voucher "GV0000001" (see {@link Sku}).
 */
@XmlJavaTypeAdapter(ModelSkuAdapter.class)
public class ModelSku implements Sku {

    private static final long serialVersionUID = 3364410945306542701L;

    protected final String modelSku;

    private final boolean legacySku;

    private final boolean giftVoucherSku;

    /* package */ ModelSku(final String modelSku, final boolean legacySku, final boolean giftVoucherSku) {
        this.modelSku = modelSku;
        this.legacySku = legacySku;
        this.giftVoucherSku = giftVoucherSku;
    }

    /**
     * Parses a model sku; a gift voucher model sku comes back as {@link GiftVoucherModelSku}. A null
     * input throws NullPointerException, a string of another level or no known form
     * IllegalArgumentException naming it.
     */
    public static ModelSku valueOf(final String modelSku) {
        return (ModelSku) SkuFactory.valueOf(modelSku, SkuType.MODEL);
    }

    @Override
    public SkuType getType() {
        return SkuType.MODEL;
    }

    @Override
    public ModelSku getModelSku() {
        return this;
    }

    @Override
    public String asString() {
        return modelSku;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ModelSku{");
        sb.append("modelSku='").append(modelSku).append('\'');
        sb.append(", legacySku=").append(legacySku);
        sb.append(", giftVoucherSku=").append(giftVoucherSku);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        return modelSku.equals(((ModelSku) o).modelSku);
    }

    @Override
    public int hashCode() {
        return modelSku.hashCode();
    }
}
