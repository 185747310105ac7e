/*
 * Describes one promotional blacklist entry: a config sku blocked at a price level in a country,
 * for a date range, with a reason and requester. The same object is bound to XML through JAXB and
 * to the database through the type mapper, and it fulfils the imported-entity contract. Price
 * level and price level code are two views of one value; each setter rewrites the other so they
 * stay in step. Identity in equals and hashCode rests on sku, price level code and country only.
 */
package de.fenrorel.price.domain.blacklist;

import com.google.common.base.Preconditions;

import de.fenrorel.catalog.domain.commons.adapter.JodaDateTimeAdapter;
import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.domain.globalization.ISOCountryCode;
import de.fenrorel.price.domain.PriceLevel;
import de.fenrorel.price.domain.PriceLevelCode;
import de.fenrorel.price.domain.importing.ImportedEntity;
import de.fenrorel.typemapper.annotations.DatabaseField;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * The XML type is named PriceDefinition rather than after the class, so the schema and payloads
 * use that name.
 */
@XmlType(name = "PriceDefinition", propOrder = {
        "id",
        "sku", "priceLevelCode", "priceLevel", "countryCode", "startDate", "endDate", "reason", "requesterEmail" })
@XmlAccessorType(XmlAccessType.FIELD)
public class PromotionalBlacklist implements ImportedEntity {

    @XmlElement(name = "id")
    @DatabaseField
    private Long id;

    @DatabaseField
    @XmlElement(name = "countryCode", required = true)
    private ISOCountryCode countryCode;

    @XmlJavaTypeAdapter(value = JodaDateTimeAdapter.class)
    @XmlElement(name = "startDate")
    @DatabaseField
    private DateTime startDate;

    // New instances start with DEFAULT_END instead of null; setEndDate or the XML and database
    // mappers replace it.
    @XmlJavaTypeAdapter(value = JodaDateTimeAdapter.class)
    @XmlElement(name = "endDate")
    @DatabaseField
    private DateTime endDate = DEFAULT_END;

    @XmlElement(name = "sku", required = true)
    @DatabaseField
    private ConfigSku sku;

    @XmlElement(name = "priceLevel", required = true)
    @DatabaseField
    private PriceLevel priceLevel;

    // Only the XML side binds this field; with no database annotation it is filled indirectly
    // through setPriceLevel.
    @XmlElement(name = "priceLevelCode")
    private PriceLevelCode priceLevelCode;

    @XmlElement(name = "reason")
    @DatabaseField
    private PromotionalBlacklistReason reason;

    @XmlElement(name = "requesterEmail")
    @DatabaseField
    private String requesterEmail;

    public Long getId() {
        return id;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    @Override
    public ISOCountryCode getCountryCode() {
        return countryCode;
    }

    @Override
    public void setCountryCode(final ISOCountryCode countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public DateTime getStartDate() {
        return startDate;
    }

    @Override
    public void setStartDate(final DateTime startDate) {
        this.startDate = startDate;
    }

    @Override
    public DateTime getEndDate() {
        return endDate;
    }

    @Override
    public void setEndDate(final DateTime endDate) {
        this.endDate = endDate;
    }

    @Override
    public PriceLevelCode getPriceLevelCode() {
        return priceLevelCode;
    }

    @Override
    public void setPriceLevelCode(final PriceLevelCode priceLevelCode) {
        // A null code fails here with a NullPointerException before any state changes; the code is
        // then resolved to a level and handed to setPriceLevel, which derives the stored code
        // again from that level.
        Preconditions.checkNotNull(priceLevelCode);
        this.priceLevelCode = priceLevelCode;
        setPriceLevel(priceLevelCode.getPriceLevel());
    }

    public PromotionalBlacklistReason getReason() {
        return reason;
    }

    public void setReason(final PromotionalBlacklistReason reason) {
        this.reason = reason;
    }

    @Override
    public ConfigSku getSku() {
        return sku;
    }

    @Override
    public String toStringCompact() {
        return String.format(""
        );
    }

    public void setSku(final ConfigSku sku) {
        this.sku = sku;
    }

    public String getRequesterEmail() {
        return requesterEmail;
    }

    public void setRequesterEmail(final String requesterEmail) {
        this.requesterEmail = requesterEmail;
    }

    // Entries with the same sku, price level code and country are equal even if their id, dates,
    // reason or requester differ, so collections keyed on these objects treat such entries as
    // duplicates.
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PromotionalBlacklist)) {
            return false;
        }

        final PromotionalBlacklist blacklist = (PromotionalBlacklist) o;

        if (getCountryCode() != blacklist.getCountryCode()) {
            return false;
        }
        if (priceLevelCode != null ? !priceLevelCode.equals(blacklist.priceLevelCode)
                                   : blacklist.priceLevelCode != null) {
            return false;
        }
        if (sku != null ? !sku.equals(blacklist.sku) : blacklist.sku != null) {
            return false;
        }

        return true;
    }

    public PriceLevel getPriceLevel() {
        return priceLevel;
    }

    public void setPriceLevel(final PriceLevel priceLevel) {
        // Fails with IllegalArgumentException before either field changes, so both stay at their
        // previous values.
        Preconditions.checkArgument(priceLevel != null, "Price level must not be null.");

        this.priceLevel = priceLevel;
        // Keep priceLevelCode in sync, because it does not come from database with this column.
        this.priceLevelCode = PriceLevelCode.valueOf(this.priceLevel);
        this.priceLevel = priceLevel;
    }

    @Override
    public int hashCode() {
        // Built from the same three values that equals compares, which keeps equal entries in the
        // same hash bucket; 31 is the usual multiplier for combining field hashes.
        int result = sku != null ? sku.hashCode() : 0;
        result = 31 * result + (priceLevelCode != null ? priceLevelCode.hashCode() : 0);
        result = 31 * result + (getCountryCode() != null ? getCountryCode().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        // Shows every field except the price level itself, which the code already stands for.
        final StringBuilder sb = new StringBuilder("PromotionalBlacklist{");
        sb.append("id=").append(getId());
        sb.append(", sku=").append(sku);
        sb.append(", priceLevelCode=").append(priceLevelCode);
        sb.append(", reason=").append(reason);
        sb.append(", countryCode=").append(getCountryCode());
        sb.append(", startDate=").append(getStartDate());
        sb.append(", endDate=").append(getEndDate());
        sb.append(", requesterEmail='").append(requesterEmail).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
