package de.fenrorel.catalog.domain.solr.search;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty type name makes this an anonymous type bound to the findSimilarArticlesByEanResponse
 * root element. Among these classes, it is the only one that can be marshalled as a document on
 * its own.
 */
@XmlType(name = "", propOrder = {"eanMatchings", "invalidEans", "errorMessage"})
@XmlRootElement(name = "findSimilarArticlesByEanResponse")
public class FindSimilarArticlesByEanResponse {

    // Each list starts as null. An empty list and a null list both produce no elements, so readers
    // cannot tell the two apart.
    protected List<EanMatching> eanMatchings;
    protected List<String> invalidEans;
    // This is marked required in the schema, yet it stays null unless set and is then omitted from
    // the output.
    protected String errorMessage;

    /**
     * Gets the value of the eanMatchings property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EanMatching }
     *
     *
     */
    @XmlElement(name = "eanMatchings", required = true)
    public List<EanMatching> getEanMatchings() {
        return eanMatchings;
    }

    /**
     * Sets the values of the eanMatchings property.
     *
     * @param value
     *     allowed object is
     *     {@link List< EanMatching >}
     *
     */
    public void setEanMatchings(final List<EanMatching> value) {
        this.eanMatchings = value;
    }

    /**
     * Gets the value of the invalidEans property.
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
    @XmlElement(name = "invalidEans", required = true)
    public List<String> getInvalidEans() {
        return invalidEans;
    }

    /**
     * Sets the values of the invalidEans property.
     *
     * @param value
     *     allowed object is
     *     {@link List< String >}
     *
     */
    public void setInvalidEans(final List<String> value) {
        this.invalidEans = value;
    }

    /**
     * Gets the value of the errorMessage property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @XmlElement(name = "errorMessage", required = true)
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Sets the value of the errorMessage property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setErrorMessage(final String value) {
        this.errorMessage = value;
    }
}
