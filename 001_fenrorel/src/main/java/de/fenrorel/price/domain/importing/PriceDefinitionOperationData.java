/*
 * Holds one price definition operation as an XML-bound record: the SKU, price level code, price,
 * shop and country codes, the validity dates, the partner id, the reason code and three flags.
 * JAXB uses field access here, so it reads and writes the fields directly and does not call the
 * setters. The trimming and null-to-true rules in the setters therefore apply only when Java code
 * calls them. When an element is absent during unmarshalling, the field initializers at the bottom
 * of the class supply the value. equals and hashCode both cover all twelve fields, so instances
 * built from the same input compare and hash alike.
 */
package de.fenrorel.price.domain.importing;

import de.fenrorel.catalog.domain.commons.adapter.JodaDateTimeAdapter;
import de.fenrorel.catalog.domain.price.PriceLevelReasonCode;
import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.domain.globalization.ISOCountryCode;
import de.fenrorel.price.domain.PriceLevelCode;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;

/**
 * propOrder fixes the order of XML elements. JAXB expects every mapped field to be listed here, so
 * a new field must be added to this list as well as declared.
 */
@XmlType(name = "PriceDefinitionOperationData", propOrder = { "sku", "priceLevelCode", "price", "shopCode", "countryCode",
        "startDate", "endDate", "partnerId", "priceLevelReasonCode", "layoutEnabled", "relevantForFallback", "roundingEnabled", })
@XmlAccessorType(XmlAccessType.FIELD)
@SuppressWarnings("javadoc")
public class PriceDefinitionOperationData implements OperationData {

    @Override
    public Sku getSku() {
        return sku;
    }

    public void setSku(final Sku sku) {
        this.sku = sku;
    }

    public Integer getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(final Integer partnerId) {
        this.partnerId = partnerId;
    }

    public PriceLevelReasonCode getPriceLevelReasonCode() {
        return priceLevelReasonCode;
    }

