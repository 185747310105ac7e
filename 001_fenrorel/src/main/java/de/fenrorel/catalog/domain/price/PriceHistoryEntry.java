/*
 * A serializable record of one price for a simple SKU over a start and end date in one app domain.
 * It carries a standard price and a promotional price, and either may be null. Each field is
 * marked for the database mapper. XML sees the getters in a fixed property order, and the dates
 * are converted by JodaDateTimeAdapter.
 */
package de.fenrorel.catalog.domain.price;

import de.fenrorel.catalog.domain.commons.adapter.JodaDateTimeAdapter;
import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.typemapper.annotations.DatabaseField;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * Each propOrder entry must match a property exposed by a getter below, so renaming a getter means
 * updating this list too.
 */
@XmlType(name = "PriceHistoryEntry", propOrder = {"simpleSku", "startDate", "endDate", "appDomainId", "price", "promotionalPrice"})
public class PriceHistoryEntry implements Serializable {

    private static final long serialVersionUID = 7042865666736176031L;

    @DatabaseField
    private SimpleSku simpleSku;
    @DatabaseField
    private DateTime startDate;
    @DatabaseField
    private DateTime endDate;
    // A primitive, so it reads as 0 when it was never set, unlike the nullable prices below.
    @DatabaseField
    private int appDomainId;
    // Null means no price is recorded; a value of 0 is a real price.
    @DatabaseField
    private Integer price;
    @DatabaseField
    private Integer promotionalPrice;

    @XmlElement(name = "simpleSku")
    public SimpleSku getSimpleSku() {
        return simpleSku;
    }

    public void setSimpleSku(final SimpleSku simpleSku) {
        this.simpleSku = simpleSku;
    }

    @XmlElement(name = "startDate")
    @XmlJavaTypeAdapter(JodaDateTimeAdapter.class)
    public DateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(DateTime startDate) {
        this.startDate = startDate;
    }

    @XmlElement(name = "endDate")
    @XmlJavaTypeAdapter(JodaDateTimeAdapter.class)
    public DateTime getEndDate() {
        return endDate;
    }

    public void setEndDate(DateTime endDate) {
        this.endDate = endDate;
    }

    @XmlElement(name = "appDomainId")
    public int getAppDomainId() {
        return appDomainId;
    }

    public void setAppDomainId(int appDomainId) {
        this.appDomainId = appDomainId;
    }

    @XmlElement(name = "price")
    public Integer getPrice() {
        return price;
    }

    public void setPrice(final Integer price) {
        this.price = price;
    }

    @XmlElement(name = "promotionalPrice")
    public Integer getPromotionalPrice() {
        return promotionalPrice;
    }

    public void setPromotionalPrice(final Integer promotionalPrice) {
        this.promotionalPrice = promotionalPrice;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PriceHistoryEntry [simpleSku=");
        // Unset fields print as "null".
        builder.append(simpleSku == null ? null : simpleSku.asString());
        builder.append(", startDate=");
        builder.append(startDate);
        builder.append(", endDate=");
        builder.append(endDate);
        builder.append(", appDomainId=");
        // Prints 0 for an entry whose app domain was never set.
        builder.append(appDomainId);
        builder.append(", price=");
        builder.append(price);
        builder.append(", promotionalPrice=");
        builder.append(promotionalPrice);
        builder.append("]");
        return builder.toString();
    }
}
