/*
 * Holds the constraint violations as a list that starts out empty, so reading it needs no null
 * check unless the setter is given null.
 */
package de.fenrorel.catalog.domain.validation;

import com.google.common.base.Objects;

import de.fenrorel.typemapper.annotations.DatabaseField;

import java.util.ArrayList;
import java.util.List;

public class ConstraintViolationWrapper {

    @DatabaseField
    private List<ConstraintViolationValue> constraintViolations = new ArrayList<>();

    public List<ConstraintViolationValue> getConstraintViolations() {
        // Returns the live list, so a caller's changes to it show up in this wrapper.
        return constraintViolations;
    }

    public void setConstraintViolations(final List<ConstraintViolationValue> constraintViolations) {
        this.constraintViolations = constraintViolations;
    }

    @Override
    public String toString() {
        // With no violations this prints ConstraintViolationWrapper{constraintViolations=[]}.
        return Objects.toStringHelper(this).add("constraintViolations", this.constraintViolations).toString();
    }

}
