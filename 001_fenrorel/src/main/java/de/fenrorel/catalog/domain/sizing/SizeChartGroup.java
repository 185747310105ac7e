/*
 * Groups a list of SizeChart objects with one SizeDimensionGroup. Both are mapped as database
 * fields and as XML elements, with sizeCharts written before sizeDimensionGroup.
 */
package de.fenrorel.catalog.domain.sizing;

import de.fenrorel.typemapper.annotations.DatabaseField;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(
    propOrder = {
            "sizeCharts",
            "sizeDimensionGroup"
    }
)
public class SizeChartGroup {

    @DatabaseField
    private List<SizeChart> sizeCharts;

    @DatabaseField
    private SizeDimensionGroup sizeDimensionGroup;

    // The held list itself is returned, not a copy, so callers share it; required only affects the
    // XML schema, and no bean-validation constraint is set.
    @XmlElement(required = true, name = "sizeCharts")
    public List<SizeChart> getSizeCharts() {
        return sizeCharts;
    }

    public void setSizeCharts(final List<SizeChart> sizeCharts) {
        this.sizeCharts = sizeCharts;
    }

    @XmlElement(required = true, name = "sizeDimensionGroup")
    public SizeDimensionGroup getSizeDimensionGroup() {
        return sizeDimensionGroup;
    }

    public void setSizeDimensionGroup(final SizeDimensionGroup sizeDimensionGroup) {
        this.sizeDimensionGroup = sizeDimensionGroup;
    }
}
