/*
 * Rejects an ArticleModel in which two child configs have the same config SKU. SKUs are compared
 * by their asString() text. Children without a SKU are skipped. The first repeat is reported on
 * the node children[i], in place of the default violation. A null children list passes.
 */
package de.fenrorel.catalog.validation.article;

import com.google.common.collect.Sets;

import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.article.facet.ArticleModel;
import de.fenrorel.catalog.domain.sku.ConfigSku;

import java.util.List;
import java.util.Set;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class UniqueConfigSkusValidator implements ConstraintValidator<UniqueConfigSkus, ArticleModel> {

    @Override
    public void initialize(final UniqueConfigSkus constraintAnnotation) {
    }

    @Override
    public boolean isValid(final ArticleModel articleModel,
            final ConstraintValidatorContext constraintValidatorContext) {
        // The model must be non-null, since it is dereferenced without a check.
        final List<ArticleConfig> articleConfigs = articleModel.getChildren();
        if (articleConfigs != null) {
            // Advanced for every child, including those without a SKU, so the index matches the
            // list position.
            int i = 0;
            final Set<String> skus = Sets.newHashSet();
            for (final ArticleConfig articleConfig : articleConfigs) {
                final ConfigSku configSku = articleConfig.getSku();
                if (configSku != null) {
                    // For example, SKUs A, none and A give a violation at children[2].
                    if (skus.contains(configSku.asString())) {
                        constraintValidatorContext.buildConstraintViolationWithTemplate(constraintValidatorContext
                                .getDefaultConstraintMessageTemplate()).addNode(String.format("children[%s]", i))
                                .addConstraintViolation().disableDefaultConstraintViolation();
                        return false;
                    }

                    skus.add(configSku.asString());
                }

                i++;
            }
        }

        return true;
    }
}
