/*
 * Carries the pricing figures for one article in one country so they can be exchanged as XML. JAXB
 * reads and writes the fields directly, in the element order given by the type annotation, and the
 * getters and setters serve Java callers only. Optional shop and partner ids sit beside the
 * required key data (sku, country, season, brand, name). The remaining fields are price, discount,
 * markup, disposal and flag values, which may each be absent. Two dates are converted through a
 * Joda adapter. Nothing is computed here: every value is stored exactly as set and rendered by
 * toString.
 */
package de.fenrorel.price.domain.article;

import de.fenrorel.catalog.domain.brand.Brand;
import de.fenrorel.catalog.domain.commons.adapter.JodaDateTimeAdapter;
import de.fenrorel.catalog.domain.price.Price;
import de.fenrorel.catalog.domain.season.SeasonCode;
import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.domain.globalization.ISOCountryCode;
import de.fenrorel.price.domain.PriceDifference;
import de.fenrorel.price.domain.PriceDiscount;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * JAXB requires every mapped field to appear in propOrder exactly once, so a new field must be
 * added to this list or creating the JAXB context fails; the list order is also the element order
 * in the XML output.
 */
@XmlType(propOrder = { "sku", "countryCode", "shopId", "partnerId", "currentSeasonCode", "brand", "articleName",
    "valuationPrice", "currentPrice", "overlappingPromotionalBlacklist", "overlappingBlock", "discountRate",
    "priceMarkup", "currentGermanPrice", "disposalPrice", "disposalSalesPriceGap", "imagePath",
    "homogeneousDemandGroupName", "riskDiscountStartDate", "soldOutTargetDate" })
@XmlAccessorType(XmlAccessType.FIELD)
public class ArticlePriceInformation {
    // required and nillable only shape the generated schema; the setter still accepts null, so
    // presence is up to whoever fills the object.
    @XmlElement(required = true, nillable = false)
    private SimpleSku sku;

    @XmlElement(required = true, nillable = false)
    private ISOCountryCode countryCode;
    // Boxed Integer so the element can be omitted entirely; a primitive int would always marshal
    // as 0.
    @XmlElement(required = false)
    private Integer shopId;
    @XmlElement(required = false)
    private Integer partnerId;

    // Marked required in the schema, unlike the optional shop and partner ids above.
    @XmlElement(required = true)
    private SeasonCode currentSeasonCode;

    @XmlElement(required = true)
    private Brand brand;

    @XmlElement(required = true)
    private String articleName;

    // Price-like values use Float or Price wrappers so a missing figure stays null instead of
    // reading as 0.0.
    @XmlElement
    private Float valuationPrice;
    @XmlElement
    private Price currentPrice;

    // Boolean wrappers give three states: true, false, or null when the overlap was not
    // determined; callers must not unbox without a null check.
    @XmlElement
    private Boolean overlappingPromotionalBlacklist;
    @XmlElement
    private Boolean overlappingBlock;

    // Discount, markup and the German reference price are independent values; none is derived from
    // the others here.
    @XmlElement
    private PriceDiscount discountRate;
    @XmlElement
    private Float priceMarkup;
    @XmlElement
    private Price currentGermanPrice;

    // Disposal price and its gap to the sales price are stored side by side and are not kept
    // consistent by this class.
    @XmlElement
    private Float disposalPrice;
    @XmlElement
    private PriceDifference disposalSalesPriceGap;

    @XmlElement
    private String imagePath;

    @XmlElement
    private String homogeneousDemandGroupName;

    // Joda DateTime is not a type JAXB binds on its own, so each date field goes through the
    // adapter for both marshalling and unmarshalling.
    @XmlElement
    @XmlJavaTypeAdapter(value = JodaDateTimeAdapter.class)
    private DateTime riskDiscountStartDate;

    @XmlElement
    @XmlJavaTypeAdapter(value = JodaDateTimeAdapter.class)
    private DateTime soldOutTargetDate;

    public SeasonCode getCurrentSeasonCode() {
        return currentSeasonCode;
    }

    public void setCurrentSeasonCode(final SeasonCode currentSeasonCode) {
        this.currentSeasonCode = currentSeasonCode;
    }

    public Price getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(final Price currentPrice) {
        this.currentPrice = currentPrice;
    }

    public Float getValuationPrice() {
        return valuationPrice;
    }

    public void setValuationPrice(final Float valuationPrice) {
        this.valuationPrice = valuationPrice;
    }

    public Boolean getOverlappingPromotionalBlacklist() {
        return overlappingPromotionalBlacklist;
    }

