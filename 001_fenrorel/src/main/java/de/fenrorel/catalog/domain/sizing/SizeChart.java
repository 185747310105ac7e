package de.fenrorel.catalog.domain.sizing;

import de.fenrorel.catalog.validation.sizing.SizeCheck;
import de.fenrorel.catalog.validation.sizing.UniqueCheck;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

/**
 * A size chart with its sizes, which travel and are saved together with the chart. No two sizes
 * may share a size code (@SizeCheck), a sort key or a supplier size.
 */
@SizeCheck
@DatabaseType(inheritance = true)
@XmlType(propOrder = { "sizes" })
public class SizeChart extends SizeChartWithoutSizes {

    private static final long serialVersionUID = 4419212655412080371L;

    // Starts empty rather than null, since SizeValidator walks the list.
    @DatabaseField
    private List<Size> sizes = new ArrayList<>();

    // Nests each entry as a size element inside one sizes element.
    @Valid
    @UniqueCheck(property = { "sortKey", "supplierSize" })
    @XmlElementWrapper(name = "sizes", required = true)
    @XmlElement(name = "size")
    public List<Size> getSizes() {
        return sizes;
    }

    public void setSizes(final List<Size> sizes) {
        this.sizes = sizes;
    }

    @Override
    public String toString() {
        return super.toString() + " sizes=" + sizes;
    }
}
