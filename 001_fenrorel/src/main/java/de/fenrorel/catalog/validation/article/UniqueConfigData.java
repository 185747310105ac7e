package de.fenrorel.catalog.validation.article;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * No two configs of a model may share their three colors together with their main material.
 */
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = UniqueConfigDataValidator.class)
@Documented
public @interface UniqueConfigData {

    String message() default "{de.fenrorel.catalog.validation.article.unique_config_data}";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
