package de.fenrorel.catalog.domain.sku;

import de.fenrorel.catalog.domain.sku.transformer.ws.ConfigSkuAdapter;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A config SKU: its model SKU, '-' and a three-character config part, e.g. "AB1210009-K11" (see
 * {@link Sku}).
 */
@XmlJavaTypeAdapter(ConfigSkuAdapter.class)
public class ConfigSku implements Sku {

    private static final long serialVersionUID = -2202474624519245011L;

    protected final ModelSku modelSku;

    /** The whole config sku string. */
    protected final String configSku;

    /* package */ ConfigSku(final SkuFactory.SkuParts skuParts) {
        this.modelSku = SkuFactory.modelSku(skuParts);
        this.configSku = skuParts.getConfigSku();
    }

    /**
     * Parses a config sku; a gift voucher config sku comes back as {@link GiftVoucherConfigSku}. A
     * null input throws NullPointerException, a string of another level or no known form
     * IllegalArgumentException naming it.
     */
    public static ConfigSku valueOf(final String configSku) {
        return (ConfigSku) SkuFactory.valueOf(configSku, SkuType.CONFIG);
    }

    @Override
    public SkuType getType() {
        return SkuType.CONFIG;
    }

    @Override
    public ModelSku getModelSku() {
        return modelSku;
    }

    @Override
    public String asString() {
        return configSku;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ConfigSku{");
        sb.append("modelSku=").append(modelSku);
        sb.append(", configSku='").append(configSku).append('\'');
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

        return configSku.equals(((ConfigSku) o).configSku);
    }

    @Override
    public int hashCode() {
        return configSku.hashCode();
    }
}
