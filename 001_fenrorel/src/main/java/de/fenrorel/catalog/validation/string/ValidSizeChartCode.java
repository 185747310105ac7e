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

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

/**
 * Requires a ten-character size chart code built from fixed positions: a digit from 1 to 7, one
 * letter from a set of eight, five upper-case letters or digits, one character from a set of ten,
 * then two more letters or digits.
 */
@NotNull
@NotBlank
@Length(min = 10, max = 10)
@Pattern(regexp = "[1-7][FMKUAHOE][A-Z0-9]{2}[A-Z0-9]{3}[AEFIUSXDC9][A-Z0-9]{2}")
@Target({ElementType.METHOD, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {})
@Documented
public @interface ValidSizeChartCode {

    String message() default "{de.fenrorel.catalog.validation.string.invalid_size_chart_code}";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
