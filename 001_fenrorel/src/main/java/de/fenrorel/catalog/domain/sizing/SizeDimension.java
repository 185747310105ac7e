/*
 * Holds a size dimension as a serializable bean bound to XML through its annotated getters, code
 * first and then name, with both fields marked for the database mapper. Validation needs a code
 * that is present, and checks inside it so its own format check runs. The name must not be null,
 * empty or only whitespace.
 */
package de.fenrorel.catalog.domain.sizing;

import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.hibernate.validator.constraints.NotBlank;

/**
 * A size dimension, the type of size a size chart uses (e.g. width or length), under its code and
 * name.
 */
@DatabaseType
@XmlType(propOrder = { "sizeDimensionCode", "name" })
public class SizeDimension implements Serializable {

    private static final long serialVersionUID = 8106236532148290463L;

    @DatabaseField
    private SizeDimensionCode sizeDimensionCode;

    @DatabaseField
    private String name;

    @Valid
    @NotNull
    @XmlElement(name = "sizeDimensionCode", required = true)
    public SizeDimensionCode getSizeDimensionCode() {
        return sizeDimensionCode;
    }

    public void setSizeDimensionCode(final SizeDimensionCode sizeDimensionCode) {
        this.sizeDimensionCode = sizeDimensionCode;
    }

    @NotBlank
    @XmlElement(name = "name", required = true)
    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    // equals and hashCode are not overridden, so two instances with the same code are different
    // objects to sets and maps.
    @Override
    public String toString() {
        return "SizeDimension [sizeDimensionCode=" + sizeDimensionCode + ", name=" + name + "]";
    }
}
