/*
 * Bundles the customs data of one simple SKU: the SKU, which the XML mapping requires, plus an
 * optional purchase price and optional weights. JAXB binds the fields directly, so the getters and
 * setters play no part in the mapping, and elements follow propOrder.
 */
package de.fenrorel.catalog.domain.article.facet;

import de.fenrorel.catalog.domain.sku.SimpleSku;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArticleSimpleCustomsInformation", propOrder = { "simpleSku", "purchasePrice", "weights" })
public class ArticleSimpleCustomsInformation {

    // Required affects the generated schema; on the Java side the field stays null until it is
    // set.
    @XmlElement(required = true)
    private SimpleSku simpleSku;

    @XmlElement(required = false)
    private PurchasePrice purchasePrice;

    @XmlElement(required = false)
    private ArticleSimpleWeights weights;

    public SimpleSku getSimpleSku() {
        return simpleSku;
    }

    public void setSimpleSku(final SimpleSku simpleSku) {
        this.simpleSku = simpleSku;
    }

    public PurchasePrice getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(final PurchasePrice purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public ArticleSimpleWeights getWeights() {
        return weights;
    }

    public void setWeights(final ArticleSimpleWeights weights) {
        this.weights = weights;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // Prints the SKU through asString rather than its toString.
        builder.append("ArticleSimpleCustomsInformation [simpleSku=");
        // Unset fields print as null.
        builder.append(simpleSku == null ? null : simpleSku.asString());
        builder.append(", purchasePrice=");
        builder.append(purchasePrice);
        builder.append(", weights=");
        builder.append(weights);
        builder.append("]");
        return builder.toString();
    }

}
