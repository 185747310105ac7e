package de.fenrorel.typemapper.core;

/**
 * Stand-in for the maker's type mapper library: converts a Java value J to the database value D and
 * back from the column's text.
 *
 * @param  <D>  the database type
 * @param  <J>  the Java type
 */
public abstract class ValueTransformer<D, J> {

    public abstract J unmarshalFromDb(String value);

    public abstract D marshalToDb(J value);
}
