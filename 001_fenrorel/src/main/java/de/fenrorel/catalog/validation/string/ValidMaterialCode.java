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
 * Requires a material code that is not blank and is exactly three digits, such as "105"; "1O5" and
 * "10" fail. The pattern alone fixes the length, so no separate length check is needed.
 */
@NotBlank
@Pattern(regexp = "[0-9]{3}")
@Target({ElementType.METHOD, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {})
@Documented
public @interface ValidMaterialCode {

    String message() default "{de.fenrorel.catalog.validation.string.invalid_material_code}";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
