/*
 * Declares a class-level Bean Validation constraint, checked at runtime by
 * UniqueConfigSkusValidator, that rejects a model whose configs repeat a SKU; it may also be
 * placed on other annotations to compose them.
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
 * No two configs of a model may carry the same SKU.
 */
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = UniqueConfigSkusValidator.class)
@Documented
public @interface UniqueConfigSkus {

    String message() default "{de.fenrorel.catalog.validation.article.unique_config_skus}";

    // Left empty, the constraint belongs to the Default group.
    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
