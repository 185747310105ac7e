/*
 * A plain pair of a reference code and a SKU, bound to XML in the order refCode then sku. It has
 * no equality of its own, so instances compare by identity.
 */
package de.fenrorel.catalog.domain.article;

import de.fenrorel.catalog.domain.sku.Sku;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Pair of RefCode and Sku.
 */
@XmlType(propOrder = { "refCode", "sku" })
public class RefCodeToSkuPair {

    private String refCode;
    private Sku sku;

    // An empty constructor for XML binding. It leaves both fields null.
    public RefCodeToSkuPair() { }

    public RefCodeToSkuPair(final String refCode, final Sku sku) {
        this.refCode = refCode;
        this.sku = sku;
    }

    @XmlElement(name = "refCode")
    public String getRefCode() {
        return refCode;
    }

    public void setRefCode(final String refCode) {
        this.refCode = refCode;
    }

    // Only sku is marked required in the XML schema. refCode may be absent.
    @XmlElement(name = "sku", required = true)
    public Sku getSku() {
        return sku;
    }

    public void setSku(final Sku sku) {
        this.sku = sku;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("RefCodeToSkuPair");
        sb.append("{refCode='").append(refCode).append('\'');
        sb.append(", sku=").append(sku);
        sb.append('}');
        return sb.toString();
    }
}
