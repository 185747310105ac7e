/*
 * Class-level validator that requires all properties named in the annotation to be null, or all to
 * be non-null. It reads each property through BeanUtils.getProperty, which returns the value
 * converted to a String. It records only whether that result is null. On failure, each listed
 * property gets its own violation in place of the default one.
 */
package de.fenrorel.catalog.validation;

import com.google.common.collect.Sets;

import java.util.Set;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import org.apache.commons.beanutils.BeanUtils;

/**
 * Make sure a group of attributes are either all set or all null.
 */
public class NullMatchValidator implements ConstraintValidator<NullMatch, Object> {
    private String[] properties;

    @Override
    public void initialize(final NullMatch constraint) {
        this.properties = constraint.value();
    }

    public boolean isValid(final Object obj, final ConstraintValidatorContext context) {
        // Can hold at most two entries, true and false.
        final Set<Boolean> nulls = Sets.newHashSet();
        for (final String property : properties) {
            try {
                // Any access failure aborts validation with an exception instead of reporting a
                // violation.
                nulls.add(BeanUtils.getProperty(obj, property) == null);
            } catch (final Exception ex) {
                throw new IllegalArgumentException(String.format(
                        "There was a problem with accessing property: %s for object %s.", property, obj), ex);
            }
        }
        // A mix of null and set properties gives the set {true, false} of size 2, which fails. An
        // empty property list gives an empty set, which also fails.
        final boolean valid = nulls.size() == 1;
        if (!valid) {
            // Every listed property is flagged, since it is unknown which group is the odd one
            // out.
            for (final String property : properties) {
                context.buildConstraintViolationWithTemplate(context.getDefaultConstraintMessageTemplate())
                        .addNode(property).addConstraintViolation().disableDefaultConstraintViolation();
            }
        }

        return valid;
    }
}
