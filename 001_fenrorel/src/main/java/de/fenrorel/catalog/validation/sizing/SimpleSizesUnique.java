/*
 * Class-level Bean Validation constraint run by SimpleSizesUniqueValidator: two simples of one
 * config may not share the same ordered list of size codes. Because it can target annotations, it
 * can also be composed into other constraints.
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
 * No two simples of a config may carry the same ordered size codes.
 */
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = SimpleSizesUniqueValidator.class)
@Documented
public @interface SimpleSizesUnique {

    String message() default "{de.fenrorel.catalog.validation.sizing.simple_sizes_unique}";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
