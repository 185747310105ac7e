package de.fenrorel.catalog.validation.string;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;
import javax.validation.constraints.Pattern;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

/**
 * Requires a size dimension code that is not blank and has exactly two upper-case letters or
 * digits, so "A1" passes while "A" and "a1" fail.
 */
@NotBlank
@Length(min = 2, max = 2)
@Pattern(regexp = "[A-Z0-9]{2}")
@Target({ElementType.METHOD, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {})
@Documented
public @interface ValidSizeDimensionCode {

    String message() default "{de.fenrorel.catalog.validation.string.invalid_size_dimension_code}";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
