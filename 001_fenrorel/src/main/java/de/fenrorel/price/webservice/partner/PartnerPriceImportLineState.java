/*
 * Describes, for XML binding, the outcome of one partner price import line: its SKU, shop and
 * partner, and the import state of its standard and optional promotional price. JAXB reads the
 * fields directly, in the order fixed by propOrder.
 */
package de.fenrorel.price.webservice.partner;

import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.price.domain.csv.PriceImportLineState;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Each propOrder entry must match a field name, so renaming a field without updating this list
 * makes JAXB reject the class.
 */
@XmlType(propOrder = {"sku", "shopId", "partnerId", "standardState", "promotionalState"})
@XmlAccessorType(XmlAccessType.FIELD)
public class PartnerPriceImportLineState {
    @XmlElement
    private Sku sku;

    // A primitive int is always written and defaults to 0 when unset, so an unset id reads as 0.
    @XmlElement
    private int shopId;

    @XmlElement
    private int partnerId;

    @XmlElement
    private PriceImportLineState standardState;

    // When null, the element is left out of the XML.
    @XmlElement(required = false)
    private PriceImportLineState promotionalState;

    public PriceImportLineState getStandardState() {
        return standardState;
    }

    public void setStandardState(PriceImportLineState standardState) {
        this.standardState = standardState;
    }

    public PriceImportLineState getPromotionalState() {
        return promotionalState;
    }

    public void setPromotionalState(PriceImportLineState promotionalState) {
        this.promotionalState = promotionalState;
    }

    public Sku getSku() {
        return sku;
    }

    public void setSku(Sku sku) {
        this.sku = sku;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }
}
