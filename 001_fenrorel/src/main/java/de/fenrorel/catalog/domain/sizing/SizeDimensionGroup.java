/*
 * Holds a size dimension group as a serializable bean bound to XML through its annotated getters
 * and marked for the database mapper. Its own code is a plain string that is checked only for not
 * being blank. Its name has no constraint and is an optional XML element, so it may be null.
 */
package de.fenrorel.catalog.domain.sizing;

import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

import org.hibernate.validator.constraints.NotBlank;

/**
 * A valid combination of size dimensions, under its code and name. The list order gives each
 * dimension its position: the first dimension is at position 1.
 */
@DatabaseType
@XmlType(propOrder = { "code", "name", "sizeDimensionCodes" })
public class SizeDimensionGroup implements Serializable {

    private static final long serialVersionUID = -2540712836420119364L;

    @DatabaseField
    private String code;

    @DatabaseField
    private String name;

    @DatabaseField
    private List<SizeDimensionCode> sizeDimensionCodes;

    @NotBlank
    @XmlElement(name = "code", required = true)
    public String getCode() {
        return code;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    @XmlElement(name = "name")
    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    // Nests each entry as a sizeDimensionCode element inside one sizeDimensionCodes element.
    @NotEmpty
    @XmlElementWrapper(name = "sizeDimensionCodes", required = true)
    @XmlElement(name = "sizeDimensionCode", required = true)
    public List<SizeDimensionCode> getSizeDimensionCodes() {
        // Validation checks only that this list is non-null and non-empty; without @Valid it does
        // not step into each entry's own format check.
        return sizeDimensionCodes;
    }

    // The list is stored as given, so its order sets the positions: [width, length] puts width at
    // position 1 and length at position 2. Later changes to the caller's list also show up here.
    public void setSizeDimensionCodes(final List<SizeDimensionCode> sizeDimensionCodes) {
        this.sizeDimensionCodes = sizeDimensionCodes;
    }

    @Override
    public String toString() {
        return "SizeDimensionGroup [code=" + code + ", name=" + name + ", sizeDimensionCodes=" + sizeDimensionCodes
                + "]";
    }
}
