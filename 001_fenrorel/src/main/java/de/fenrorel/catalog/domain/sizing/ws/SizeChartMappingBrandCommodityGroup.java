/*
 * Configures, for a brand and an optional commodity group, which lists of size chart codes apply
 * and whether the mapping is active. Each entry of sizeChartCodeLists is a SizeChartCodeList, so
 * the codes form a list of lists.
 */
package de.fenrorel.catalog.domain.sizing.ws;

import de.fenrorel.catalog.domain.brand.BrandCode;
import de.fenrorel.catalog.domain.commodity.CommodityGroupCode;
import de.fenrorel.typemapper.annotations.DatabaseField;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

@XmlType(propOrder = {"brandCode", "commodityGroupCode", "sizeChartCodeLists", "active"})
public class SizeChartMappingBrandCommodityGroup {

	@DatabaseField
	private BrandCode brandCode;
	
	@DatabaseField
	private CommodityGroupCode commodityGroupCode;
	
	@DatabaseField
	private List<SizeChartCodeList> sizeChartCodeLists;
	
	// A primitive boolean, so it is never null and stays false when the active element is missing.
	@DatabaseField
	private boolean active;

	// @NotNull takes effect only when bean validation is run on this object; the XML schema also
	// declares the brand code required.
	@NotNull
	@XmlElement(name = "brandCode", required=true)
	public BrandCode getBrandCode() {
		return brandCode;
	}

	public void setBrandCode(BrandCode brandCode) {
		this.brandCode = brandCode;
	}

	@XmlElement(name = "commodityGroupCode", required=false)
	public CommodityGroupCode getCommodityGroupCode() {
		return commodityGroupCode;
	}

	public void setCommodityGroupCode(CommodityGroupCode commodityGroupCode) {
		this.commodityGroupCode = commodityGroupCode;
	}

	// @Valid cascades into each SizeChartCodeList, whose own @Valid carries validation down to the
	// individual size chart codes.
	@Valid
	@XmlElement(name = "sizeChartCodeList")
	@XmlElementWrapper(name = "sizeChartCodeLists")
	public List<SizeChartCodeList> getSizeChartCodeLists() {
		return sizeChartCodeLists;
	}

	public void setSizeChartCodeLists(List<SizeChartCodeList> sizeChartCodeLists) {
		this.sizeChartCodeLists = sizeChartCodeLists;
	}

	@XmlElement(name = "active")
	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

}
