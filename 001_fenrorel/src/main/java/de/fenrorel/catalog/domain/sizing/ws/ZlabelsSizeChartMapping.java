/*
 * Maps a commodity group code to a group of size chart codes together with an active flag. The
 * class is marked @DatabaseType for database mapping and bound to XML in the order commodity
 * group, size chart group, active.
 */
package de.fenrorel.catalog.domain.sizing.ws;

import de.fenrorel.catalog.domain.commodity.CommodityGroupCode;
import de.fenrorel.catalog.domain.sizing.SizeChartCode;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

@DatabaseType
@XmlType(propOrder = {"commodityGroupCode", "sizeChartGroup", "active"})
public class ZlabelsSizeChartMapping {

    @DatabaseField
    private CommodityGroupCode commodityGroupCode;

    // Held as a list of SizeChartCode; in XML it appears as a sizeChartGroup wrapper containing
    // one sizeChartCode element per code.
    @DatabaseField
    private List<SizeChartCode> sizeChartGroup;

    @DatabaseField
    private boolean active;

    @XmlElement(name = "commodityGroupCode", required = true)
    public CommodityGroupCode getCommodityGroupCode() {
        return commodityGroupCode;
    }
    
    public void setCommodityGroupCode(final CommodityGroupCode commodityGroupCode) {
		this.commodityGroupCode = commodityGroupCode;
	}
    
    // Each nested sizeChartCode item is declared required but the wrapper is not, so the group may
    // be absent and left null.
    @XmlElement(name = "sizeChartCode", required = true)
    @XmlElementWrapper(name = "sizeChartGroup")
    public List<SizeChartCode> getSizeChartGroup() {
        return sizeChartGroup;
    }
    
    public void setSizeChartGroup(final List<SizeChartCode> sizeChartGroup) {
		this.sizeChartGroup = sizeChartGroup;
	}

    // Declared required in the XML, but as a primitive it is never null and defaults to false when
    // not set.
    @XmlElement(name = "active", required = true)
    public boolean isActive() {
        return active;
    }

    public void setActive(final boolean active) {
        this.active = active;
    }

	// Prints the size chart group through the list's own toString, so an unset group appears as
	// null.
	@Override
	public String toString() {
		return "ZlabelsSizeChartMapping [commodityGroupCode="
				+ commodityGroupCode + ", sizeChartGroup=" + sizeChartGroup
				+ ", active=" + active + "]";
	}
}
