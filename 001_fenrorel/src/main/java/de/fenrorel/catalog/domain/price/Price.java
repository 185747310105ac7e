package de.fenrorel.catalog.domain.price;

import de.fenrorel.catalog.domain.sku.transformer.ws.PriceAdapter;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Immutable price of an article: the regular price and the promotional price, if there is one.
 * Either amount may be null. It travels in XML as JaxBPrice through PriceAdapter.
 */
@XmlJavaTypeAdapter(PriceAdapter.class)
public final class Price {

    private final Integer price;

    // Null means there is no promotional price.
    private final Integer promotionalPrice;

    public Price(final Integer price, final Integer promotionalPrice) {
        this.price = price;
        this.promotionalPrice = promotionalPrice;
    }

    public Integer getPrice() {
        return price;
    }

    public Integer getPromotionalPrice() {
        return promotionalPrice;
    }

    /**
     * The price the article sells at: the promotional price if there is one, else the regular
     * price.
     */
    public Integer getSalesPrice() {
        return promotionalPrice != null ? promotionalPrice : price;
    }

    @Override
    public String toString() {
        return "Price [price=" + price + ", promotionalPrice=" + promotionalPrice + "]";
    }
}
