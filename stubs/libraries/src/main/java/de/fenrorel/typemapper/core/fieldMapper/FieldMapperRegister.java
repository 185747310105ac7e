package de.fenrorel.typemapper.core.fieldMapper;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the maker's type mapper library: the mappers for plain column types, keyed by class.
 * Dates are read from the database's timestamp text ({@code yyyy-mm-dd hh:mm:ss[.f...]}).
 */
public final class FieldMapperRegister {

    private static final Map<Class<?>, FieldMapper> MAPPERS = new HashMap<>();

    static {
        MAPPERS.put(Date.class, (value, fieldClass) -> value == null ? null : new Date(Timestamp.valueOf(value).getTime()));
    }

    private FieldMapperRegister() { }

    public static FieldMapper getMapperForClass(final Class<?> clazz) {
        return MAPPERS.get(clazz);
    }
}
