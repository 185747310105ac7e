/*
 * Maps shop-code strings to a shop id, a price level and a country-code string via enum constants
 * named with an SC_ prefix. The static lookups rebuild the constant name from a bare code and
 * resolve it with Enum.valueOf, so the constant names themselves form the lookup key. Constants
 * come in pairs sharing id and country: the one ending in 1 carries the standard price level and
 * the one ending in 2 the promotional level.
 */
package de.fenrorel.price.domain;

import de.fenrorel.domain.globalization.ISOCountryCode;

/**
 * Enum to hold all production shops.
 */
public enum ShopCodes {

    /**
     * The first argument is the shop id and is null for many pairs, so getShopId can return null.
     */
    SC_01011(null, PriceLevelCode.STANDARD.getPriceLevel(), "DE"),
    SC_01012(null, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "DE"),

    SC_01021(null, PriceLevelCode.STANDARD.getPriceLevel(), "DE"),
    SC_01022(null, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "DE"),

    SC_01031(null, PriceLevelCode.STANDARD.getPriceLevel(), "DE"),
    SC_01032(null, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "DE"),

    SC_01041(null, PriceLevelCode.STANDARD.getPriceLevel(), "DE"),
    SC_01042(null, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "DE"),

    SC_02011(null, PriceLevelCode.STANDARD.getPriceLevel(), "NL"),
    SC_02012(null, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "NL"),

    SC_01061(null, PriceLevelCode.STANDARD.getPriceLevel(), "DE"),
    SC_01062(null, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "DE"),

    SC_02021(null, PriceLevelCode.STANDARD.getPriceLevel(), "NL"),
    SC_02022(null, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "NL"),

    SC_02031(null, PriceLevelCode.STANDARD.getPriceLevel(), "NL"),
    SC_02032(null, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "NL"),

    SC_01071(null, PriceLevelCode.STANDARD.getPriceLevel(), "DE"),
    SC_01072(null, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "DE"),

    SC_02071(null, PriceLevelCode.STANDARD.getPriceLevel(), "NL"),
    SC_02072(null, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "NL"),

    SC_03011(null, PriceLevelCode.STANDARD.getPriceLevel(), "FR"),
    SC_03012(null, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "FR"),

    SC_03021(null, PriceLevelCode.STANDARD.getPriceLevel(), "FR"),
    SC_03022(null, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "FR"),

    SC_03031(null, PriceLevelCode.STANDARD.getPriceLevel(), "FR"),
    SC_03032(null, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "FR"),

    SC_03041(null, PriceLevelCode.STANDARD.getPriceLevel(), "FR"),
    SC_03042(null, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "FR"),

    SC_04011(null, PriceLevelCode.STANDARD.getPriceLevel(), "IT"),
    SC_04012(null, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "IT"),

    SC_05011(null, PriceLevelCode.STANDARD.getPriceLevel(), "GB"),
    SC_05012(null, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "GB"),

    /**
     * From here on, some pairs carry a numeric id; each such id appears in exactly two constants,
     * the standard and the promotional one.
     */
    SC_31011(17, PriceLevelCode.STANDARD.getPriceLevel(), "DE"),
    SC_31012(17, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "DE"),

    SC_33011(18, PriceLevelCode.STANDARD.getPriceLevel(), "FR"),
    SC_33012(18, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "FR"),

    SC_06011(null, PriceLevelCode.STANDARD.getPriceLevel(), "AT"),
    SC_06012(null, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "AT"),

    SC_07011(null, PriceLevelCode.STANDARD.getPriceLevel(), "CH"),
    SC_07012(null, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "CH"),

    /**
     * The constant name includes a letter, so lookups must pass the code exactly as R0011 or
     * R0012, case included.
     */
    SC_R0011(22, PriceLevelCode.STANDARD.getPriceLevel(), "DE"),
    SC_R0012(22, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "DE"),

    SC_08011(null, PriceLevelCode.STANDARD.getPriceLevel(), "UNK"),
    SC_08012(null, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "UNK"),

    SC_09011(null, PriceLevelCode.STANDARD.getPriceLevel(), "PL"),
    SC_09012(null, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "PL"),

