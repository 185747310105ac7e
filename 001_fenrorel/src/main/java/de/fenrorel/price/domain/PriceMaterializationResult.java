/*
 * Collects the outcome of materialising a price: the effective regular and promotional price
 * definitions, the layouted integer prices derived later, and an optional checker message. The
 * definitions are given at construction, while the layouted values and checker result are filled
 * in afterwards through setters.
 */
package de.fenrorel.price.domain;

import com.google.common.base.Preconditions;

import de.fenrorel.catalog.domain.price.Price;

public class PriceMaterializationResult {

    private PriceDefinition effectivePriceDefinition;
    private PriceDefinition effectivePromotionalPriceDefinition;
    /**
     * Primitive, so it reads 0 until setLayoutedPrice has been called.
     */
    private int layoutedPrice;
    private Integer layoutedPromotionalPrice;

    /**
     * - null if all is ok
     * - else a string representation of --some-- violations
     */
    private String priceCheckerResult;

    /**
     * Routing through the setters applies the non-null check to the regular definition at
     * construction too.
     */
    public PriceMaterializationResult(
        PriceDefinition effectivePriceDefinition,
        PriceDefinition effectivePromotionalPriceDefinition
    ) {
        this.setEffectivePriceDefinition(effectivePriceDefinition);
        this.setEffectivePromotionalPriceDefinition(effectivePromotionalPriceDefinition);
    }

    /**
     * Built from the layouted values, so calling it before the setters gives a price of 0 with a
     * null promotional part.
     */
    public Price getPrice() {
        return new Price(this.layoutedPrice, this.layoutedPromotionalPrice);
    }

    /**
     * Uses the unlayouted prices from the definitions; a missing promotional definition becomes a
     * null second price.
     */
    public Price getRawPrice() {
        return new Price(
            this.effectivePriceDefinition.getPrice(),
            this.effectivePromotionalPriceDefinition == null ? null : this.effectivePromotionalPriceDefinition.getPrice()
        );
    }

    public PriceDefinition getEffectivePriceDefinition() {
        return effectivePriceDefinition;
    }

    /**
     * Rejects null with NullPointerException, which is what lets getRawPrice dereference the field
     * without a check.
     */
    public void setEffectivePriceDefinition(final PriceDefinition effectivePriceDefinition) {
        // this field is actually NOT NULL
        Preconditions.checkNotNull(effectivePriceDefinition);
        this.effectivePriceDefinition = effectivePriceDefinition;
    }

    public PriceDefinition getEffectivePromotionalPriceDefinition() {
        return effectivePromotionalPriceDefinition;
    }

    public void setEffectivePromotionalPriceDefinition(final PriceDefinition effectivePromotionalPriceDefinition) {
        this.effectivePromotionalPriceDefinition = effectivePromotionalPriceDefinition;
    }

    public int getLayoutedPrice() {
        return layoutedPrice;
    }

    public Integer getLayoutedPromotionalPrice() {
        return layoutedPromotionalPrice;
    }

    public void setLayoutedPrice(int layoutedPrice) {
        this.layoutedPrice = layoutedPrice;
    }

    public void setLayoutedPromotionalPrice(Integer layoutedPromotionalPrice) {
        this.layoutedPromotionalPrice = layoutedPromotionalPrice;
    }

    public String getPriceCheckerResult() {
        return priceCheckerResult;
    }

    public void setPriceCheckerResult(String priceCheckerResult) {
        this.priceCheckerResult = priceCheckerResult;
    }

    @Override
    public String toString() {
        return "PriceMaterializationResult{" +
            "effective=" + effectivePriceDefinition +
            ", effectivePromotional=" + effectivePromotionalPriceDefinition +
            ", layoutedPrice=" + layoutedPrice +
            ", layoutedPromotionalPrice=" + layoutedPromotionalPrice +
            ", priceCheckerResult=" + priceCheckerResult +
            '}';
    }
}
