package de.fenrorel.catalog.validation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * A config may only carry a third color when it carries a second one.
 */
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = NotNullColorsValidator.class)
@Documented
public @interface NotNullColors {

    String message() default "{de.fenrorel.catalog.validation.not_null_colors}";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
