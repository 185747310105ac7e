/*
 * Models a simple SKU marked as a gift voucher, built from SkuFactory parts like its SimpleSku
 * parent. valueOf checks the string against the gift-voucher simple pattern, then casts what
 * SimpleSku.valueOf returns, so that method must produce this subtype for matching input. Equality
 * and hashing extend the superclass result with configSku and simpleSku, toString shows both, and
 * JAXB converts instances through the named adapter.
 */
package de.fenrorel.catalog.domain.sku;

import com.google.common.base.Preconditions;

import de.fenrorel.catalog.domain.sku.transformer.ws.GiftVoucherSimpleSkuAdapter;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlJavaTypeAdapter(GiftVoucherSimpleSkuAdapter.class)
public class GiftVoucherSimpleSku extends SimpleSku implements GiftVoucherSku {

    /* package */ GiftVoucherSimpleSku(final SkuFactory.SkuParts skuParts) {
        super(skuParts);
    }

    /**
     * Null input throws NullPointerException, and text outside the pattern throws
     * IllegalArgumentException quoting it.
     */
    public static GiftVoucherSimpleSku valueOf(final String simpleSku) {
        Preconditions.checkNotNull(simpleSku);
        Preconditions.checkArgument(SIMPLE_GIFT_VOUCHER_SKU_PATTERN.matcher(simpleSku).matches(),
                "given sku: '%s' is not a gift voucher simple sku", simpleSku);

        return (GiftVoucherSimpleSku) SimpleSku.valueOf(simpleSku);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("GiftVoucherSimpleSku{");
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

        // Exact class comparison keeps a plain SimpleSku from equaling this type.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        final GiftVoucherSimpleSku that = (GiftVoucherSimpleSku) o;

        if (configSku != null ? !configSku.equals(that.configSku) : that.configSku != null) {
            return false;
        }

        if (simpleSku != null ? !simpleSku.equals(that.simpleSku) : that.simpleSku != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + ((configSku != null) ? configSku.hashCode() : 0);
        result = 31 * result + ((simpleSku != null) ? simpleSku.hashCode() : 0);
        return result;
    }
}
