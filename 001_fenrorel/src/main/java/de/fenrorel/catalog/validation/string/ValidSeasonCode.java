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
 * Accepts a season code that is either one of three fixed basics names or FS or HW followed by two
 * digits, such as "HW23"; blank values and forms like "FS3" or "hw23" fail.
 */
@NotBlank
@Pattern(regexp = "((YEAR_ROUND_BASICS|SPRING_SUMMER_BASICS|AUTUMN_WINTER_BASICS))|((FS|HW)[0-9]{2})")
@Target({ElementType.METHOD, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {})
@Documented
public @interface ValidSeasonCode {

    String message() default "{de.fenrorel.catalog.validation.string.invalid_season_code}";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
