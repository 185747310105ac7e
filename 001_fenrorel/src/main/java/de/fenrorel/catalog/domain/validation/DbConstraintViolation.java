package de.fenrorel.catalog.domain.validation;

/**
 * Each constant holds a message key, not message text. Each key is
 * "de.fenrorel.catalog.constraints." followed by the constant name in lower case. The key is not
 * derived from the name, so a new constant must spell it out in the same pattern.
 */
public enum DbConstraintViolation {

    EAN_IN_USE("de.fenrorel.catalog.constraints.ean_in_use"),
    UNKNOWN_COLOR_CODE("de.fenrorel.catalog.constraints.unknown_color_code"),
    UNKNOWN_MATERIAL_CODE("de.fenrorel.catalog.constraints.unknown_material_code"),
    UNKNOWN_SIZE_CHART_CODE("de.fenrorel.catalog.constraints.unknown_size_chart_code"),
    UNKNOWN_SIZE_CODE("de.fenrorel.catalog.constraints.unknown_size_code"),
    UNKNOWN_COMMODITY_GROUP_CODE("de.fenrorel.catalog.constraints.unknown_commodity_group_code"),
    UNKNOWN_SEASON_CODE("de.fenrorel.catalog.constraints.unknown_season_code"),
    INVALID_SIZE_DIMENSION_GROUP("de.fenrorel.catalog.constraints.invalid_size_dimension_group"),
    DUPLICATED_COLORS_AND_MATERIAL_COMBINATION("de.fenrorel.catalog.constraints.duplicated_colors_and_material_combination"),
    DUPLICATED_SIZES("de.fenrorel.catalog.constraints.duplicated_sizes"),
    INCONSISTENT_DIMENSION_COUNT("de.fenrorel.catalog.constraints.inconsistent_dimension_count"),
    INCONSISTENT_SIZE_DATA("de.fenrorel.catalog.constraints.inconsistent_size_data"),
    NOT_EXISTING_CONFIG_SKU("de.fenrorel.catalog.constraints.not_existing_config_sku"),
    NOT_EXISTING_MODEL_SKU("de.fenrorel.catalog.constraints.not_existing_model_sku");

    /**
     * This is final and set only in the constructor, so a constant's key cannot change at runtime.
     */
    private final String messageTemplate;

    private DbConstraintViolation(final String messageTemplate) {
        this.messageTemplate = messageTemplate;
    }

    public String getMessageTemplate() {
        return messageTemplate;
    }

}
