/*
 * Checks that every simple under an article model uses the model's size charts in the same order.
 * Each simple's size code list must have exactly as many entries as the model's size chart code
 * list, and the entry at each position must name the chart at that position. A model without
 * children passes, and the first mismatch ends the check with false.
 */
package de.fenrorel.catalog.validation.sizing;

import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.article.facet.ArticleModel;
import de.fenrorel.catalog.domain.article.facet.ArticleSimple;
import de.fenrorel.catalog.domain.sizing.SizeChartCode;

import java.util.List;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class UniqueSizeChartUsageValidator implements ConstraintValidator<UniqueSizeChartUsage, ArticleModel> {

    @Override
    public void initialize(final UniqueSizeChartUsage constraintAnnotation) {
        // nothing to initialize
    }

    @Override
    public boolean isValid(final ArticleModel articleModel, final ConstraintValidatorContext context) {

        final boolean isValid = true;

        if (articleModel.getChildren() == null) {
            return true;
        }

        // The model's chart list is read once and every simple is compared against it.
        List<SizeChartCode> sizeChartCodes = articleModel.getSizeChartCodes();

        // A config without children and a simple without size codes are skipped, and checking goes
        // on with the next one.
        for (final ArticleConfig articleConfig : articleModel.getChildren()) {
            if (articleConfig.getChildren() == null) {
                continue;
            }

            for (final ArticleSimple articleSimple : articleConfig.getChildren()) {
                if (articleSimple.getSizeCodes() == null) {
                    continue;
                }
                // With two charts and three size codes, this fails before any position is
                // compared.
                if (articleSimple.getSizeCodes().size() != sizeChartCodes.size()) {
                    return false;
                }

                // The code at position idx must belong to the chart at position idx.
                for (int idx = 0; idx < sizeChartCodes.size(); idx++) {
                    // The chart code and the size code's chart code are compared with equals, so a
                    // chart list [A, B] against size codes from charts [B, A] fails at index 0.
                    if (!sizeChartCodes.get(idx).getCode()
                            .equals(articleSimple.getSizeCodes().get(idx).getSizeChartCode())) {
                        return false;
                    }
                }
            }
        }

        return isValid;
    }
}
