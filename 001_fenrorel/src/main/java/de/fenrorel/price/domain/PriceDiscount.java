/*
 * Builds a discount fraction from a catalog Price, comparing its regular price with its optional
 * sales price.
 */
package de.fenrorel.price.domain;

import com.google.common.base.Preconditions;

import de.fenrorel.catalog.domain.price.Price;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class PriceDiscount extends PriceDifference {

    public PriceDiscount() {
    }

    private PriceDiscount(final int originalPrice, final Integer promotionalPrice) {
        // promotional price can be smaller than original or exactly the same. But never higher.
        Preconditions.checkArgument(promotionalPrice == null || promotionalPrice <= originalPrice, "Current value cannot be larger than original.");
        // With no promotional price the current value equals the original, so the rate is 0; for
        // example 100 and 80 give 0.2.
        init(originalPrice, promotionalPrice == null ? originalPrice : promotionalPrice);
    }

    /**
     * The only way to build a populated instance from outside, since the two-argument constructor
     * is private.
     */
    public static PriceDiscount of(final Price price) {
        Preconditions.checkArgument(price != null, "No price specified.");

        return new PriceDiscount(price.getPrice(), price.getSalesPrice());
    }

}
