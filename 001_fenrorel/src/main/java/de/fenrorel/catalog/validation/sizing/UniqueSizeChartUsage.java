package de.fenrorel.catalog.validation.sizing;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Every simple of the model must carry one size code per size chart of the model, in the order of
 * the charts.
 */
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = UniqueSizeChartUsageValidator.class)
@Documented
public @interface UniqueSizeChartUsage {

    String message() default "{de.fenrorel.catalog.validation.sizing.unique_size_chart_usage}";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
