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
 * Composes checks for a brand code on a getter or another annotation: not blank, exactly three
 * characters, and only upper-case letters or digits, so "AB1" passes while "ab1" and "AB" fail. No
 * validator class is given, so the composed constraints do all the checking.
 */
@NotBlank
@Length(min = 3, max = 3)
@Pattern(regexp = "[A-Z0-9]{3}")
@Target({ElementType.METHOD, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {})
@Documented
public @interface ValidBrandCode {

    String message() default "{de.fenrorel.catalog.validation.string.invalid_brand_code}";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
