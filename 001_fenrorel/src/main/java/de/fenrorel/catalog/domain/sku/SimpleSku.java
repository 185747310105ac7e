package de.fenrorel.catalog.domain.sku;

import de.fenrorel.catalog.domain.sku.transformer.ws.SimpleSkuAdapter;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A simple SKU: its config SKU and a four-character simple part, e.g. "AB1210009-K110042" (see
 * {@link Sku}).
 */
@XmlJavaTypeAdapter(SimpleSkuAdapter.class)
public class SimpleSku implements Sku {

    private static final long serialVersionUID = 6402264530416790447L;

    protected final ConfigSku configSku;

    /** The whole simple sku string. */
    protected final String simpleSku;

    /* package */ SimpleSku(final SkuFactory.SkuParts skuParts) {
        this.configSku = SkuFactory.configSku(skuParts);
        this.simpleSku = skuParts.getSimpleSku();
    }

    /**
     * Parses a simple sku; a gift voucher simple sku comes back as {@link GiftVoucherSimpleSku}. A
     * null input throws NullPointerException, a string of another level or no known form
     * IllegalArgumentException naming it.
     */
    public static SimpleSku valueOf(final String simpleSku) {
        return (SimpleSku) SkuFactory.valueOf(simpleSku, SkuType.SIMPLE);
    }

    @Override
    public SkuType getType() {
        return SkuType.SIMPLE;
    }

    public ConfigSku getConfigSku() {
        return configSku;
    }

    @Override
    public ModelSku getModelSku() {
        return configSku.getModelSku();
    }

    @Override
    public String asString() {
        return simpleSku;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SimpleSku{");
        sb.append("configSku=").append(configSku);
        sb.append(", simpleSku='").append(simpleSku).append('\'');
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

        return simpleSku.equals(((SimpleSku) o).simpleSku);
    }

    @Override
    public int hashCode() {
        return simpleSku.hashCode();
    }
}
