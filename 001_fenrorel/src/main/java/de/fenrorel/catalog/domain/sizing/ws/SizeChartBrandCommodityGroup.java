/*
 * Links a brand code and a commodity group code to a list of size chart codes, with each field
 * mapped both to a database field and to an XML element.
 */
package de.fenrorel.catalog.domain.sizing.ws;

import de.fenrorel.catalog.domain.brand.BrandCode;
import de.fenrorel.catalog.domain.commodity.CommodityGroupCode;
import de.fenrorel.catalog.domain.sizing.SizeChartCode;
import de.fenrorel.typemapper.annotations.DatabaseField;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(propOrder = {"brandCode", "commodityGroupCode", "sizeChartCodes"})
public class SizeChartBrandCommodityGroup {

	@DatabaseField
	private BrandCode brandCode;
	
	@DatabaseField
	private CommodityGroupCode commodityGroupCode;
	
	@DatabaseField
	private List<SizeChartCode> sizeChartCodes;

	// No element here is marked required and there are no validation annotations, so any field may
	// be null.
	@XmlElement(name = "brandCode")
	public BrandCode getBrandCode() {
		return brandCode;
	}

	public void setBrandCode(BrandCode brandCode) {
		this.brandCode = brandCode;
	}

	@XmlElement(name = "commodityGroupCode")
	public CommodityGroupCode getCommodityGroupCode() {
		return commodityGroupCode;
	}

	public void setCommodityGroupCode(CommodityGroupCode commodityGroupCode) {
		this.commodityGroupCode = commodityGroupCode;
	}

	// No wrapper element: each code in the list is written as its own repeated sizeChartCodes
	// element directly inside this type.
	@XmlElement(name = "sizeChartCodes")
	public List<SizeChartCode> getSizeChartCodes() {
		return sizeChartCodes;
	}

	public void setSizeChartCodes(List<SizeChartCode> sizeChartCodes) {
		this.sizeChartCodes = sizeChartCodes;
	}
	
}
