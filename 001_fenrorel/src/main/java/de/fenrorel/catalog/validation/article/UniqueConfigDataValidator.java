/*
 * Rejects an ArticleModel in which two child configs share the same main color, second color,
 * third color and main material. It builds a text key for each child and keeps the keys it has
 * already seen in a set. It stops at the first repeated key. The violation is reported on the node
 * children[i] of that repeat, in place of the default violation. A null children list passes.
 */
package de.fenrorel.catalog.validation.article;

import com.google.common.collect.Sets;

import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.article.facet.ArticleModel;
import de.fenrorel.catalog.domain.article.material.MaterialCode;
import de.fenrorel.catalog.domain.color.ColorCode;

import java.util.List;
import java.util.Set;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class UniqueConfigDataValidator implements ConstraintValidator<UniqueConfigData, ArticleModel> {

    @Override
    public void initialize(final UniqueConfigData constraintAnnotation) {
    }

    @Override
    public boolean isValid(final ArticleModel articleModel,
            final ConstraintValidatorContext constraintValidatorContext) {
        // The model must be non-null, since it is dereferenced without a check.
        final List<ArticleConfig> articleConfigs = articleModel.getChildren();
        if (articleConfigs != null) {
            // Counts list positions, so the reported index points at the later of the two matching
            // children.
            int i = 0;
            final Set<String> uniqueKeys = Sets.newHashSet();
            // A null element in the list throws NullPointerException inside createUniqueKey.
            for (final ArticleConfig articleConfig : articleConfigs) {
                final String uniqueKey = createUniqueKey(articleConfig);
                // Only the first repeat is reported; any later ones are not examined.
                if (uniqueKeys.contains(uniqueKey)) {
                    constraintValidatorContext.buildConstraintViolationWithTemplate(constraintValidatorContext
                            .getDefaultConstraintMessageTemplate()).addNode(String.format("children[%s]", i))
                            .addConstraintViolation().disableDefaultConstraintViolation();
                    return false;
                }

                uniqueKeys.add(uniqueKey);
                i++;
            }
        }

        return true;
    }

    /**
     * Joins the four codes with '-' and writes "null" for a missing code. For example, main color
     * "10", no second or third color and material "C" give "10-null-null-C". Two configs that both
     * lack a code therefore match on that position.
     */
    private String createUniqueKey(final ArticleConfig articleConfig) {
        final ColorCode mainColorCode = articleConfig.getMainColorCode();
        final ColorCode secondColorCode = articleConfig.getSecondColorCode();
        final ColorCode thirdColorCode = articleConfig.getThirdColorCode();
        final MaterialCode mainMaterialCode = articleConfig.getMainMaterialCode();

        final StringBuilder uniqueKey = new StringBuilder();
        if (mainColorCode != null) {
            uniqueKey.append(mainColorCode.getCode());
        }
        else {
            uniqueKey.append("null");
        }

        uniqueKey.append('-');
        if (secondColorCode != null) {
            uniqueKey.append(secondColorCode.getCode());
        }
        else {
            uniqueKey.append("null");
        }

        uniqueKey.append('-');
        if (thirdColorCode != null) {
            uniqueKey.append(thirdColorCode.getCode());
        }
        else {
            uniqueKey.append("null");
        }

        uniqueKey.append('-');
        if (mainMaterialCode != null) {
            uniqueKey.append(mainMaterialCode.getCode());
        }
        else {
            uniqueKey.append("null");
        }

        return uniqueKey.toString();
    }
}
