package de.fenrorel.sprocwrapper.globalvaluetransformer.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the maker's stored procedure wrapper: marks a value transformer that applies to every
 * use of its Java type.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface GlobalValueTransformer { }
