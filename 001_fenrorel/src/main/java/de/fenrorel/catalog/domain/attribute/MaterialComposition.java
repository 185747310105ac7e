/*
 * Models one share of a material composition: a material code paired with a whole-number
 * percentage. The fields are mapped to the database directly, while XML binding and bean
 * validation read the annotated getters. asString packs the pair into one fixed-width token.
 */
package de.fenrorel.catalog.domain.attribute;

import de.fenrorel.typemapper.annotations.DatabaseField;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlElement;

/**
 * Represents one material with a percentage value.
 */
public class MaterialComposition implements Serializable {

    private static final long serialVersionUID = -6973902004237450119L;

    @DatabaseField
    private MaterialCompositionValueCode materialCompositionValueCode;

    @DatabaseField
    private int percentage;

    @XmlElement(name = "materialCompositionValueCode", required = true)
    @NotNull
    @Valid
    public MaterialCompositionValueCode getMaterialCompositionValueCode() {
        return materialCompositionValueCode;
    }

    public void setMaterialCompositionValueCode(final MaterialCompositionValueCode materialCompositionValueCode) {
        this.materialCompositionValueCode = materialCompositionValueCode;
    }

    /**
     * The 1 to 100 range is declared only for bean validation; the setter stores any int without
     * checking it.
     */
    @XmlElement(name = "percentage", required = true)
    @Min(1)
    @Max(100)
    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(final int percentage) {
        this.percentage = percentage;
    }

    /**
     * Pads the percentage to three digits and appends the material code, so 5 percent gives "005"
     * plus the code and 100 gives "100" plus the code; the code must be set, or getCode is called
     * on null.
     */
    public String asString() {
        return String.format("%03d",percentage) + materialCompositionValueCode.getCode();
    }


    @Override
    public String toString() {
        return "MaterialComposition{" +
                "materialCompositionValueCode=" + materialCompositionValueCode +
                ", value=" + percentage +
                '}';
    }
}
