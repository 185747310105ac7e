/*
 * Checks a size chart for repeated size codes by collecting each size's code string into a hash
 * set; the chart is invalid once any code turns up a second time.
 */
package de.fenrorel.catalog.validation.sizing;

import com.google.common.collect.Sets;

import de.fenrorel.catalog.domain.sizing.Size;
import de.fenrorel.catalog.domain.sizing.SizeChart;

import java.util.Set;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class SizeValidator implements ConstraintValidator<SizeCheck, SizeChart> {

    @Override
    public void initialize(final SizeCheck constraintAnnotation) {
        // nothing to initialize
    }

    @Override
    public boolean isValid(final SizeChart sizeChart, final ConstraintValidatorContext context) {
        boolean isValid = true;
        Set<String> codes = Sets.newHashSet();
        for (Size size : sizeChart.getSizes()) {
            // The loop goes on after a duplicate, but isValid stays false, so codes S, M, S give
            // false just as stopping early would.
            if (codes.contains(size.getCode().getSizeCode())) {
                isValid = false;
            }
            codes.add(size.getCode().getSizeCode());
        }

        return isValid;
    }
}
