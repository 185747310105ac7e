package de.fenrorel.catalog.validation.string;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;
import javax.validation.constraints.Pattern;

import org.hibernate.validator.constraints.NotBlank;

/**
 * Requires a commodity group code that is not blank and consists of one or more upper-case
 * letters, digits or hyphens, with no length limit, so "AB-12" passes and "ab 12" fails.
 */
@NotBlank
@Pattern(regexp = "[A-Z0-9-]+")
@Target({ElementType.METHOD, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {})
@Documented
public @interface ValidCommodityGroupCode {

    String message() default "{de.fenrorel.catalog.validation.string.invalid_commodity_group_code}";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
