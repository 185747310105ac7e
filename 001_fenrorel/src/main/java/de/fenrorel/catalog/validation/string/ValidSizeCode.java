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
 * Requires a size code that is not blank and has one to three upper-case letters or digits, such
 * as "M", "XL" or "32"; "xl" and "XXXL" fail.
 */
@NotBlank
@Length(min = 1, max = 3)
@Pattern(regexp = "[A-Z0-9]{1,3}")
@Target({ElementType.METHOD, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {})
@Documented
public @interface ValidSizeCode {

    // The braces make this a key looked up in the validation message bundle.
    String message() default "{de.fenrorel.catalog.validation.string.invalid_size_code}";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
