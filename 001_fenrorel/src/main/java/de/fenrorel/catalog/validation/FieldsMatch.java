package de.fenrorel.catalog.validation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The named properties of the annotated bean must all hold the same value when set, or, with
 * distinct = true, all differ. Each named property gets its own violation.
 */
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = FieldsMatchValidator.class)
@Documented
public @interface FieldsMatch {

    String message() default "{de.fenrorel.catalog.validation.fields_match}";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    /**
     * Names of the grouped properties.
     */
    String[] value();

    /**
     * Whether the set values must differ instead of match.
     */
    boolean distinct() default false;
}
