/*
 * Checks that a CommodityGroupCode is detailed enough for the level given in the annotation, by
 * counting its dashes and its non-dash characters.
 */
package de.fenrorel.catalog.validation;

import de.fenrorel.catalog.domain.commodity.CommodityGroupCode;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import org.apache.commons.lang.StringUtils;

public class CommodityGroupLevelCheckValidator implements ConstraintValidator<CommodityGroupLevelCheck, CommodityGroupCode> {
    private int level;

    @Override
    public void initialize(final CommodityGroupLevelCheck constraintAnnotation) {
        level = constraintAnnotation.value();
    }

    /**
     * With level 3, "1-2-3" has 2 dashes and 3 other characters, so it passes, while "12-3" has
     * only 1 dash and fails. A null code passes, so requiring a value is left to other
     * constraints.
     */
    @Override
    public boolean isValid(final CommodityGroupCode commodityGroupCode, final ConstraintValidatorContext context) {
        if (commodityGroupCode == null) {
            return true;
        }
        else {
            // a code of level n needs at least n - 1 dashes and n characters besides the dashes
            return StringUtils.countMatches(commodityGroupCode.getCode(),
                            "-") >= (level - 1) && commodityGroupCode.getCode().replaceAll("-", "").length() >= level;
        }
    }
}
