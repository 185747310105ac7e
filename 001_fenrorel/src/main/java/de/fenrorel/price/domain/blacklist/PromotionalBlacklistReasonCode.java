/*
 * Fixed catalogue of promotional blacklist reasons, each with a three-digit code and a display
 * name. Each constant builds its reason object once in the constructor, and valueByCode finds a
 * constant by code.
 */
package de.fenrorel.price.domain.blacklist;

public enum PromotionalBlacklistReasonCode {
    RETURN_RIGHT("001", "Returnright"), BRAND_STRATEGY("002", "Brand Strategy"), REMISSION("003",
        "Remission / Commission"), CARRY_OVER("004", "Carry Over"), EVENT("005", "Event"), NEXT_SEASON("006",
            "Next season Purchase Order existing"), SHORT_TERM("007", "Short-term suspension");

    /**
     * One instance per constant, created with the enum and returned by the getter itself, so every
     * caller shares the same object.
     */
    private final PromotionalBlacklistReason promotionalBlacklistReason = new PromotionalBlacklistReason();

    private PromotionalBlacklistReasonCode(final String code, final String name) {
        promotionalBlacklistReason.setCode(code);
        promotionalBlacklistReason.setName(name);
    }

    public PromotionalBlacklistReason getPromotionalBlacklistReason() {
        return promotionalBlacklistReason;
    }

    /**
     * Linear scan over all constants with exact string matching, for example "003" returns
     * REMISSION; " 003" or any unknown code throws IllegalArgumentException.
     */
    public static PromotionalBlacklistReasonCode valueByCode(final String reasonCode) {
        for (PromotionalBlacklistReasonCode code : PromotionalBlacklistReasonCode.values()) {
            if (code.getPromotionalBlacklistReason().getCode().equals(reasonCode)) {
                return code;
            }
        }

        throw new IllegalArgumentException("Unknown PromotionalBlacklistReason Code : " + reasonCode);
    }
}
