/*
 * Wraps a list of size chart codes as its own XML and database type, which
 * SizeChartMappingBrandCommodityGroup nests to hold several such lists.
 */
package de.fenrorel.catalog.domain.sizing.ws;

import de.fenrorel.catalog.domain.sizing.SizeChartCode;
import de.fenrorel.typemapper.annotations.DatabaseField;

import java.util.List;

import javax.validation.Valid;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

@XmlType(propOrder = {"sizeChartCodes"})
public class SizeChartCodeList {

    @DatabaseField
    private List<SizeChartCode> sizeChartCodes;

    // @Valid cascades bean validation into each SizeChartCode; in XML, a sizeChartsCodes wrapper
    // holds one sizeChartsCode element per code.
    @Valid
    @XmlElement(name = "sizeChartsCode")
    @XmlElementWrapper(name = "sizeChartsCodes")
    public List<SizeChartCode> getSizeChartCodes() {
        return sizeChartCodes;
    }

    public void setSizeChartCodes(List<SizeChartCode> sizeChartCodes) {
        this.sizeChartCodes = sizeChartCodes;
    }
}
