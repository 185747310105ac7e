package de.fenrorel.catalog.domain.solr.search;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Here ean is marked required, but that only shapes a generated schema. Without schema validation
 * on the marshaller, a null ean is still written by leaving the element out.
 */
@XmlType(name = "EanBrandEntry", propOrder = {"ean", "brandCodes"})
public class EanBrandEntry {

    protected String ean;
    // This starts as null, so the getter can return null. Each string in the list is written as
    // its own repeated brandCodes element.
    protected List<String> brandCodes;

    /**
     * Gets the value of the ean property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @XmlElement(name = "ean", required = true)
    public String getEan() {
        return ean;
    }

    /**
     * Sets the value of the ean property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEan(final String value) {
        this.ean = value;
    }

    /**
     * Gets the value of the brandCodes property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    @XmlElement(name = "brandCodes")
    public List<String> getBrandCodes() {
        return brandCodes;
    }

    /**
     * Sets the values of the brandCodes property.
     *
     * @param value
     *     allowed object is
     *     {@link List< String >}
     *
     */
    public void setBrandCodes(final List<String> value) {
        this.brandCodes = value;
    }
}
