/*
 * Holds one constraint violation reported by the database as a DbConstraintViolation value; the
 * class and its single field carry the typemapper annotations so that a database result can be
 * mapped onto it.
 */
package de.fenrorel.catalog.domain.validation;

import com.google.common.base.Objects;

import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

/**
 * One constraint violation the database reported, as one of the known {@link DbConstraintViolation}s.
 */
@DatabaseType
public class ConstraintViolationValue {

    @DatabaseField
    private DbConstraintViolation constraintViolation;

    public DbConstraintViolation getConstraintViolation() {
        return constraintViolation;
    }

    public void setConstraintViolation(final DbConstraintViolation constraintViolation) {
        this.constraintViolation = constraintViolation;
    }

    @Override
    public String toString() {
        // Guava's helper prints the simple class name and the field, as in
        // ConstraintViolationValue{constraintViolation=...}, and a null field shows as null.
        return Objects.toStringHelper(this).add("constraintViolation", constraintViolation).toString();
    }
}
