package de.fenrorel.catalog.validation.article;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The material composition must not be empty and its percentages must add up to at least 85.
 */
@Target({ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = MaterialCompositionSumValidator.class)
@Documented
public @interface MaterialCompositionSum {

    String message() default "{de.fenrorel.catalog.validation.article.material_composition_sum}";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
