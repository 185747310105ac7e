/*
 * Mutable bean that carries one SKU with its created flag, with getters that JAXB maps to the sku
 * and created elements in that order.
 */
package de.fenrorel.catalog.domain.article;

import de.fenrorel.catalog.domain.sku.Sku;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Pair of a SKU and whether it has been created and is in use (true) or not (false).
 */
@XmlType(propOrder = { "sku", "created" })
public class SkuToBooleanPair {

    private Sku sku;
    private boolean created;

    // JAXB needs this no-argument constructor to build the pair when it reads XML.
    public SkuToBooleanPair() { }

    public SkuToBooleanPair(final Sku sku, final boolean created) {
        this.sku = sku;
        this.created = created;
    }

    @XmlElement(name = "sku", required = true)
    public Sku getSku() {
        return sku;
    }

    public void setSku(final Sku sku) {
        this.sku = sku;
    }

    // A primitive flag, so a pair from the no-argument constructor reads false until it is set.
    @XmlElement(name = "created", required = true)
    public boolean isCreated() {
        return created;
    }

    public void setCreated(final boolean created) {
        this.created = created;
    }

    @Override
    public String toString() {
        return "SkuToBooleanPair{sku=" + sku + ", created=" + created + '}';
    }
}
