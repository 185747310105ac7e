package de.fenrorel.catalog.domain.solr.search;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both properties are marked required for the schema only. Nothing here prevents either from being
 * null when marshalled.
 */
@XmlType(name = "EanMatching", propOrder = {"eanBrandEntry", "similarArticles"})
public class EanMatching {

    protected EanBrandEntry eanBrandEntry;
    // This is null until set, so callers must assign a list before adding to the one the getter
    // returns. Each entry becomes a repeated similarArticles element in the order of the list.
    protected List<SimilarArticle> similarArticles;

    /**
     * Gets the value of the eanBrandEntry property.
     *
     * @return
     *     possible object is
     *     {@link EanBrandEntry }
     *
     */
    @XmlElement(name = "eanBrandEntry", required = true)
    public EanBrandEntry getEanBrandEntry() {
        return eanBrandEntry;
    }

    /**
     * Sets the value of the eanBrandEntry property.
     *
     * @param value
     *     allowed object is
     *     {@link EanBrandEntry }
     *
     */
    public void setEanBrandEntry(final EanBrandEntry value) {
        this.eanBrandEntry = value;
    }

    /**
     * Gets the value of the similarArticles property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SimilarArticle }
     *
     *
     */
    @XmlElement(name = "similarArticles", required = true)
    public List<SimilarArticle> getSimilarArticles() {
        return similarArticles;
    }

    /**
     * Sets the values of the similarArticles property.
     *
     * @param value
     *     allowed object is
     *     {@link List< SimilarArticle >}
     *
     */
    public void setSimilarArticles(final List<SimilarArticle> value) {
        this.similarArticles = value;
    }
}
