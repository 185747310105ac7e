/*
 * Rejects an ArticleConfig in which two child simples have the same simple SKU. SKUs are compared
 * by their asString() text. Children without a SKU are skipped. The first repeat is reported on
 * the node children[i], in place of the default violation. A null children list passes.
 */
package de.fenrorel.catalog.validation.article;

import com.google.common.collect.Sets;

import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.article.facet.ArticleSimple;
import de.fenrorel.catalog.domain.sku.SimpleSku;

import java.util.List;
import java.util.Set;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class UniqueSimpleSkusValidator implements ConstraintValidator<UniqueSimpleSkus, ArticleConfig> {

    @Override
    public void initialize(final UniqueSimpleSkus constraintAnnotation) {
    }

    @Override
    public boolean isValid(final ArticleConfig articleConfig, final ConstraintValidatorContext constraintValidatorContext) {
        // The config must be non-null, since it is dereferenced without a check.
        final List<ArticleSimple> articleSimples = articleConfig.getChildren();
        if (articleSimples != null) {
            // Advanced for every child, including those without a SKU, so the index matches the
            // list position.
            int i = 0;
            final Set<String> skus = Sets.newHashSet();
            for (final ArticleSimple articleSimple : articleSimples) {
                final SimpleSku simpleSku = articleSimple.getSku();
                if (simpleSku != null) {
                    // For example, SKUs X, X give a violation at children[1].
                    if (skus.contains(simpleSku.asString())) {
                        constraintValidatorContext.buildConstraintViolationWithTemplate(constraintValidatorContext
                                .getDefaultConstraintMessageTemplate()).addNode(String.format("children[%s]", i))
                                .addConstraintViolation().disableDefaultConstraintViolation();
                        return false;
                    }

                    skus.add(simpleSku.asString());
                }

                i++;
            }
        }

        return true;
    }
}
