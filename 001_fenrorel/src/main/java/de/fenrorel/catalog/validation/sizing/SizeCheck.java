/*
 * Class-level Bean Validation constraint whose check lives in SizeValidator: a size chart fails
 * when two of its sizes share a size code.
 */
package de.fenrorel.catalog.validation.sizing;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * No two sizes of a size chart may share one size code.
 */
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = SizeValidator.class)
@Documented
public @interface SizeCheck {

    String message() default "{de.fenrorel.catalog.validation.sizing.size_check}";

    // Left empty, the constraint belongs to the Default group, so a plain validate call checks it.
    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
