/*
 * Plain JAXB holder pairing a simple SKU with an EAN, written with simpleSku before ean.
 */
package de.fenrorel.catalog.domain.ean;

import de.fenrorel.catalog.domain.sku.SimpleSku;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "EanSimpleSkuPair", propOrder = { "simpleSku", "ean" })
public class EanSimpleSkuPair {

    private SimpleSku simpleSku;

    private Ean13 ean;
    
    // Needed by JAXB, which creates the object empty and then fills it through the setters.
    public EanSimpleSkuPair() {
    }
    
    // Neither argument is checked, so either field may be null.
    public EanSimpleSkuPair(SimpleSku simpleSku, Ean13 ean13) {
       this.simpleSku = simpleSku;
       this.ean = ean13;
    }
    
    @XmlElement(name = "simpleSku")
    public SimpleSku getSimpleSku() {
        return simpleSku;
    }

    public void setSimpleSku(SimpleSku simpleSku) {
        this.simpleSku = simpleSku;
    }

    @XmlElement(name = "ean")
    public Ean13 getEan() {
        return ean;
    }

    public void setEan(Ean13 ean) {
        this.ean = ean;
    }
}
