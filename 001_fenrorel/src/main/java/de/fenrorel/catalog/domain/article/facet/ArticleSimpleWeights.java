/*
 * Plain holder of two nullable Integer weights. Because JAXB reads and writes the fields directly,
 * the getters and setters take no part in the XML mapping. Both elements are optional, and a
 * weight left null is omitted from the XML.
 */
package de.fenrorel.catalog.domain.article.facet;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Net and gross weight of a simple, as its customs information carries them. Like
 * ArticleSimpleCustomsInformation, JAXB reads the fields, so propOrder lists field names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArticleSimpleWeights", propOrder = { "netWeight", "grossWeight" })
public class ArticleSimpleWeights {

    // Integer rather than int, so a weight that was never given stays null instead of defaulting
    // to 0.
    @XmlElement(required = false)
    private Integer netWeight;

    @XmlElement(required = false)
    private Integer grossWeight;

    public Integer getNetWeight() {
        return netWeight;
    }

    public void setNetWeight(final Integer netWeight) {
        this.netWeight = netWeight;
    }

    public Integer getGrossWeight() {
        return grossWeight;
    }

    public void setGrossWeight(final Integer grossWeight) {
        this.grossWeight = grossWeight;
    }

    @Override
    public String toString() {
        // A null weight prints as null, because StringBuilder.append accepts null and writes the
        // text null.
        final StringBuilder builder = new StringBuilder();
        builder.append("ArticleSimpleWeights [netWeight=");
        builder.append(netWeight);
        builder.append(", grossWeight=");
        builder.append(grossWeight);
        builder.append("]");
        return builder.toString();
    }

}
