package de.fenrorel.catalog.domain.ean;

/**
 * EanNumberRangeType: EAN number range types
 *
 */
public enum EanNumberRangeType {

    /** ean type concerning the regular fashion assortment */
    ZALANDO,

    /** ean type concerning the platform team assortment */
    PLATFORMTEAM,

    /** ean type concerning the lounge assortment */
    LOUNGE,

    /** ean type concerning the zeos assortment */
    ZEOS_SUPPORT,

}
