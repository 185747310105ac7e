package de.fenrorel.catalog.domain.sku;

import com.google.common.base.Preconditions;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses a SKU string of any level into its {@link Sku} class (the gift voucher subclasses for gift
 * voucher SKUs). The forms are described at {@link Sku}.
 */
public final class SkuFactory {

    /**
     * Any SKU: group 1 is the model part (nine characters, or six digits for a legacy model), group 2
     * the config part and group 3 the simple part, each absent for the broader levels.
     */
    private static final Pattern SKU_PATTERN =
            Pattern.compile("([A-Z0-9]{9}|[0-9]{6})(?:-([A-Z0-9]{3})([A-Z0-9]{4})?)?");

    private SkuFactory() {
    }

    /**
     * Answers the SKU of the level the string holds, or null for null or a string of no known form.
     */
    public static Sku valueOf(final String sku) {
        final SkuParts skuParts = SkuParts.parse(sku);
        return (skuParts == null) ? null : create(skuParts);
    }

    private static Sku create(final SkuParts skuParts) {
        switch (skuParts.getType()) {
            case MODEL:
                return modelSku(skuParts);

            case CONFIG:
                return configSku(skuParts);

            default:
                return skuParts.isGiftVoucherSku() ? new GiftVoucherSimpleSku(skuParts) : new SimpleSku(skuParts);
        }
    }

    /**
     * Parses a SKU that must be of the given level. A null input throws NullPointerException, any
     * other string not of that level IllegalArgumentException naming it.
     */
    /* package */ static Sku valueOf(final String sku, final SkuType type) {
        Preconditions.checkNotNull(sku);

        final SkuParts skuParts = SkuParts.parse(sku);
        Preconditions.checkArgument(skuParts != null && skuParts.getType() == type, "given sku: '%s' is not a %s sku",
                sku, type.name().toLowerCase());

        return create(skuParts);
    }

    /**
     * The model SKU of the parsed parts, a gift voucher one for a gift voucher SKU.
     */
    /* package */ static ModelSku modelSku(final SkuParts skuParts) {
        if (skuParts.isGiftVoucherSku()) {
            return new GiftVoucherModelSku(skuParts.getModelSku(), skuParts.isLegacySku(), true);
        }

        return new ModelSku(skuParts.getModelSku(), skuParts.isLegacySku(), false);
    }

    /**
     * The config SKU of the parsed parts, a gift voucher one for a gift voucher SKU.
     */
    /* package */ static ConfigSku configSku(final SkuParts skuParts) {
        return skuParts.isGiftVoucherSku() ? new GiftVoucherConfigSku(skuParts) : new ConfigSku(skuParts);
    }

    /**
     * The parts of a parsed SKU string: its level, the model, config and simple SKU strings it holds
     * (null below its level), and whether it is a legacy or a gift voucher SKU.
     */
    public static final class SkuParts {

        private final SkuType type;

        private final String modelSku;

        private final String configSku;

        private final String simpleSku;

        private final boolean legacySku;

        private final boolean giftVoucherSku;

        private SkuParts(final SkuType type, final String modelSku, final String configSku, final String simpleSku) {
            this.type = type;
            this.modelSku = modelSku;
            this.configSku = configSku;
            this.simpleSku = simpleSku;
            this.legacySku = modelSku.length() == 6;
            this.giftVoucherSku = Sku.MODEL_GIFT_VOUCHER_SKU_PATTERN.matcher(modelSku).matches();
        }

        /**
         * Null for null or a string of no known form.
         */
        /* package */ static SkuParts parse(final String sku) {
            if (sku == null) {
                return null;
            }

            final Matcher matcher = SKU_PATTERN.matcher(sku);
            if (!matcher.matches()) {
                return null;
            }

            final String model = matcher.group(1);
            if (matcher.group(2) == null) {
                return new SkuParts(SkuType.MODEL, model, null, null);
            }

            final String config = model + '-' + matcher.group(2);
            if (matcher.group(3) == null) {
                return new SkuParts(SkuType.CONFIG, model, config, null);
            }

            return new SkuParts(SkuType.SIMPLE, model, config, sku);
        }

        public SkuType getType() {
            return type;
        }

        public String getModelSku() {
            return modelSku;
        }

        public String getConfigSku() {
            return configSku;
        }

        public String getSimpleSku() {
            return simpleSku;
        }

        public boolean isLegacySku() {
            return legacySku;
        }

        public boolean isGiftVoucherSku() {
            return giftVoucherSku;
        }
    }
}
