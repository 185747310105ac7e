/*
 * Validates a list of MaterialComposition entries. The list must be non-empty, and the percentages
 * must add up to at least 85. Unlike most validators here, a null list fails.
 */
package de.fenrorel.catalog.validation.article;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import de.fenrorel.catalog.domain.attribute.MaterialComposition;

import java.util.List;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import org.apache.commons.collections.CollectionUtils;

public class MaterialCompositionSumValidator implements
        ConstraintValidator<MaterialCompositionSum, List<MaterialComposition>> {
    /**
     * The sum is compared with >=, so exactly 85 is accepted.
     */
    private static final int MINIMAL_MATERIAL_GROUP_SUM = 85;

    /**
     * Maps each entry to its percentage; sumValues applies it through a lazy Iterables view.
     */
    private static final Function<MaterialComposition, Integer> MATERIAL_GROUP_VALUE = new Function<MaterialComposition, Integer>() {
        @Override
        public Integer apply(final MaterialComposition materialComposition) {
            return materialComposition.getPercentage();
        }
    };

    @Override
    public void initialize(final MaterialCompositionSum constraintAnnotation) {
        // intentionally do nothing
    }

    @Override
    public boolean isValid(final List<MaterialComposition> materialCompositions,
            final ConstraintValidatorContext context) {
        // For example, 60 and 30 sum to 90 and pass, while 50 and 30 sum to 80 and fail. A null or
        // empty list fails before any summing.
        return CollectionUtils.isNotEmpty(materialCompositions)
                && sumValues(materialCompositions) >= MINIMAL_MATERIAL_GROUP_SUM;
    }

    private int sumValues(final List<MaterialComposition> materialCompositions) {
        int sum = 0;
        // A null percentage throws NullPointerException when it is unboxed for the addition.
        for (final Integer value : Iterables.transform(materialCompositions, MATERIAL_GROUP_VALUE)) {
            // A null entry in the list throws NullPointerException.
            sum += value;
        }

        return sum;
    }
}
