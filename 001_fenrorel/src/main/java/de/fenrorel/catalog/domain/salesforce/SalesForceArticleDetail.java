package de.fenrorel.catalog.domain.salesforce;

import com.google.common.base.Objects;

import de.fenrorel.catalog.domain.sku.ConfigSku;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Details of one article config in one app domain for the sales force, with texts translated to
 * the app domain's locale: brand, name, colour, the attributes with their category paths, and the
 * price history of each simple. propOrder must name every bound field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "configSku", "brand", "name", "color", "attributeSet", "priceHistories" })
public class SalesForceArticleDetail {

    @XmlElement
    private ConfigSku configSku;

    @XmlElement
    private String brand;

    @XmlElement
    private String name;

    @XmlElement
    private String color;

    @XmlElement
    private AttributeSet attributeSet;

    // One entry per simple of the config; null until set.
    @XmlElement
    private List<SalesForceArticlePriceHistory> priceHistories;

    public ConfigSku getConfigSku() {
        return configSku;
    }

    public void setConfigSku(final ConfigSku configSku) {
        this.configSku = configSku;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(final String brand) {
        this.brand = brand;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(final String color) {
        this.color = color;
    }

    public AttributeSet getAttributeSet() {
        return attributeSet;
    }

    public void setAttributeSet(final AttributeSet attributeSet) {
        this.attributeSet = attributeSet;
    }

    public List<SalesForceArticlePriceHistory> getPriceHistories() {
        return priceHistories;
    }

    public void setPriceHistories(final List<SalesForceArticlePriceHistory> priceHistories) {
        this.priceHistories = priceHistories;
    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this).add("configSku", configSku).add("brand", brand).add("name", name).add(
                "color", color).add("attributeSet", attributeSet).add("priceHistories", priceHistories).toString();
    }
}
