package de.fenrorel.catalog.domain.sizing;

import javax.validation.constraints.Min;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.hibernate.validator.constraints.NotBlank;

/**
 * A supplier size at a position of a size dimension group, e.g. width "32" at position 1 and length
 * "34" at position 2. Positions start at 1.
 */
@XmlType(propOrder = { "position", "value" })
public class PositionalSizeValue {

    private int position;

    private String value;

    @Min(1L)
    @XmlElement(name = "position", required = true)
    public int getPosition() {
        return position;
    }

    public void setPosition(final int position) {
        this.position = position;
    }

    @NotBlank
    @XmlElement(name = "value", required = true)
    public String getValue() {
        return value;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "PositionalSizeValue [position=" + position + ", value=" + value + "]";
    }
}
