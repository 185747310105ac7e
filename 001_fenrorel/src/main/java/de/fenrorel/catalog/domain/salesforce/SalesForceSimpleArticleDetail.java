package de.fenrorel.catalog.domain.salesforce;

import com.google.common.base.Objects;

import de.fenrorel.catalog.domain.ean.Ean13;
import de.fenrorel.catalog.domain.price.Price;
import de.fenrorel.catalog.domain.sku.SimpleSku;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One simple SKU with its EAN and the price materialized for the app domain asked for. XML is bound
 * through the fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "simpleSku", "ean", "price" })
public class SalesForceSimpleArticleDetail {

    @XmlElement
    private SimpleSku simpleSku;

    // Null when the simple has no EAN.
    @XmlElement
    private Ean13 ean;

    @XmlElement
    private Price price;

    public SimpleSku getSimpleSku() {
        return simpleSku;
    }

    public void setSimpleSku(final SimpleSku simpleSku) {
        this.simpleSku = simpleSku;
    }

    public Ean13 getEan() {
        return ean;
    }

    public void setEan(final Ean13 ean) {
        this.ean = ean;
    }

    public Price getPrice() {
        return price;
    }

    public void setPrice(final Price price) {
        this.price = price;
    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this).add("simpleSku", simpleSku).add("ean", ean).add("price", price)
                .toString();
    }
}
