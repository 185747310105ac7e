/*
 * Rejects an ArticleConfig that has a third color code but no second one; every other combination
 * passes.
 */
package de.fenrorel.catalog.validation;

import de.fenrorel.catalog.domain.article.facet.ArticleConfig;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class NotNullColorsValidator implements ConstraintValidator<NotNullColors, ArticleConfig> {

    @Override
    public void initialize(final NotNullColors constraintAnnotation) {

    }

    @Override
    public boolean isValid(final ArticleConfig value, final ConstraintValidatorContext context) {
        // The config must be non-null, since it is dereferenced without a check.
        final boolean hasSecondColorCode = value.getSecondColorCode() != null;
        final boolean hasMissingThirdColorCode = value.getThirdColorCode() == null;

        // For example, second null and third set fails, while both null passes.
        return hasSecondColorCode || hasMissingThirdColorCode;
    }
}
