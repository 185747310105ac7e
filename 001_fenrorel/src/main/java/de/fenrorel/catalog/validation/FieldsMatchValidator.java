/*
 * Class-level validator that reads the properties named in the annotation through
 * commons-beanutils. In the default mode, all non-null values must be equal. In distinct mode, the
 * non-null values must all differ. Null values are skipped in both modes, so an object where every
 * listed property is null is valid. On failure, each listed property gets its own violation in
 * place of the default one.
 */
package de.fenrorel.catalog.validation;

import com.google.common.collect.Sets;

import java.util.Set;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import org.apache.commons.beanutils.BeanUtilsBean;
import org.apache.commons.beanutils.PropertyUtilsBean;

/**
 * Make sure a group of attributes of the same type have the same value, or, with distinct, that the set ones all differ.
 */
public class FieldsMatchValidator implements ConstraintValidator<FieldsMatch, Object> {
    /**
     * Taken from the shared BeanUtilsBean singleton and reused for every call.
     */
    private static final PropertyUtilsBean PROPERTY_UTILS = BeanUtilsBean.getInstance().getPropertyUtils();
    private String[] properties;
    private boolean distinct;

    @Override
    public void initialize(final FieldsMatch constraintAnnotation) {
        this.properties = constraintAnnotation.value();
        this.distinct = constraintAnnotation.distinct();
    }

    public boolean isValid(final Object obj, final ConstraintValidatorContext context) {
        // Values are compared with equals and hashCode, so equal values read from different
        // properties count once.
        final Set<Object> values = Sets.newHashSet();
        // Compared with the size of the set in distinct mode; any duplicate makes the set smaller
        // than this count.
        int notNullProperties = 0;
        for (final String property : properties) {
            try {
                final Object value = PROPERTY_UTILS.getProperty(obj, property);
                if (value != null) {
                    values.add(value);
                    ++notNullProperties;
                }
            } catch (final Exception ex) {
                // Any access failure, such as an unknown property, aborts validation with an
                // exception instead of reporting a violation.
                throw new IllegalArgumentException(String.format(
                        "There was a problem with accessing property: %s for object %s.", property, obj), ex);
            }
        }

        // in distinct mode all values have to be unique
        final boolean valid = !distinct && (notNullProperties == 0 || values.size() == 1)
                || distinct && values.size() == notNullProperties;
        // For example, with values "a", "a" and null, the default mode sees 1 distinct value and
        // passes, while distinct mode sees 1 distinct value against 2 non-null values and fails.
        if (!valid) {
            for (final String property : properties) {
                // Every listed property is flagged, not only the ones that differ.
                context.buildConstraintViolationWithTemplate(context.getDefaultConstraintMessageTemplate())
                        .addNode(property).addConstraintViolation().disableDefaultConstraintViolation();
            }
        }

        return valid;
    }
}
