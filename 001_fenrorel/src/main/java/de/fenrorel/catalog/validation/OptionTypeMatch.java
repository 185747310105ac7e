package de.fenrorel.catalog.validation;

import de.fenrorel.catalog.domain.article.OptionType;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The option value type code must belong to the given option type. A null code passes.
 */
@Target({ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = OptionTypeMatchValidator.class)
@Documented
public @interface OptionTypeMatch {

    String message() default "{de.fenrorel.catalog.validation.option_type_match}";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    /**
     * The option type the code must belong to.
     */
    OptionType value();
}
