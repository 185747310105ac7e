package de.fenrorel.catalog.validation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * At least one of the named boolean properties of the annotated bean must be true; null ones count
 * as not true.
 */
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = TrueCheckValidator.class)
@Documented
public @interface TrueCheck {

    String message() default "{de.fenrorel.catalog.validation.true_check}";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    /**
     * Names of the grouped boolean properties.
     */
    String[] value();
}
