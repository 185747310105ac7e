/*
 * Fixes the set of price levels as enum constants, each wrapping one PriceLevel instance created
 * when the enum is initialised, and offers lookups back from a PriceLevel, from its id, or from
 * its level value.
 */
package de.fenrorel.price.domain;

import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nonnull;

public enum PriceLevelCode {

    STANDARD(new PriceLevel(1, 50, "standard", false, true, false /* is in principal not acceptable */)),
    STRATEGIC(new PriceLevel(2, 75, "strategic", false, true, false /* is in principal not acceptable */)),
    BLOCKED(new PriceLevel(3, 100, "blocked_price", false, false, true)),
    PROMOTIONAL(new PriceLevel(4, 125, "promotional", true, true, false /* is in principal not acceptable */)),
    RISK_PROMOTIONAL(new PriceLevel(5, 125, "risk_promotional", true, true, false /* is in principal not acceptable */)),
    BLOCKED_PROMOTIONAL(new PriceLevel(6, 150, "blocked_promotional", true, false, true)),
    GIFT_VOUCHER(new PriceLevel(7, 175, "gift_voucher", false, false, false));

    private final PriceLevel priceLevel;

    public PriceLevel getPriceLevel() {
        return priceLevel;
    }


    /**
     * Guava's Lists.transform returns a view that calls apply on each read, so the list is not a
     * fresh copy of PriceLevel objects; it returns the same instances the constants hold.
     */
    public static List<PriceLevel> getAllPriceLevels() {
        return Lists.transform(Lists.newArrayList(PriceLevelCode.values()),
            new Function<PriceLevelCode, PriceLevel>() {
                @Nonnull
                @Override
                public PriceLevel apply(@Nonnull final PriceLevelCode input) {
                    return input.getPriceLevel();
                }

            });
    }

    private PriceLevelCode(final PriceLevel priceLevel) {
        this.priceLevel = priceLevel;
    }

    /**
     * Matches by id rather than by object identity, so a PriceLevel built elsewhere with a known
     * id still resolves. A null argument throws NullPointerException; an unmatched id throws
     * IllegalArgumentException.
     */
    public static PriceLevelCode valueOf(final PriceLevel priceLevel) {
        for (PriceLevelCode priceLevelCode : PriceLevelCode.values()) {
            if (priceLevelCode.getPriceLevel().getId() == priceLevel.getId()) {
                return priceLevelCode;
            }
        }
        throw new IllegalArgumentException("Unknown price level : " + priceLevel);
    }

    /**
     * The same id search as above, for callers holding only the integer id.
     */
    public static PriceLevelCode valueOf(final int priceLevelId) {
        for (PriceLevelCode priceLevelCode : PriceLevelCode.values()) {
            if (priceLevelCode.getPriceLevel().getId() == priceLevelId) {
                return priceLevelCode;
            }
        }
        throw new IllegalArgumentException("Unknown price level with priceLevelId : " + priceLevelId);
    }

    /**
     * Searches by the level value instead of the id and returns the first constant in declaration
     * order whose level matches.
     */
    public static PriceLevelCode fromLevel(int level) {
        for (PriceLevelCode priceLevelCode : PriceLevelCode.values()) {
            if (priceLevelCode.getPriceLevel().getLevel() == level) {
                return priceLevelCode;
            }
        }
        throw new IllegalArgumentException("Unknown price level with level: " + level);
    }
}
