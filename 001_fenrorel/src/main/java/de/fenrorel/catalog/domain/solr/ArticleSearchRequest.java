package de.fenrorel.catalog.domain.solr;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request of an article search: the fields of SolrArticle to filter by, each ignored when null, and
 * the page of results wanted (offset of the first result, at most limit results).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    propOrder = {
        "modelSku", "configSku", "simpleSku", "ean", "description", "brandCode", "seasonCode",
        "commodityGroupCode", "colorCode", "supplierCode", "supplierConfigSku", "offset", "limit"
    })
public class ArticleSearchRequest implements Serializable {

    private static final long serialVersionUID = -2283716553402581150L;

    /** The model sku. */
    @XmlElement
    private String modelSku;

    /** The config sku. */
    @XmlElement
    private String configSku;

    /** The simple sku. */
    @XmlElement
    private String simpleSku;

    /** The ean. */
    @XmlElement
    private String ean;

    /** Words of the article description. */
    @XmlElement
    private String description;

    /** The brand code. */
    @XmlElement
    private String brandCode;

    /** The season code. */
    @XmlElement
    private String seasonCode;

    /** The commodity group code. */
    @XmlElement
    private String commodityGroupCode;

    /** The color code. */
    @XmlElement
    private String colorCode;

    /** The supplier code. */
    @XmlElement
    private String supplierCode;

    /** The supplier config sku. */
    @XmlElement
    private String supplierConfigSku;

    /** The offset of the first result of the page; 0 is the first result found. */
    @XmlElement
    private int offset;

    /** The most results the page holds. */
    @XmlElement
    private int limit;

    /**
     * Gets the model sku.
     *
     * @return the model sku
     */
    public String getModelSku() {
        return modelSku;
    }

    /**
     * Sets the model sku.
     *
     * @param modelSku the model sku
     */
    public void setModelSku(final String modelSku) {
        this.modelSku = modelSku;
    }

    /**
     * Gets the config sku.
     *
     * @return the config sku
     */
    public String getConfigSku() {
        return configSku;
    }

    /**
     * Sets the config sku.
     *
     * @param configSku the config sku
     */
    public void setConfigSku(final String configSku) {
        this.configSku = configSku;
    }

    /**
     * Gets the simple sku.
     *
     * @return the simple sku
     */
    public String getSimpleSku() {
        return simpleSku;
    }

    /**
     * Sets the simple sku.
     *
     * @param simpleSku the simple sku
     */
    public void setSimpleSku(final String simpleSku) {
        this.simpleSku = simpleSku;
    }

    /**
     * Gets the ean.
     *
     * @return the ean
     */
    public String getEan() {
        return ean;
    }

    /**
     * Sets the ean.
     *
     * @param ean the ean
     */
    public void setEan(final String ean) {
        this.ean = ean;
    }

    /**
     * Gets words of the article description.
     *
     * @return words of the article description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets words of the article description.
     *
     * @param description words of the article description
     */
    public void setDescription(final String description) {
        this.description = description;
    }

    /**
     * Gets the brand code.
     *
     * @return the brand code
     */
    public String getBrandCode() {
        return brandCode;
    }

    /**
     * Sets the brand code.
     *
     * @param brandCode the brand code
     */
    public void setBrandCode(final String brandCode) {
        this.brandCode = brandCode;
    }

    /**
     * Gets the season code.
     *
     * @return the season code
     */
    public String getSeasonCode() {
        return seasonCode;
    }

    /**
     * Sets the season code.
     *
     * @param seasonCode the season code
     */
    public void setSeasonCode(final String seasonCode) {
        this.seasonCode = seasonCode;
    }

    /**
     * Gets the commodity group code.
     *
     * @return the commodity group code
     */
    public String getCommodityGroupCode() {
        return commodityGroupCode;
    }

    /**
     * Sets the commodity group code.
     *
     * @param commodityGroupCode the commodity group code
     */
    public void setCommodityGroupCode(final String commodityGroupCode) {
        this.commodityGroupCode = commodityGroupCode;
    }

    /**
     * Gets the color code.
     *
     * @return the color code
     */
    public String getColorCode() {
        return colorCode;
    }

    /**
     * Sets the color code.
     *
     * @param colorCode the color code
     */
    public void setColorCode(final String colorCode) {
        this.colorCode = colorCode;
    }

    /**
     * Gets the supplier code.
     *
     * @return the supplier code
     */
    public String getSupplierCode() {
        return supplierCode;
    }

    /**
     * Sets the supplier code.
     *
     * @param supplierCode the supplier code
     */
    public void setSupplierCode(final String supplierCode) {
        this.supplierCode = supplierCode;
    }

    /**
     * Gets the supplier config sku.
     *
     * @return the supplier config sku
     */
    public String getSupplierConfigSku() {
        return supplierConfigSku;
    }

    /**
     * Sets the supplier config sku.
     *
     * @param supplierConfigSku the supplier config sku
     */
    public void setSupplierConfigSku(final String supplierConfigSku) {
        this.supplierConfigSku = supplierConfigSku;
    }

    /**
     * Gets the offset of the first result.
     *
     * @return the offset of the first result
     */
    public int getOffset() {
        return offset;
    }

    /**
     * Sets the offset of the first result.
     *
     * @param offset the offset of the first result
     */
    public void setOffset(final int offset) {
        this.offset = offset;
    }

    /**
     * Gets the most results of the page.
     *
     * @return the most results of the page
     */
    public int getLimit() {
        return limit;
    }

    /**
     * Sets the most results of the page.
     *
     * @param limit the most results of the page
     */
    public void setLimit(final int limit) {
        this.limit = limit;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("ArticleSearchRequest [modelSku=");
        builder.append(modelSku);
        builder.append(", configSku=");
        builder.append(configSku);
        builder.append(", simpleSku=");
        builder.append(simpleSku);
        builder.append(", ean=");
        builder.append(ean);
        builder.append(", description=");
        builder.append(description);
        builder.append(", brandCode=");
        builder.append(brandCode);
        builder.append(", seasonCode=");
        builder.append(seasonCode);
        builder.append(", commodityGroupCode=");
        builder.append(commodityGroupCode);
        builder.append(", colorCode=");
        builder.append(colorCode);
        builder.append(", supplierCode=");
        builder.append(supplierCode);
        builder.append(", supplierConfigSku=");
        builder.append(supplierConfigSku);
        builder.append(", offset=");
        builder.append(offset);
        builder.append(", limit=");
        builder.append(limit);
        builder.append("]");
        return builder.toString();
    }
}
