/*
 * Class-level validator that passes as soon as one property named in the annotation holds Boolean
 * true. Null properties are skipped, and a non-Boolean value is treated as an error. If no
 * property is true, each listed property gets a violation in place of the default one.
 */
package de.fenrorel.catalog.validation;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import org.apache.commons.beanutils.BeanUtilsBean;
import org.apache.commons.beanutils.PropertyUtilsBean;

/**
 * Check if at least one of the grouped boolean fields are true.
 */
public class TrueCheckValidator implements ConstraintValidator<TrueCheck, Object> {
    /**
     * Taken from the shared BeanUtilsBean singleton and reused for every call.
     */
    private static final PropertyUtilsBean PROPERTY_UTILS = BeanUtilsBean.getInstance().getPropertyUtils();
    private String[] properties;

    @Override
    public void initialize(final TrueCheck constraintAnnotation) {
        this.properties = constraintAnnotation.value();
    }

    public boolean isValid(final Object obj, final ConstraintValidatorContext context) {
        for (final String property : properties) {
            try {
                final Object value = PROPERTY_UTILS.getProperty(obj, property);
                if (value == null) {
                    // this is important for optional boolean fields
                    continue;
                }

                // This exception is thrown inside the try block, so the catch below wraps it. The
                // caller sees the property-access message, with this one as its cause.
                if (!(value instanceof Boolean)) {
                    throw new IllegalArgumentException(String.format(
                            "This validator only checks 'boolean' properties. Passed property is of type: %s",
                            value.getClass().getName()));
                }

                final boolean propertyValue = (Boolean) value;
                // Returns on the first true value, so later properties are neither read nor
                // type-checked.
                if (propertyValue) {
                    return true;
                }
            } catch (final Exception ex) {
                throw new IllegalArgumentException(String.format(
                        "There was a problem with accessing property: %s for object %s.", property, obj), ex);
            }
        }

        // Reached when every property is null or false, including the case of an empty property
        // list. For example, false and null together fail.
        for (final String property : properties) {
            context.buildConstraintViolationWithTemplate(context.getDefaultConstraintMessageTemplate())
                    .addNode(property).addConstraintViolation().disableDefaultConstraintViolation();
        }

        return false;
    }
}
