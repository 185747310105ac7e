package de.fenrorel.catalog.domain.salesforce;

import com.google.common.base.Objects;

import de.fenrorel.catalog.domain.sku.ConfigSku;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * What the sales force searches article summaries by: the fields of SalesForceArticleSummary, each
 * ignored when null, and the app domain whose price the summaries carry. XML is bound through the
 * fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "configSku", "ean", "supplierSku", "brand", "name", "appdomainId" })
public class ArticleSummarySearchRequest {

    @XmlElement
    private ConfigSku configSku;

    @XmlElement
    private String ean;

    @XmlElement
    private String supplierSku;

    @XmlElement
    private String brand;

    @XmlElement
    private String name;

    // A primitive, so an unset app domain is written as 0.
    @XmlElement
    private int appdomainId;

    public ConfigSku getConfigSku() {
        return configSku;
    }

    public void setConfigSku(final ConfigSku configSku) {
        this.configSku = configSku;
    }

    public String getEan() {
        return ean;
    }

    public void setEan(final String ean) {
        this.ean = ean;
    }

    public String getSupplierSku() {
        return supplierSku;
    }

    public void setSupplierSku(final String supplierSku) {
        this.supplierSku = supplierSku;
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

    public int getAppdomainId() {
        return appdomainId;
    }

    public void setAppdomainId(final int appdomainId) {
        this.appdomainId = appdomainId;
    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this).add("configSku", configSku).add("ean", ean).add("supplierSku",
                supplierSku).add("brand", brand).add("name", name).add("appdomainId", appdomainId).toString();
    }
}
