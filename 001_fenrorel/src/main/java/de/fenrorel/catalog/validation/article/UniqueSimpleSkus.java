/*
 * Marks a type so that Bean Validation runs UniqueSimpleSkusValidator on it, rejecting a config
 * whose simples repeat a SKU; runtime retention lets the validator find the annotation by
 * reflection.
 */
package de.fenrorel.catalog.validation.article;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * No two simples of a config may carry the same SKU.
 */
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = UniqueSimpleSkusValidator.class)
@Documented
public @interface UniqueSimpleSkus {

    // The braces make this a bundle key that the message interpolator resolves.
    String message() default "{de.fenrorel.catalog.validation.article.unique_simple_skus}";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
