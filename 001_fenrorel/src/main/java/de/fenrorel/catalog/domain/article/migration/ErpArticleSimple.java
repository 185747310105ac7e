/*
 * Leaf of the article tree: one simple SKU and its EAN string, written to XML as sku, then ean.
 * Neither element is marked required, and toString prints only the SKU, leaving the EAN out of the
 * text.
 */
package de.fenrorel.catalog.domain.article.migration;

import de.fenrorel.catalog.domain.sku.SimpleSku;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(propOrder = {"sku", "ean" })
public class ErpArticleSimple {

    private SimpleSku sku;
    private String ean;

    @XmlElement(name = "sku")
    public SimpleSku getSku() {
        return sku;
    }

    public void setSku(final SimpleSku sku) {
        this.sku = sku;
    }

    @XmlElement(name = "ean")
    public String getEan() {
        return ean;
    }

    public void setEan(final String ean) {
        this.ean = ean;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("ErpArticleSimple [sku=");
        builder.append(sku);
        builder.append("]");
        return builder.toString();
    }
}
