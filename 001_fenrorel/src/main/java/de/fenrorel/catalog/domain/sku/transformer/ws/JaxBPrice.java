/*
 * Plain JAXB bean for a Price, with a primitive price and an optional promotional price;
 * PriceAdapter builds it from a Price when marshalling and reads its getters when unmarshalling.
 */
package de.fenrorel.catalog.domain.sku.transformer.ws;

import de.fenrorel.catalog.domain.price.Price;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fixes the XML element order: price first, then promotionalPrice.
 */
@XmlType(propOrder = { "price", "promotionalPrice" })
/* package */final class JaxBPrice
{
    private int price;

    private Integer promotionalPrice = null;

    // JAXB needs this no-argument constructor to create the bean when unmarshalling.
    public JaxBPrice()
    {

    }

    public JaxBPrice(final Price price)
    {
        // The field is a primitive int, so a null amount in the Price is stored as 0;
        // promotionalPrice may stay null.
        this.price = price.getPrice() == null ? 0 : price.getPrice();
        this.promotionalPrice = price.getPromotionalPrice();
    }

    @XmlElement(name = "price")
    public int getPrice()
    {
        return price;
    }

    public void setPrice(final int price)
    {
        this.price = price;
    }

    @XmlElement(name = "promotionalPrice")
    public Integer getPromotionalPrice()
    {
        return promotionalPrice;
    }

    public void setPromotionalPrice(final Integer promotionalPrice)
    {
        this.promotionalPrice = promotionalPrice;
    }

}
