package de.fenrorel.catalog.domain.article;

import de.fenrorel.catalog.domain.sku.SkuType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an attribute as inheritable from a higher SKU level.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Inherited {

    /**
     * SKU types for which this attribute is inheritable.
     */
    SkuType[] value() default { };
}
