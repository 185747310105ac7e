/*
 * Models a config SKU marked with the GiftVoucherSku interface. valueOf checks the string against
 * the gift-voucher config pattern, then hands parsing to ConfigSku.valueOf and casts the result,
 * so it relies on that method building this subtype for matching strings. Equality and hashing add
 * modelSku and configSku to the superclass result, toString shows both, and JAXB converts
 * instances through the named adapter.
 */
package de.fenrorel.catalog.domain.sku;

import com.google.common.base.Preconditions;

import de.fenrorel.catalog.domain.sku.transformer.ws.GiftVoucherConfigSkuAdapter;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlJavaTypeAdapter(GiftVoucherConfigSkuAdapter.class)
public class GiftVoucherConfigSku extends ConfigSku implements GiftVoucherSku {

    /* package */ GiftVoucherConfigSku(final SkuFactory.SkuParts skuParts) {
        super(skuParts);
    }

    /**
     * A null argument fails with NullPointerException and a non-matching one with
     * IllegalArgumentException whose message quotes the input.
     */
    public static GiftVoucherConfigSku valueOf(final String configSku) {
        Preconditions.checkNotNull(configSku);
        Preconditions.checkArgument(CONFIG_GIFT_VOUCHER_SKU_PATTERN.matcher(configSku).matches(),
                "given sku: '%s' is not a gift voucher config sku", configSku);

        return (GiftVoucherConfigSku) ConfigSku.valueOf(configSku);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("GiftVoucherConfigSku{");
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

        // Comparing exact classes keeps a plain ConfigSku from ever equaling a
        // GiftVoucherConfigSku with the same text.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        final GiftVoucherConfigSku that = (GiftVoucherConfigSku) o;

        if (configSku != null ? !configSku.equals(that.configSku) : that.configSku != null) {
            return false;
        }

        if (modelSku != null ? !modelSku.equals(that.modelSku) : that.modelSku != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + ((modelSku != null) ? modelSku.hashCode() : 0);
        result = 31 * result + ((configSku != null) ? configSku.hashCode() : 0);
        return result;
    }
}
