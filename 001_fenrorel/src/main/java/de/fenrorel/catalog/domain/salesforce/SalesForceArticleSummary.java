/*
 * Summary of one config SKU's article data that is both mapped from the database and written to
 * XML. Five fields are marked DatabaseField: config SKU, brand, name, supplier summaries and
 * color. Price, attribute set and online app domains carry only XmlElement, so they are not
 * database fields and are filled through their setters. Elements are written in the propOrder
 * sequence, and toString lists all eight fields.
 */
package de.fenrorel.catalog.domain.salesforce;

import com.google.common.base.Objects;

import de.fenrorel.catalog.domain.price.Price;
import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.typemapper.annotations.DatabaseField;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "configSku", "brand", "name", "supplierSummaries", "color", "price", "attributeSet",
        "onlineInAppDomains", })
public class SalesForceArticleSummary {

    @DatabaseField
    @XmlElement
    private ConfigSku configSku;

    @DatabaseField
    @XmlElement
    private String brand;

    @DatabaseField
    @XmlElement
    private String name;

    // Each entry is a SalesForceSupplierSummary database type holding a supplier SKU and supplier
    // color. The list is null until it is mapped or set.
    @DatabaseField
    @XmlElement
    private List<SalesForceSupplierSummary> supplierSummaries;

    @DatabaseField
    @XmlElement
    private String color;

    // This field is not a DatabaseField, so a summary read from the database has a null price
    // until setPrice is called.
    @XmlElement
    private Price price;

    @XmlElement
    private AttributeSet attributeSet;

    // Starts as an empty list, so the getter returns an empty list rather than null unless the
    // setter is given null.
    @XmlElement
    private List<OnlineInAppDomain> onlineInAppDomains = new ArrayList<>();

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

    public List<SalesForceSupplierSummary> getSupplierSummaries() {
        return supplierSummaries;
    }

    public void setSupplierSummaries(final List<SalesForceSupplierSummary> supplierSummaries) {
        this.supplierSummaries = supplierSummaries;
    }

    public String getColor() {
        return color;
    }

    public void setColor(final String color) {
        this.color = color;
    }

    public Price getPrice() {
        return price;
    }

    public void setPrice(final Price price) {
        this.price = price;
    }

    public AttributeSet getAttributeSet() {
        return attributeSet;
    }

    public void setAttributeSet(final AttributeSet attributeSet) {
        this.attributeSet = attributeSet;
    }

    public List<OnlineInAppDomain> getOnlineInAppDomains() {
        return onlineInAppDomains;
    }

    // Stores the given list itself, so later changes to that list show through the getter.
    public void setOnlineInAppDomains(final List<OnlineInAppDomain> onlineInAppDomains) {
        this.onlineInAppDomains = onlineInAppDomains;
    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this).add("configSku", configSku).add("brand", brand).add("name", name).add(
                "supplierSummaries", supplierSummaries).add("color", color).add("price", price).add("attributeSet",
                attributeSet).add("onlineInAppDomains", onlineInAppDomains).toString();
    }
}