    public void setPriceLevelReasonCode(final PriceLevelReasonCode priceLevelReasonCode) {
        this.priceLevelReasonCode = priceLevelReasonCode;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(final String shopCode) {
        // Null, empty and whitespace-only input is stored as null, and anything else is trimmed.
        // For example, "  ab " becomes "ab" and "   " becomes null, so after this setter a blank
        // code and a missing code compare equal.
        this.shopCode = StringUtils.isBlank(shopCode) ? null : shopCode.trim();
    }

    public Boolean isLayoutEnabled() {
        return layoutEnabled;
    }

    public void setLayoutEnabled(final Boolean layoutEnabled) {
        // A null argument becomes true, so calling this setter never stores null. Unmarshalling
        // bypasses this check because of field access.
        this.layoutEnabled = layoutEnabled == null ? true : layoutEnabled;
    }

    public Boolean isRelevantForFallback() {
        return relevantForFallback;
    }

    public void setRelevantForFallback(final Boolean relevantForFallback) {
        // Applies the same null-to-true default as setLayoutEnabled.
        this.relevantForFallback = relevantForFallback == null ? true : relevantForFallback;
    }

    public Boolean isRoundingEnabled() {
        return roundingEnabled;
    }

    public void setRoundingEnabled(final Boolean roundingEnabled) {
        // Applies the same null-to-true default as setLayoutEnabled.
        this.roundingEnabled = roundingEnabled == null ? true : roundingEnabled;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(final Integer price) {
        this.price = price;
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
        this.priceLevelCode = priceLevelCode;
    }

    @Override
    public String toStringCompact() {
        // Builds one line from 11 placeholders filled by 11 arguments, and priceLevelReasonCode is
        // not among them. A null SKU prints as "NO SKU DEFINED" and a null level code as "none",
        // while other nulls print as "null". The literal "$" follows the price, so a price of 1999
        // appears as "1999$".
        return String.format("%s:%s/%s:%s:%s=%s:%s:%s$:%s:%s:%s", sku == null ? "NO SKU DEFINED" : sku.asString(), getCountryCode(),
                shopCode, getPriceLevelCode() == null ? "none" : getPriceLevelCode().toString(), getStartDate(), getEndDate(), partnerId, price,
                layoutEnabled, relevantForFallback, roundingEnabled);
    }

    @Override
    public String toString() {
        // Unlike toStringCompact, this lists all twelve fields, including priceLevelReasonCode.
        return "PriceDefinitionOperationData [sku=" + sku + ", priceLevelCode=" + getPriceLevelCode() + ", price=" + price + ", shopCode=" + shopCode
                + ", countryCode=" + getCountryCode() + ", startDate=" + getStartDate() + ", endDate=" + getEndDate() + ", partnerId="
                + partnerId + ", priceLevelReasonCode=" + priceLevelReasonCode + ", layoutEnabled=" + layoutEnabled + ", relevantForFallback="
                + relevantForFallback + ", roundingEnabled=" + roundingEnabled + "]";
    }

    @Override
    public int hashCode() {
        // Folds the same twelve fields that equals compares, using the usual multiplier of 31, and
        // a null field contributes 0. A field added to equals must also be added here, or equal
        // objects could hash differently.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((getCountryCode() == null) ? 0 : getCountryCode().hashCode());
        result = prime * result + ((getEndDate() == null) ? 0 : getEndDate().hashCode());
        result = prime * result + ((layoutEnabled == null) ? 0 : layoutEnabled.hashCode());
        result = prime * result + ((partnerId == null) ? 0 : partnerId.hashCode());
        result = prime * result + ((price == null) ? 0 : price.hashCode());
        result = prime * result + ((getPriceLevelCode() == null) ? 0 : getPriceLevelCode().hashCode());
        result = prime * result + ((priceLevelReasonCode == null) ? 0 : priceLevelReasonCode.hashCode());
        result = prime * result + ((relevantForFallback == null) ? 0 : relevantForFallback.hashCode());
        result = prime * result + ((roundingEnabled == null) ? 0 : roundingEnabled.hashCode());
        result = prime * result + ((shopCode == null) ? 0 : shopCode.hashCode());
        result = prime * result + ((sku == null) ? 0 : sku.hashCode());
        result = prime * result + ((getStartDate() == null) ? 0 : getStartDate().hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The exact-class check means an instance of a subclass is never equal to an instance of
        // this class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final PriceDefinitionOperationData other = (PriceDefinitionOperationData) obj;
        // Compares with != rather than equals, so two country codes match only when they are the
        // same instance.
        if (getCountryCode() != other.getCountryCode()) {
            return false;
        }
        if (getEndDate() == null) {
            if (other.getEndDate() != null) {
                return false;
            }
        } else if (!getEndDate().equals(other.getEndDate())) {
            return false;
        }
        if (layoutEnabled == null) {
            if (other.layoutEnabled != null) {
                return false;
            }
        } else if (!layoutEnabled.equals(other.layoutEnabled)) {
            return false;
        }
        if (partnerId == null) {
            if (other.partnerId != null) {
                return false;
            }
        } else if (!partnerId.equals(other.partnerId)) {
            return false;
        }
        if (price == null) {
            if (other.price != null) {
                return false;
            }
        } else if (!price.equals(other.price)) {
            return false;
        }
        // The price level code is likewise compared by instance identity.
        if (getPriceLevelCode() != other.getPriceLevelCode()) {
            return false;
        }
        if (priceLevelReasonCode == null) {
            if (other.priceLevelReasonCode != null) {
                return false;
            }
        } else if (!priceLevelReasonCode.equals(other.priceLevelReasonCode)) {
            return false;
        }
        if (relevantForFallback == null) {
            if (other.relevantForFallback != null) {
                return false;
            }
        } else if (!relevantForFallback.equals(other.relevantForFallback)) {
            return false;
        }
        if (roundingEnabled == null) {
            if (other.roundingEnabled != null) {
                return false;
            }
        } else if (!roundingEnabled.equals(other.roundingEnabled)) {
            return false;
        }
        if (shopCode == null) {
            if (other.shopCode != null) {
                return false;
            }
        } else if (!shopCode.equals(other.shopCode)) {
            return false;
        }
        if (sku == null) {
            if (other.sku != null) {
                return false;
            }
        } else if (!sku.equals(other.sku)) {
            return false;
        }
        if (getStartDate() == null) {
            if (other.getStartDate() != null) {
                return false;
            }
        } else if (!getStartDate().equals(other.getStartDate())) {
            return false;
        }
        return true;
    }

    // required only describes the XML schema and is not checked here: setSku(null) is accepted,
    // and toStringCompact handles a null SKU.
    @XmlElement(name = "sku", required = true)
    private Sku sku;

    @XmlElement(name = "price", required = false)
    private Integer price;

    @XmlElement(name = "shopCode")
    private String shopCode;

    @XmlElement(name = "partnerId")
    private Integer partnerId;
    @XmlElement(name = "priceLevelReasonCode")
    private PriceLevelReasonCode priceLevelReasonCode;
    // The initializer supplies true when the element is missing from the XML or the object comes
    // from the default constructor. The same holds for the two flags below.
    @XmlElement(name = "layoutEnabled", required = false)
    private Boolean layoutEnabled = true;
    @XmlElement(name = "relevantForFallback", required = false)
    private Boolean relevantForFallback = true;
    @XmlElement(name = "roundingEnabled", required = false)
    private Boolean roundingEnabled = true;

    @XmlElement(name = "countryCode", required = true)
    private ISOCountryCode countryCode;
    // The adapter converts between Joda DateTime and its XML text form. startDate has no default
    // and stays null when absent.
    @XmlJavaTypeAdapter(JodaDateTimeAdapter.class)
    @XmlElement(name = "startDate")
    private DateTime startDate;
    // Unlike startDate, endDate starts as ImportedEntity.DEFAULT_END, so an operation without an
    // end date still carries that value rather than null.
    @XmlJavaTypeAdapter(JodaDateTimeAdapter.class)
    @XmlElement(name = "endDate")
    private DateTime endDate = ImportedEntity.DEFAULT_END;
    @XmlElement(name = "priceLevelCode", required = true)
    private PriceLevelCode priceLevelCode;
}
