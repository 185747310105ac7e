/*
 * The kinds of selectable option an article attribute can take, such as material, season, fit,
 * sole and lining types. Each constant stands for one option list. The trailing comma after the
 * last constant is legal Java and adds no value.
 */
package de.fenrorel.catalog.domain.article;

/**
 * Represents option types of article attributes.
 */
public enum OptionType {
    MATERIAL_TYPE,
    SUB_SEASON,
    AVAILABILITY,
    TAX_CLASSIFICATION,
    BOOTLEG_TYPE,
    SHIPPING_PLACEMENT,
    FITTING,
    CLOSURE,
    TOE_CAP,
    SLEEVE_TYPE,
    HEEL_TYPE,
    LEG_TYPE,
    NECK_LINE,
    SHOE_UPPER,
    TEXTILE_MEMBRANE,
    FIT_TYPE,
    SOLE_TYPE,
    INSOLE_TYPE,
    TEXTILE_UPPER,
    PATTERN,
    LINING_TYPE,
    SHOE_LINING_MATERIAL,
    TEXTILE_LINING_MATERIAL,
    LEATHER_TYPE,
    SPORT_TYPE,
    SUB_SPORT_TYPE,
    TARGET_GROUP_AGE,
    PRODUCTION_MATERIAL,
    TYPE_Q,
    MATERIAL_DETAIL,
    TREND,
    SORT_TYPE,
    MATERIAL_WEIGHT_UNIT_OF_MEASURE,
    FASHION_DEGREE,
}
