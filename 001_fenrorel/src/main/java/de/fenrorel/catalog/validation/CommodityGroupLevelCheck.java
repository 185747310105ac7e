package de.fenrorel.catalog.validation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The commodity group code must reach the given level: a code of level n has at least n - 1 dashes
 * and n characters besides them, e.g. "1-2-3" for level 3. A null code passes.
 */
@Target({ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = CommodityGroupLevelCheckValidator.class)
@Documented
public @interface CommodityGroupLevelCheck {

    String message() default "{de.fenrorel.catalog.validation.commodity_group_level}";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    /**
     * The level the code must reach.
     */
    int value();
}
