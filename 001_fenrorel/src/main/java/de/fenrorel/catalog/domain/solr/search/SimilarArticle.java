package de.fenrorel.catalog.domain.solr.search;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An article found similar to a reference article, by its model sku, with the similarity score the
 * search gave it. A higher score means more similar.
 */
@XmlType(name = "SimilarArticle", propOrder = {"modelSku", "score"})
public class SimilarArticle {

    protected String modelSku;
    protected float score;

    /**
     * Gets the value of the modelSku property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @XmlElement(name = "modelSku", required = true)
    public String getModelSku() {
        return modelSku;
    }

    /**
     * Sets the value of the modelSku property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setModelSku(final String value) {
        this.modelSku = value;
    }

    /**
     * Gets the value of the score property.
     *
     */
    @XmlElement(name = "score")
    public float getScore() {
        return score;
    }

    /**
     * Sets the value of the score property.
     *
     */
    public void setScore(final float value) {
        this.score = value;
    }

    @Override
    public String toString() {
        return "SimilarArticle [modelSku=" + modelSku + ", score=" + score + "]";
    }
}
