/*
 * Records a move of a model from an old size chart to a new one, together with the individual size
 * changes that come with it, as a JAXB-bound type ordered old chart, new chart, size changes.
 */
package de.fenrorel.catalog.domain.sizing.ws;

import de.fenrorel.catalog.domain.sizing.SizeChartCode;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

@XmlType(propOrder = {"oldSizeChartCode", "newSizeChartCode", "sizeChanges"})
public class SizeChartChange {

    private SizeChartCode oldSizeChartCode;
    private SizeChartCode newSizeChartCode;
    private List<SizeChange> sizeChanges;

    // No-argument constructor that JAXB uses when unmarshalling.
    public SizeChartChange() {
    }

    // Both chart codes are declared required in the XML, unlike the size change list below.
    @XmlElement(required = true, name = "oldSizeChartCode")
    public SizeChartCode getOldSizeChartCode() {
        return oldSizeChartCode;
    }

    public void setOldSizeChartCode(SizeChartCode oldSizeChartCode) {
        this.oldSizeChartCode = oldSizeChartCode;
    }

    @XmlElement(required = true, name = "newSizeChartCode")
    public SizeChartCode getNewSizeChartCode() {
        return newSizeChartCode;
    }

    public void setNewSizeChartCode(SizeChartCode newSizeChartCode) {
        this.newSizeChartCode = newSizeChartCode;
    }

    // Optional wrapped list: a sizeChanges element holds one sizeChange element per entry; when
    // the wrapper is absent, the setter is not called and the field keeps its null value.
    @XmlElement(name = "sizeChange")
    @XmlElementWrapper(name = "sizeChanges")
    public List<SizeChange> getSizeChanges() {
        return sizeChanges;
    }

    public void setSizeChanges(List<SizeChange> sizeChanges) {
        this.sizeChanges = sizeChanges;
    }

    // Delegates to the toString of each SizeChange in the list, so nested values are printed in
    // full.
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SizeChartChange{");
        sb.append("oldSizeChartCode=").append(oldSizeChartCode);
        sb.append(", newSizeChartCode=").append(newSizeChartCode);
        sb.append(", sizeChanges=").append(sizeChanges);
        sb.append('}');
        return sb.toString();
    }
}
