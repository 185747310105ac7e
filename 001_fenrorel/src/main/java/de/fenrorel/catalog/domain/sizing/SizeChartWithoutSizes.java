/*
 * Holds the header of a size chart as a serializable bean. It is bound to XML through its
 * annotated getters, in propOrder order, and its fields are marked for the database mapper.
 * Validation needs both codes present and checks inside each of them, and needs a name that is not
 * blank. SizeChart extends this class, so all of these rules also hold for a full chart.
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
 * A size chart without its sizes: its code, the size dimension it measures, its name and whether
 * it is active. SizeChart adds the sizes.
 */
@DatabaseType(inheritance = true)
@XmlType(propOrder = { "sizeChartCode", "sizeDimensionCode", "name", "active" })
public class SizeChartWithoutSizes implements Serializable {

    private static final long serialVersionUID = -6064861728453630172L;

    @DatabaseField
    private SizeChartCode sizeChartCode;

    @DatabaseField
    private SizeDimensionCode sizeDimensionCode;

    @DatabaseField
    private String name;

    // A primitive, so it is never null and reads false until setActive is called.
    @DatabaseField
    private boolean active;

    // @Valid makes validation step into the code object, whose own getter carries the size chart
    // code format check.
    @Valid
    @NotNull
    @XmlElement(name = "sizeChartCode", required = true)
    public SizeChartCode getSizeChartCode() {
        return sizeChartCode;
    }

    public void setSizeChartCode(final SizeChartCode sizeChartCode) {
        this.sizeChartCode = sizeChartCode;
    }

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

    @XmlElement(name = "active", required = true)
    public boolean isActive() {
        return active;
    }

    public void setActive(final boolean active) {
        this.active = active;
    }

    @Override
    public String toString() {
        // getClass() gives the runtime class, so a SizeChart prints as "SizeChart
        // [sizeChartCode=..., ...]" with " sizes=[...]" added by its own toString.
        return getClass().getSimpleName() + " [sizeChartCode=" + sizeChartCode + ", sizeDimensionCode="
                + sizeDimensionCode + ", name=" + name + ", active=" + active + "]";
    }
}
