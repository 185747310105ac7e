package de.fenrorel.catalog.validation.string;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import org.hibernate.validator.constraints.NotBlank;

/**
 * Requires a color code of exactly three digits, such as "042", on a getter or another annotation;
 * null, blank and "42" all fail, and each failing composed constraint reports its own violation.
 */
@Target({ElementType.METHOD, ElementType.ANNOTATION_TYPE})
@NotNull
@NotBlank
@Pattern(regexp = "[0-9]{3}")
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {})
@Documented
public @interface ValidColorCode {

    // The braces make this a key looked up in the validation message bundle.
    String message() default "{de.fenrorel.catalog.validation.string.invalid_color_code}";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    String value() default "";
}
