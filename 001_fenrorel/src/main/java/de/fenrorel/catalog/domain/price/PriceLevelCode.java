/*
 * Enumerates the fixed price levels, and each constant wraps exactly one PriceLevel built from two
 * numbers, a name and three flags. The static lookups walk values() in declaration order and
 * return the first constant whose PriceLevel id or level matches. A miss throws
 * IllegalArgumentException. getAllPriceLevels exposes the wrapped PriceLevel of every constant in
 * that same order.
 */
package de.fenrorel.catalog.domain.price;

import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nonnull;
import javax.xml.bind.annotation.XmlType;

/**
 * Lookups return the first constant whose id or level matches, so ids and levels must each stay
 * unique across constants. Its XML type name keeps it apart from the price package's
 * priceLevelCode, which travels beside it in import failures.
 */
@XmlType(name = "PriceLevelCode")
public enum PriceLevelCode {

    /**
     * Declaration order is not sorted by any number here: RISK_PROMOTIONAL comes first and
     * GIFT_VOUCHER last. Lookups and getAllPriceLevels follow this listing, so reordering
     * constants changes the order of the returned list.
     */
    RISK_PROMOTIONAL(new PriceLevel(11, 110, "risk_promotional", true, true, true)),
    NO_FALLBACK_PROMOTIONAL(new PriceLevel(10, 180, "no_fallback_promotional", true, true, false)),
    NO_FALLBACK_STANDARD(new PriceLevel(9, 65, "no_fallback_standard", false, true, false)),
    NO_LAYOUT_PROMOTIONAL(new PriceLevel(8, 170, "no_layout_promotional", true, false, false)),
    NO_LAYOUT_STANDARD(new PriceLevel(7, 60, "no_layout_standard", false, false, false)),
    BASE_FALLBACK(new PriceLevel(6, 0, "base_fallback", false, true, true)),
    BLOCKED_PROMOTIONAL(new PriceLevel(5, 150, "blocked_promotional", true, true, true)),
    PROMOTIONAL(new PriceLevel(4, 125, "promotional", true, true, true)),
    BLOCKED(new PriceLevel(3, 100, "blocked_price", false, true, false)),
    STRATEGIC(new PriceLevel(2, 75, "strategic", false, true, true)),
    STANDARD(new PriceLevel(1, 50, "standard", false, true, true)),
    GIFT_VOUCHER(new PriceLevel(12, 175, "gift_voucher", false, false, false));

    private final PriceLevel priceLevel;

    public PriceLevel getPriceLevel() {
        return priceLevel;
    }

    public static List<PriceLevel> getAllPriceLevels() {
        // Lists.transform returns a lazy view over a fresh copy of values(). getPriceLevel runs on
        // each element access, and the view cannot be added to.
        return Lists.transform(Lists.newArrayList(PriceLevelCode.values()), new Function<PriceLevelCode, PriceLevel>() {
            @Override
            @Nonnull
            public PriceLevel apply(@Nonnull final PriceLevelCode input) {
                return input.getPriceLevel();
            }
        });
    }

    private PriceLevelCode(final PriceLevel priceLevel) {
        this.priceLevel = priceLevel;
    }

    /**
     * Only the id is compared and the other fields of the given PriceLevel are ignored. A null
     * argument fails with NullPointerException at getId.
     */
    public static PriceLevelCode valueOf(final PriceLevel priceLevel) {
        for (final PriceLevelCode v : PriceLevelCode.values()) {
            if (v.getPriceLevel().getId() == priceLevel.getId()) {
                return v;
            }
        }
        throw new IllegalArgumentException("Unknown price level : " + priceLevel);
    }

    /**
     * Same id match as the overload above, for callers that hold only the number.
     */
    public static PriceLevelCode valueOf(final int priceLevelId) {
        for (final PriceLevelCode v : PriceLevelCode.values()) {
            if (v.getPriceLevel().getId() == priceLevelId) {
                return v;
            }
        }
        throw new IllegalArgumentException("Unknown price level with priceLevelId : " + priceLevelId);
    }

    /**
     * Matches on getLevel, which is a separate key from the id, so the two kinds of lookup cannot
     * be swapped for each other.
     */
    public static PriceLevelCode fromLevel(final int level) {
        for (final PriceLevelCode v : PriceLevelCode.values()) {
            if (v.getPriceLevel().getLevel() == level) {
                return v;
            }
        }
        throw new IllegalArgumentException("Unknown price level with level: " + level);
    }
}