    SC_10011(null, PriceLevelCode.STANDARD.getPriceLevel(), "BE"),
    SC_10012(null, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "BE"),

    SC_11011(null, PriceLevelCode.STANDARD.getPriceLevel(), "SE"),
    SC_11012(null, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "SE"),

    SC_12011(null, PriceLevelCode.STANDARD.getPriceLevel(), "FI"),
    SC_12012(null, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "FI"),

    SC_13011(null, PriceLevelCode.STANDARD.getPriceLevel(), "DK"),
    SC_13012(null, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "DK"),

    SC_14011(null, PriceLevelCode.STANDARD.getPriceLevel(), "ES"),
    SC_14012(null, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "ES"),

    SC_15011(null, PriceLevelCode.STANDARD.getPriceLevel(), "TR"),
    SC_15012(null, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "TR"),

    SC_16011(null, PriceLevelCode.STANDARD.getPriceLevel(), "NO"),
    SC_16012(null, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "NO"),

    SC_17011(null, PriceLevelCode.STANDARD.getPriceLevel(), "AU"),
    SC_17012(null, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "AU"),

    SC_18011(null, PriceLevelCode.STANDARD.getPriceLevel(), "RU"),
    SC_18012(null, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "RU"),

    SC_32011(35, PriceLevelCode.STANDARD.getPriceLevel(), "NL"),
    SC_32012(35, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "NL"),

    SC_34011(36, PriceLevelCode.STANDARD.getPriceLevel(), "BE"),
    SC_34012(36, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "BE"),

    SC_35011(38, PriceLevelCode.STANDARD.getPriceLevel(), "FI"),
    SC_35012(38, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "FI"),

    SC_36011(39, PriceLevelCode.STANDARD.getPriceLevel(), "AT"),
    SC_36012(39, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "AT"),

    SC_37011(40, PriceLevelCode.STANDARD.getPriceLevel(), "CH"),
    SC_37012(40, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "CH"),

    SC_40011(101, PriceLevelCode.STANDARD.getPriceLevel(), "DE"),
    SC_40012(101, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "DE"),

    SC_41011(120, PriceLevelCode.STANDARD.getPriceLevel(), "CH"),
    SC_41012(120, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "CH"),

    SC_42011(123, PriceLevelCode.STANDARD.getPriceLevel(), "GB"),
    SC_42012(123, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "GB"),

    SC_50011(201, PriceLevelCode.STANDARD.getPriceLevel(), "DE"),
    SC_50012(201, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "DE");

    /**
     * These fields are not final, but no setter exists, so they change only in the constructor.
     */
    private Integer shopId;
    private PriceLevel priceLevel;
    private String countryCode;

    /**
     * Each PriceLevel argument is the very instance held by a PriceLevelCode constant, so
     * comparisons with those constants by identity hold.
     */
    private ShopCodes(final Integer shopId, final PriceLevel priceLevel, final String countryCode) {
        this.shopId = shopId;
        this.priceLevel = priceLevel;
        this.countryCode = countryCode;
    }

    public Integer getShopId() {
        return shopId;
    }

    public PriceLevel getPriceLevel() {
        return priceLevel;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * The code is prefixed with SC_ before the enum lookup: 31011 resolves SC_31011 and returns
     * 17, while 01011 returns null. An unknown code, or null, which becomes SC_null, throws
     * IllegalArgumentException.
     */
    public static Integer getShopId(final String shopCode) {
        return valueOf("SC_" + shopCode).getShopId();
    }

    /**
     * Follows the same prefixing rule; 01012 yields the promotional level and 01011 the standard
     * one.
     */
    public static PriceLevel getPriceLevel(final String shopCode) {
        return valueOf("SC_" + shopCode).getPriceLevel();
    }

    /**
     * The stored string is turned into an ISOCountryCode only here, per call; 33011 passes FR to
     * ISOCountryCode.valueOf.
     */
    public static ISOCountryCode getCountryCode(final String shopCode) {
        return ISOCountryCode.valueOf(valueOf("SC_" + shopCode).getCountryCode());
    }
}
