/*
 * Holds the relative difference between an original and a current integer amount as a float
 * fraction, serialisable to XML.
 */
package de.fenrorel.price.domain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = "discountRate")
public class PriceDifference {

    @XmlElement(required = true)
    private float discountRate;

    public PriceDifference() {
    }

    public PriceDifference(final int original, final Integer current) {
        this.init(original, current);
    }

    /**
     * The cast turns the difference into a float before dividing, so the division is not integer
     * division; original 200 and current 150 give 50 / 200 = 0.25. A null current fails on
     * unboxing.
     */
    protected void init(final int original, final Integer current) {
        this.discountRate = (float) (original - current) / original;
    }

    public void setDiscountRate(final float discountRate) {
        this.discountRate = discountRate;
    }

    public float getDiscountRate() {
        return discountRate;
    }

}
