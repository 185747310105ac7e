/*
 * Checks that, for each property named in the constraint, no two elements of a collection share a
 * value of that property, reading each value through its bean getter by reflection. initialize
 * stores the names and isValid checks them in turn, failing on the first property with a repeat.
 * Null elements, elements whose class has no such property and null values are skipped.
 */
package de.fenrorel.catalog.validation.sizing;

import com.google.common.collect.Sets;

import java.beans.PropertyDescriptor;
import java.util.Collection;
import java.util.Set;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import org.springframework.beans.BeanUtils;

public class UniqueValidator implements ConstraintValidator<UniqueCheck, Collection<?>> {

    /**
     * Set in initialize from the annotation's property attribute before isValid runs.
     */
    private String[] propertyNames;

    @Override
    public void initialize(final UniqueCheck uniqueCheck) {
        this.propertyNames = uniqueCheck.property();
    }

    @Override
    public boolean isValid(final Collection<?> values, final ConstraintValidatorContext context) {
        for (String propertyName : propertyNames) {
            if (!isUnique(values, propertyName)) {
                return false;
            }
        }
        return true;
    }

    private boolean isUnique(final Collection<?> values, String propertyName) {
        // A null or empty collection counts as unique for every property.
        if (values == null || values.isEmpty()) {
            return true;
        }
        final Set<Object> keys = Sets.newHashSet();
        for (final Object value : values) {
            if (value == null) {
                continue;
            }
            PropertyDescriptor prop = BeanUtils.getPropertyDescriptor(value.getClass(), propertyName);
            if (prop == null) {
                continue;
            }

            Object propValue = null;
            // A missing getter or one that throws leaves propValue null after the trace is
            // printed, so the element is skipped.
            try {
                propValue = prop.getReadMethod().invoke(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (propValue == null) {
                continue;
            }

            // Repeats are found through equals and hashCode, so codes "A", "B", "A" fail on the
            // third element.
            if (keys.contains(propValue)) {
                return false;
            }
            keys.add(propValue);
        }
        return true;
    }
}
