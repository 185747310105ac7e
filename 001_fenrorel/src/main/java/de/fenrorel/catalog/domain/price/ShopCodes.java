/*
 * Maps each shop code to an app domain id, a price level and a country code string. Every constant
 * is named "SC_" followed by the shop code. The static lookups prepend that prefix and call
 * Enum.valueOf. An unknown code therefore throws IllegalArgumentException, and so does a null
 * code, because it becomes "SC_null". Codes come in pairs that share the app domain and country: a
 * code ending in 1 carries the STANDARD price level and the matching code ending in 2 carries
 * PROMOTIONAL.
 */
package de.fenrorel.catalog.domain.price;

import de.fenrorel.domain.globalization.ISOCountryCode;

public enum ShopCodes {

    /**
     * A null app domain id is returned as-is by both getAppDomainId forms, so callers must handle
     * null.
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
     * Shop codes with a non-null app domain begin here. Both members of the pair share it, for
     * example 17 for SC_31011 and SC_31012.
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
     * A letter in the code still works with the lookups, because the caller passes "R0011" and the
     * prefix is added to it.
     */
    SC_R0011(22, PriceLevelCode.STANDARD.getPriceLevel(), "DE"),
    SC_R0012(22, PriceLevelCode.PROMOTIONAL.getPriceLevel(), "DE"),
    /**
     * The stored country string must be one that ISOCountryCode.valueOf accepts when
     * getCountryCode(String) is called for this pair.
     */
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

    private Integer appDomainId;
    private PriceLevel priceLevel;
    private String countryCode;

    /**
     * Fields are set only here, and no setter changes them afterwards.
     */
    ShopCodes(final Integer appDomainId, final PriceLevel priceLevel, final String countryCode) {
        this.appDomainId = appDomainId;
        this.priceLevel = priceLevel;
        this.countryCode = countryCode;
    }

    public Integer getAppDomainId() {
        return appDomainId;
    }

    public PriceLevel getPriceLevel() {
        return priceLevel;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Example: getAppDomainId("31011") looks up SC_31011 and returns 17, while "01011" returns
     * null. The code must be passed exactly as in the constant name, so "1011" throws.
     */
    public static Integer getAppDomainId(final String shopCode) {
        return ShopCodes.valueOf("SC_" + shopCode).getAppDomainId();
    }

    /**
     * Example: getPriceLevel("05012") resolves SC_05012 and returns the PriceLevel of
     * PriceLevelCode.PROMOTIONAL.
     */
    public static PriceLevel getPriceLevel(final String shopCode) {
        return ShopCodes.valueOf("SC_" + shopCode).getPriceLevel();
    }

    /**
     * The stored string is converted only here. Example: "03011" gives
     * ISOCountryCode.valueOf("FR").
     */
    public static ISOCountryCode getCountryCode(final String shopCode) {
        return ISOCountryCode.valueOf(ShopCodes.valueOf("SC_" + shopCode).getCountryCode());
    }

}