    public void setOverlappingPromotionalBlacklist(final Boolean overlappingPromotionalBlacklist) {
        this.overlappingPromotionalBlacklist = overlappingPromotionalBlacklist;
    }

    public Boolean getOverlappingBlock() {
        return overlappingBlock;
    }

    public void setOverlappingBlock(final Boolean overlappingBlock) {
        this.overlappingBlock = overlappingBlock;
    }

    public PriceDiscount getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(final PriceDiscount discountRate) {
        this.discountRate = discountRate;
    }

    public Float getPriceMarkup() {
        return priceMarkup;
    }

    public void setPriceMarkup(final Float priceMarkup) {
        this.priceMarkup = priceMarkup;
    }

    public Price getCurrentGermanPrice() {
        return currentGermanPrice;
    }

    public void setCurrentGermanPrice(final Price currentGermanPrice) {
        this.currentGermanPrice = currentGermanPrice;
    }

    public Float getDisposalPrice() {
        return disposalPrice;
    }

    public void setDisposalPrice(final Float disposalPrice) {
        this.disposalPrice = disposalPrice;
    }

    public PriceDifference getDisposalSalesPriceGap() {
        return disposalSalesPriceGap;
    }

    public void setDisposalSalesPriceGap(final PriceDifference disposalSalesPriceGap) {
        this.disposalSalesPriceGap = disposalSalesPriceGap;
    }

    public SimpleSku getSku() {
        return sku;
    }

    public void setSku(final SimpleSku sku) {
        this.sku = sku;
    }

    public ISOCountryCode getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(final ISOCountryCode countryCode) {
        this.countryCode = countryCode;
    }

    public Integer getShopId() {
        return shopId;
    }

    public void setShopId(final Integer shopId) {
        this.shopId = shopId;
    }

    public Integer getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(final Integer partnerId) {
        this.partnerId = partnerId;
    }

    public Brand getBrand() {
        return brand;
    }

    public void setBrand(final Brand brand) {
        this.brand = brand;
    }

    public String getArticleName() {
        return articleName;
    }

    // The parameter name differs from the field, so the assignment needs no this qualifier.
    public void setArticleName(final String name) {
        articleName = name;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(final String imagePath) {
        this.imagePath = imagePath;
    }

    public String getHomogeneousDemandGroupName() {
        return homogeneousDemandGroupName;
    }

    public void setHomogeneousDemandGroupName(final String homogeneousDemandGroupName) {
        this.homogeneousDemandGroupName = homogeneousDemandGroupName;
    }

    public DateTime getRiskDiscountStartDate() {
        return riskDiscountStartDate;
    }

    public void setRiskDiscountStartDate(final DateTime riskDiscountStartDate) {
        this.riskDiscountStartDate = riskDiscountStartDate;
    }

    public DateTime getSoldOutTargetDate() {
        return soldOutTargetDate;
    }

    public void setSoldOutTargetDate(final DateTime soldOutTargetDate) {
        this.soldOutTargetDate = soldOutTargetDate;
    }

    @Override
    public String toString() {
        // Fields appear in propOrder order; the string fields are wrapped in single quotes so
        // empty and null values can be told apart in logs.
        final StringBuilder sb = new StringBuilder("ArticlePriceInformation{");
        sb.append("sku=").append(sku);
        sb.append(", countryCode=").append(countryCode);
        sb.append(", shopId=").append(shopId);
        sb.append(", partnerId=").append(partnerId);
        sb.append(", currentSeasonCode=").append(currentSeasonCode);
        sb.append(", brand=").append(brand);
        sb.append(", articleName='").append(articleName).append('\'');
        sb.append(", valuationPrice=").append(valuationPrice);
        sb.append(", currentPrice=").append(currentPrice);
        sb.append(", overlappingPromotionalBlacklist=").append(overlappingPromotionalBlacklist);
        sb.append(", overlappingBlock=").append(overlappingBlock);
        sb.append(", discountRate=").append(discountRate);
        sb.append(", priceMarkup=").append(priceMarkup);
        sb.append(", currentGermanPrice=").append(currentGermanPrice);
        sb.append(", disposalPrice=").append(disposalPrice);
        sb.append(", disposalSalesPriceGap=").append(disposalSalesPriceGap);
        sb.append(", imagePath='").append(imagePath).append('\'');
        sb.append(", homogeneousDemandGroupName='").append(homogeneousDemandGroupName).append('\'');
        sb.append(", riskDiscountStartDate=").append(riskDiscountStartDate);
        sb.append(", soldOutTargetDate=").append(soldOutTargetDate);
        sb.append('}');

        return sb.toString();
    }
}
