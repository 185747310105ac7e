package de.fenrorel.typemapper.core.fieldMapper;

/**
 * Stand-in for the maker's type mapper library: maps a column's text to a value of a field's class.
 */
public interface FieldMapper {

    Object mapField(String value, Class<?> fieldClass);
}
