/*
 * Holds the outcome of resolving a price. It keeps the required effective standard definition and
 * an optional promotional definition. After construction, callers fill in the layouted prices, a
 * price-checker message and a response status through setters. getRawPrice builds a Price from the
 * definitions' own prices, and getPrice builds one from the layouted fields. Until
 * setLayoutedPrice is called, getPrice reports a standard price of 0.
 */
package de.fenrorel.catalog.domain.price;

import com.google.common.base.Preconditions;

public class PriceMaterializationResult {

    private PriceDefinition effectivePriceDefinition;
    private PriceDefinition effectivePromotionalPriceDefinition;

    /**
     * Primitive, so it stays 0 until set. The promotional counterpart is nullable, and null means
     * there is no promotional price.
     */
    private int layoutedPrice;
    private Integer layoutedPromotionalPrice;

    private String priceCheckerResult;

    private MaterializedPriceResponse.ResponseStatus responseStatus;

    /**
     * The constructor goes through the setters, so a null standard definition is rejected here
     * too. The promotional definition may be null.
     */
    public PriceMaterializationResult(final PriceDefinition effectivePriceDefinition, final PriceDefinition promotionalPriceDefinition) {
        setEffectivePriceDefinition(effectivePriceDefinition);
        setEffectivePromotionalPriceDefinition(promotionalPriceDefinition);
    }

    /**
     * A new Price is built on every call. A null layouted promotional price is passed through
     * unchanged.
     */
    public Price getPrice() {
        return new Price(layoutedPrice, layoutedPromotionalPrice);
    }

    public Price getRawPrice() {
        // A null promotional definition yields a null promotional raw price instead of an
        // exception.
        return new Price(effectivePriceDefinition.getPrice(), effectivePromotionalPriceDefinition == null ? null : effectivePromotionalPriceDefinition.getPrice());
    }

    public PriceDefinition getEffectivePriceDefinition() {
        return effectivePriceDefinition;
    }

    public void setEffectivePriceDefinition(final PriceDefinition effectivePriceDefinition) {
        // Guava's checkNotNull throws NullPointerException, so this field can never be null after
        // construction.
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

    public void setLayoutedPrice(final int layoutedPrice) {
        this.layoutedPrice = layoutedPrice;
    }

    public void setLayoutedPromotionalPrice(final Integer layoutedPromotionalPrice) {
        this.layoutedPromotionalPrice = layoutedPromotionalPrice;
    }

    public String getPriceCheckerResult() {
        return priceCheckerResult;
    }

    public void setPriceCheckerResult(String priceCheckerResult) {
        this.priceCheckerResult = priceCheckerResult;
    }

    public MaterializedPriceResponse.ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(MaterializedPriceResponse.ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    @Override
    public String toString() {
        // responseStatus is not included in this text.
        return "PriceMaterializationResult{" +
                "effectivePriceDefinition=" + effectivePriceDefinition +
                ", effectivePromotionalPriceDefinition=" + effectivePromotionalPriceDefinition +
                ", layoutedPrice=" + layoutedPrice +
                ", layoutedPromotionalPrice=" + layoutedPromotionalPrice +
                ", priceCheckerResult=" + priceCheckerResult +
                '}';
    }
}
