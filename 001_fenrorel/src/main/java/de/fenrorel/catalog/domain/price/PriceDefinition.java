/*
 * Holds one price of a SKU on a price level, for a country, optionally a shop and a partner, valid
 * from a start date to an end date. Setters check their arguments with Guava Preconditions and
 * throw IllegalArgumentException before changing any field. They keep priceLevel and
 * priceLevelCode in step and lower relevantForFallback when the level is not relevant for
 * fallback, so the order of setter calls decides the flag. XML is bound through the fields, so
 * JAXB fills them directly and none of these setter rules run on unmarshalling.
 */
package de.fenrorel.catalog.domain.price;

import com.google.common.base.Preconditions;

import de.fenrorel.catalog.domain.commons.adapter.JodaDateTimeAdapter;
import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.domain.globalization.ISOCountryCode;
import de.fenrorel.price.domain.importing.ImportedEntity;
import de.fenrorel.typemapper.annotations.DatabaseField;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * The catalog's price definition: the same fields, XML names and setter rules as
 * {@link de.fenrorel.price.domain.PriceDefinition}, on the catalog's own price levels.
 */
@XmlType(
        name = "PriceDefinition",
        propOrder = {"id", "sku", "priceLevelCode", "priceLevel", "price", "shopId", "countryCode", "startDate",
            "endDate", "partnerId", "layoutEnabled", "relevantForFallback", "roundingEnabled", "priceLevelReasonCode"})
@XmlAccessorType(XmlAccessType.FIELD)
public class PriceDefinition implements Serializable {

    private static final long serialVersionUID = -4207613914523061876L;

    // Takes the same values as ImportedEntity. A new definition starts with this end date, and
    // setEndDate(null) restores it.
    public static final DateTime DEFAULT_END = ImportedEntity.DEFAULT_END;

    public static final DateTime DEFAULT_START = ImportedEntity.DEFAULT_START;


    // Null until assigned. It is the one field left out of equals and hashCode, so two definitions
    // that differ only in id are equal.
    @DatabaseField
    @XmlElement(name = "id")
    private Long id;

    @DatabaseField
    @XmlElement(name = "sku", required = true)
    private Sku sku;

    // Has no database mapping, unlike priceLevel. Only the setters derive each of the pair from
    // the other.
    @XmlElement(name = "priceLevelCode", required = false)
    private PriceLevelCode priceLevelCode;

    @DatabaseField(name = "price_level")
    @XmlElement(name = "priceLevel", required = false)
    private PriceLevel priceLevel;

    // A primitive, so it reads 0 until set. Only setPrice requires it to be positive.
    @DatabaseField
    @XmlElement(name = "price")
    private int price;

    @DatabaseField(name = "shop_id")
    @XmlElement(name = "shopId")
    private Integer shopId;

    @DatabaseField(name = "country_code")
    @XmlElement(name = "countryCode", required = true)
    private ISOCountryCode countryCode;

    @DatabaseField
    @XmlJavaTypeAdapter(JodaDateTimeAdapter.class)
    @XmlElement(name = "startDate")
    private DateTime startDate;

    @DatabaseField
    @XmlJavaTypeAdapter(JodaDateTimeAdapter.class)
    @XmlElement(name = "endDate")
    private DateTime endDate = DEFAULT_END;

    // Null means no partner. Any value passed through the setter must be positive.
    @DatabaseField
    @XmlElement(name = "partnerId")
    private Integer partnerId = null;

    // All three flags default to true. relevantForFallback may still be lowered when a level is
    // set.
    @DatabaseField(name = "is_layout_enabled")
    @XmlElement(name = "layoutEnabled")
    private boolean layoutEnabled = true;

    @DatabaseField(name = "is_fallback_relevant")
    @XmlElement(name = "relevantForFallback")
    private boolean relevantForFallback = true;

    @DatabaseField(name = "is_rounding_enabled")
    @XmlElement(name = "roundingEnabled")
    private boolean roundingEnabled = true;

    @DatabaseField
    @XmlElement(name = "priceLevelReasonCode")
    private PriceLevelReasonCode priceLevelReasonCode;

    public Long getId() {
        return id;
    }


    public void setId(final Long id) {
        this.id = id;
    }


    public Sku getSku() {
        return sku;
    }


    public void setSku(final Sku sku) {
        // Throws IllegalArgumentException on null and leaves the previous SKU in place.
        Preconditions.checkArgument(sku != null, "Sku must not be null.");
        this.sku = sku;
    }


