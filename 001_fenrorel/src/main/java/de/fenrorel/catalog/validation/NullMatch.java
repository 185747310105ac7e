package de.fenrorel.catalog.validation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The named properties of the annotated bean must be either all set or all null, e.g. a price and
 * its currency. Several groups on one class go into {@link NullMatch.List}.
 */
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = NullMatchValidator.class)
@Documented
@Repeatable(NullMatch.List.class)
public @interface NullMatch {

    String message() default "{de.fenrorel.catalog.validation.null_match}";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    /**
     * Names of the grouped properties.
     */
    String[] value();

    /**
     * Several {@link NullMatch} groups on one class.
     */
    @Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
    @Retention(RetentionPolicy.RUNTIME)
    @Documented
    @interface List {

        NullMatch[] value();
    }
}
