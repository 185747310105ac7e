package de.fenrorel.typemapper.annotations;

import de.fenrorel.typemapper.core.ValueTransformer;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the maker's type mapper library: marks a field that is stored as a database column,
 * optionally under another name or through a value transformer.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DatabaseField {

    String name() default "";

    @SuppressWarnings("rawtypes")
    Class<? extends ValueTransformer> transformer() default ValueTransformer.class;
}