    public PriceLevelCode getPriceLevelCode() {
        return priceLevelCode;
    }

    public void setPriceLevelCode(final PriceLevelCode priceLevelCode) {
        // The check runs before any assignment, so a rejected call changes neither the code nor
        // the level.
        Preconditions.checkArgument(priceLevelCode != null, "Price level code must not be null.");
        this.priceLevelCode = priceLevelCode;
        // As with setPriceLevel, a level not relevant for fallback forces relevantForFallback to
        // false.
        this.priceLevel = this.priceLevelCode.getPriceLevel();
        checkRelevantForFallback();
    }

    public PriceLevel getPriceLevel() {
        return priceLevel;
    }

    public void setPriceLevel(final PriceLevel priceLevel) {
        Preconditions.checkArgument(priceLevel != null, "Price level must not be null.");
        this.priceLevel = priceLevel;
        // The code is recomputed from the level. Then a level not relevant for fallback forces
        // relevantForFallback to false.
        this.priceLevelCode = PriceLevelCode.valueOf(this.priceLevel);
        checkRelevantForFallback();
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        // Only values of 1 and above pass. For example, setPrice(0) throws
        // IllegalArgumentException and the price keeps its old value.
        Preconditions.checkArgument(price > 0, String.format("Price must not be negative. Was [%s]", price));
        this.price = price;
    }


    public Integer getShopId() {
        return shopId;
    }

    public void setShopId(final Integer shopId) {
        // Null clears the shop. Any value given must be positive, so 0 is rejected.
        Preconditions.checkArgument(shopId == null || shopId > 0, "If specified, appdomain id must not be negative.");
        this.shopId = shopId;
    }


    public ISOCountryCode getCountryCode() {
        return countryCode;
    }


    public void setCountryCode(final ISOCountryCode countryCode) {
        Preconditions.checkArgument(countryCode != null, "countryCode must not be null.");
        this.countryCode = countryCode;
    }


    public DateTime getStartDate() {
        return startDate;
    }


    public void setStartDate(final DateTime startDate) {
        // Drops the milliseconds and keeps null as null. For example, 10:15:30.750 is stored as
        // 10:15:30.000, so two instants in the same second give equal definitions.
        this.startDate = (startDate == null) ? null : startDate.withMillisOfSecond(0);
    }


    public DateTime getEndDate() {
        return endDate;
    }


    public void setEndDate(final DateTime endDate) {
        // Through this setter the end date is never null: null falls back to DEFAULT_END.
        if (endDate == null) {
            this.endDate = DEFAULT_END;
        } else {
            // Truncated to whole seconds, as the start date is.
            this.endDate = endDate.withMillisOfSecond(0);
        }
    }


    public Integer getPartnerId() {
        return partnerId;
    }


    public void setPartnerId(final Integer partnerId) {
        if (partnerId != null) {
            // Zero or a negative id throws IllegalArgumentException. Null skips the check and
            // clears the partner.
            Preconditions.checkArgument(partnerId > 0, "If set, partner id must be a positive number.");
        }
        this.partnerId = partnerId;
    }


    public PriceLevelReasonCode getPriceLevelReasonCode() {
        return priceLevelReasonCode;
    }


    public void setPriceLevelReasonCode(final PriceLevelReasonCode priceLevelReasonCode) {
        this.priceLevelReasonCode = priceLevelReasonCode;
    }


    public boolean isLayoutEnabled() {
        return layoutEnabled;
    }


    public void setLayoutEnabled(final boolean layoutEnabled) {
        this.layoutEnabled = layoutEnabled;
    }


    public boolean isRelevantForFallback() {
        return relevantForFallback;
    }


    public void setRelevantForFallback(final boolean relevantForFallback) {
        this.relevantForFallback = relevantForFallback;
        // The order of calls matters. Passing true after a level not relevant for fallback has been
        // set is immediately turned back to false.
        checkRelevantForFallback();
    }


    public boolean isRoundingEnabled() {
        return roundingEnabled;
    }


    public void setRoundingEnabled(final boolean roundingEnabled) {
        this.roundingEnabled = roundingEnabled;
    }


