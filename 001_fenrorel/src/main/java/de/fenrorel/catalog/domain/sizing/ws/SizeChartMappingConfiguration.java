/*
 * Top-level view of the size chart mapping set-up: a list of brand and commodity group mappings
 * plus the size charts they use, both as optional wrapped lists bound to XML and database fields.
 */
package de.fenrorel.catalog.domain.sizing.ws;

import de.fenrorel.catalog.domain.sizing.SizeChart;
import de.fenrorel.typemapper.annotations.DatabaseField;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

@XmlType(propOrder = {"sizeChartMappingBrandCommodityGroups", "usedSizeCharts"})
public class SizeChartMappingConfiguration {

	@DatabaseField
	private List<SizeChartMappingBrandCommodityGroup> sizeChartMappingBrandCommodityGroups;
	
	@DatabaseField
	private List<SizeChart> usedSizeCharts;

	// Wrapper sizeChartMappingBrandCommodityGroups holds one sizeChartMappingBrandCommodityGroup
	// element per entry; it is not required, so the list may stay null.
	@XmlElement(name = "sizeChartMappingBrandCommodityGroup", required=false)
	@XmlElementWrapper(name = "sizeChartMappingBrandCommodityGroups")
	public List<SizeChartMappingBrandCommodityGroup> getSizeChartMappingBrandCommodityGroups() {
		return sizeChartMappingBrandCommodityGroups;
	}

	public void setSizeChartMappingBrandCommodityGroups(List<SizeChartMappingBrandCommodityGroup> sizeChartMappingBrandCommodityGroups) {
		this.sizeChartMappingBrandCommodityGroups = sizeChartMappingBrandCommodityGroups;
	}
	
	// Holds full SizeChart objects rather than codes, with one usedSizeChart element per chart
	// inside a usedSizeCharts wrapper.
	@XmlElement(name = "usedSizeChart", required=false)
	@XmlElementWrapper(name = "usedSizeCharts")
	public List<SizeChart> getUsedSizeCharts() {
		return usedSizeCharts;
	}

	public void setUsedSizeCharts(List<SizeChart> usedSizeCharts) {
		this.usedSizeCharts = usedSizeCharts;
	}
	
}
