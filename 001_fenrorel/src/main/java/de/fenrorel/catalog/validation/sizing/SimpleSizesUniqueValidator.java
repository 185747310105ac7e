package de.fenrorel.catalog.validation.sizing;

import com.google.common.base.Joiner;
import com.google.common.collect.Sets;

import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.article.facet.ArticleSimple;

import java.util.Set;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Rejects a config when two of its simples carry the same ordered size codes. Order matters, so
 * [M, 32] and [32, M] are different.
 */
public class SimpleSizesUniqueValidator implements ConstraintValidator<SimpleSizesUnique, ArticleConfig> {

    @Override
    public void initialize(final SimpleSizesUnique constraintAnnotation) {
        // nothing to initialize
    }

    @Override
    public boolean isValid(final ArticleConfig articleConfig, final ConstraintValidatorContext context) {

        final boolean isValid = true;

        if (articleConfig.getChildren() == null) {
            return true;
        }

        final Set<String> sizeCombinations = Sets.newHashSet();
        for (final ArticleSimple articleSimple : articleConfig.getChildren()) {
            // A simple without size codes is skipped, as @NotEmpty reports it. Size codes are joined
            // with "x", e.g. [M, 32] gives "Mx32". Joiner throws on a null code.
            if (articleSimple.getSizeCodes() == null) {
                continue;
            }
            final String sizeCombination = Joiner.on("x").join(articleSimple.getSizeCodes());
            if (sizeCombinations.contains(sizeCombination)) {
                return false;
            }
            sizeCombinations.add(sizeCombination);
        }

        return isValid;
    }
}