    @Override
    public String toString() {
        // Lists every field except priceLevel, whose code is printed instead.
        final StringBuilder builder = new StringBuilder();
        builder.append("PriceDefinition [id=");
        builder.append(id);
        builder.append(", sku=");
        builder.append(sku);
        builder.append(", priceLevelCode=");
        builder.append(priceLevelCode);
        builder.append(", price=");
        builder.append(price);
        builder.append(", shopId=");
        builder.append(shopId);
        builder.append(", countryCode=");
        builder.append(countryCode);
        builder.append(", startDate=");
        builder.append(startDate);
        builder.append(", endDate=");
        builder.append(endDate);
        builder.append(", partnerId=");
        builder.append(partnerId);
        builder.append(", layoutEnabled=");
        builder.append(layoutEnabled);
        builder.append(", relevantForFallback=");
        builder.append(relevantForFallback);
        builder.append(", priceLevelReasonCode=");
        builder.append(priceLevelReasonCode);
        builder.append(", roundingEnabled=");
        builder.append(roundingEnabled);
        builder.append("]");
        return builder.toString();
    }


    public String toStringCompact() {
        // Builds sku:country/shop:levelCode:start=end:partner:price$. A missing SKU prints NO SKU
        // DEFINED and a missing level code prints none, while other nulls print as null.
        return String.format("%s:%s/%s:%s:%s=%s:%s:%s$",
                sku == null ? "NO SKU DEFINED" : sku.asString(),
                countryCode,
                shopId,
                priceLevelCode == null ? "none" : priceLevelCode.toString(),
                startDate,
                endDate,
                partnerId,
                price);
    }

    // A level that is not relevant for fallback makes its definitions not relevant either. This is
    // re-applied after each change to the level or the flag through the setters.
    private void checkRelevantForFallback() {
        // Can only lower the flag, never raise it. After switching to a level that is relevant for
        // fallback, the flag stays false until setRelevantForFallback(true) is called again.
        if (priceLevel != null && !priceLevel.isRelevantForFallback()) {
            relevantForFallback = false;
        }
    }

    @Override
    public boolean equals(Object o) {
        // Uses instanceof, so an instance of a subclass can equal a PriceDefinition.
        if (this == o)
            return true;
        if (!(o instanceof PriceDefinition))
            return false;

        PriceDefinition that = (PriceDefinition) o;

        if (layoutEnabled != that.layoutEnabled)
            return false;
        if (price != that.price)
            return false;
        if (relevantForFallback != that.relevantForFallback)
            return false;
        if (roundingEnabled != that.roundingEnabled)
            return false;
        if (countryCode != that.countryCode)
            return false;
        // Nullable fields match when both are null, or when equals holds between them.
        if (endDate != null ? !endDate.equals(that.endDate) : that.endDate != null)
            return false;
        if (partnerId != null ? !partnerId.equals(that.partnerId) : that.partnerId != null)
            return false;
        if (priceLevel != null ? !priceLevel.equals(that.priceLevel) : that.priceLevel != null)
            return false;
        if (priceLevelCode != that.priceLevelCode)
            return false;
        if (priceLevelReasonCode != null ? !priceLevelReasonCode.equals(that.priceLevelReasonCode) : that.priceLevelReasonCode != null)
            return false;
        if (shopId != null ? !shopId.equals(that.shopId) : that.shopId != null)
            return false;
        if (sku != null ? !sku.equals(that.sku) : that.sku != null)
            return false;
        if (startDate != null ? !startDate.equals(that.startDate) : that.startDate != null)
            return false;

        return true;
    }


    @Override
    public int hashCode() {
        // Covers the same fields as equals and also leaves out id, so equal definitions give equal
        // hash codes.
        int result = sku != null ? sku.hashCode() : 0;
        result = 31 * result + (priceLevelCode != null ? priceLevelCode.hashCode() : 0);
        result = 31 * result + (priceLevel != null ? priceLevel.hashCode() : 0);
        result = 31 * result + price;
        result = 31 * result + (shopId != null ? shopId.hashCode() : 0);
        result = 31 * result + (countryCode != null ? countryCode.hashCode() : 0);
        result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
        result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
        result = 31 * result + (partnerId != null ? partnerId.hashCode() : 0);
        // Each boolean adds 1 for true and 0 for false, after the running result has been
        // multiplied by 31.
        result = 31 * result + (layoutEnabled ? 1 : 0);
        result = 31 * result + (relevantForFallback ? 1 : 0);
        result = 31 * result + (roundingEnabled ? 1 : 0);
        result = 31 * result + (priceLevelReasonCode != null ? priceLevelReasonCode.hashCode() : 0);
        return result;
    }
}
