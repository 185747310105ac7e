package de.fenrorel.catalog.validation.string;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;
import javax.validation.constraints.Pattern;

/**
 * The code must be exactly eleven digits. Only Pattern applies, and Pattern treats null as valid,
 * so a missing code passes.
 */
@Pattern(regexp = "[0-9]{11}")
@Target({ElementType.METHOD, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {})
@Documented
public @interface ValidCustomsCode {

    String message() default "{de.fenrorel.catalog.validation.string.invalid_customs_code}";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
