/*
 * Pairs a brand code with a commodity group code for XML binding and database mapping; the brand
 * code is declared required and @NotNull, while the commodity group code is optional and may stay
 * null.
 */
package de.fenrorel.catalog.domain.sizing.ws;

import de.fenrorel.catalog.domain.brand.BrandCode;
import de.fenrorel.catalog.domain.commodity.CommodityGroupCode;
import de.fenrorel.typemapper.annotations.DatabaseField;

import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(propOrder = {"brandCode", "commodityGroupCode"})
public class BrandCodeCommodityGroupCode {

    @DatabaseField
    private BrandCode brandCode;

    @DatabaseField
    private CommodityGroupCode commodityGroupCode;

    // No-argument constructor that JAXB uses to create an instance before filling the fields
    // through the setters.
    public BrandCodeCommodityGroupCode() {
    }

    @XmlElement(name = "brandCode", required = true)
    @NotNull
    public BrandCode getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(final BrandCode brandCode) {
        this.brandCode = brandCode;
    }

    @XmlElement(name = "commodityGroupCode", required = false)
    public CommodityGroupCode getCommodityGroupCode() {
        return commodityGroupCode;
    }

    public void setCommodityGroupCode(final CommodityGroupCode commodityGroupCode) {
        this.commodityGroupCode = commodityGroupCode;
    }
}
