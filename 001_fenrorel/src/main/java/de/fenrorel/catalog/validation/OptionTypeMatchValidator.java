/*
 * Checks that an OptionValueTypeCode carries the OptionType given in the annotation.
 */
package de.fenrorel.catalog.validation;

import de.fenrorel.catalog.domain.article.OptionType;
import de.fenrorel.catalog.domain.article.OptionValueTypeCode;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class OptionTypeMatchValidator implements ConstraintValidator<OptionTypeMatch, OptionValueTypeCode> {
    private OptionType optionType;

    @Override
    public void initialize(final OptionTypeMatch constraintAnnotation) {
        this.optionType = constraintAnnotation.value();
    }

    @Override
    public boolean isValid(final OptionValueTypeCode optionValueTypeCode, final ConstraintValidatorContext context) {
        // A null code passes, so requiring a value is left to other constraints.
        if (optionValueTypeCode == null) {
            return true;
        }

        // A code that has no option type can never match, so it is rejected.
        if (optionValueTypeCode.getOptionType() == null) {
            return false;
        }

        // Compared by reference with ==, not with equals.
        return optionValueTypeCode.getOptionType() == optionType;
    }
}
