/*
 * Carries four catalog keys of an article (its config SKU, season, brand and commodity group) as a
 * plain mutable bean. JAXB maps it field by field and Java serialization can write it. Any field
 * may stay null, since no setter checks its argument.
 */
package de.fenrorel.price.domain;

import de.fenrorel.catalog.domain.brand.BrandCode;
import de.fenrorel.catalog.domain.commodity.CommodityGroupCode;
import de.fenrorel.catalog.domain.season.SeasonCode;
import de.fenrorel.catalog.domain.sku.ConfigSku;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the XML element order to the field order given here, so renaming a field means
 * updating this list too, or JAXB rejects the mapping.
 */
@XmlType(name = "ArticleBaseData",
        propOrder = {"configSku", "seasonCode", "brandCode", "commodityGroupCode"})
@XmlAccessorType(XmlAccessType.FIELD)
public class ArticleBaseData implements Serializable {

    private static final long serialVersionUID = 4037456309894608093L;

    @XmlElement
    private ConfigSku configSku;

    @XmlElement
    private SeasonCode seasonCode;

    @XmlElement
    private BrandCode brandCode;

    @XmlElement
    private CommodityGroupCode commodityGroupCode;

    public ConfigSku getConfigSku() {
        return configSku;
    }

    public void setConfigSku(final ConfigSku configSku) {
        this.configSku = configSku;
    }

    public SeasonCode getSeasonCode() {
        return seasonCode;
    }

    public void setSeasonCode(final SeasonCode seasonCode) {
        this.seasonCode = seasonCode;
    }

    public BrandCode getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(final BrandCode brandCode) {
        this.brandCode = brandCode;
    }

    public CommodityGroupCode getCommodityGroupCode() {
        return commodityGroupCode;
    }

    public void setCommodityGroupCode(final CommodityGroupCode commodityGroupCode) {
        this.commodityGroupCode = commodityGroupCode;
    }

    @Override
    public String toString() {
        // Prints each field through its own toString and shows null fields as "null", for example
        // ArticleBaseData{configSku=null, seasonCode=null, ...}.
        final StringBuilder sb = new StringBuilder("ArticleBaseData{");
        sb.append("configSku=").append(configSku);
        sb.append(", seasonCode=").append(seasonCode);
        sb.append(", brandCode=").append(brandCode);
        sb.append(", commodityGroupCode=").append(commodityGroupCode);
        sb.append('}');
        return sb.toString();
    }
}
