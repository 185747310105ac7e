/*
 * Mutable JAXB bean that describes one article of a bulk creation, with its XML element order
 * fixed by propOrder. The setters store values directly and the getters return them. The class
 * does not tie successful to sku or errorMessage, so the code that fills a response must set each
 * of them.
 */
package de.fenrorel.catalog.domain.article;

import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.catalog.validation.ArticleConstraintViolation;

import java.util.HashSet;
import java.util.Set;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Outcome of creating one article of a bulk call: the refCode it was sent with, the SKU it got
 * when created, or else the error message and the constraint violations that stopped it.
 */
@XmlType(propOrder = { "refCode", "sku", "successful", "errorMessage", "articleConstraintViolations" })
public class ArticleCreationResponse {

    private String refCode;
    private Sku sku;
    private boolean successful;
    private String errorMessage;
    // Starts as an empty HashSet, so a response without violations returns an empty set rather
    // than null. The getter hands out this live set, so callers can add violations to it directly.
    // setArticleConstraintViolations replaces the set, and a null passed there is stored as is.
    private Set<ArticleConstraintViolation> articleConstraintViolations = new HashSet<>();

    @XmlElement(name = "refCode")
    public String getRefCode() {
        return refCode;
    }

    public void setRefCode(final String refCode) {
        this.refCode = refCode;
    }

    // Null when the article was not created.
    @XmlElement(name = "sku")
    public Sku getSku() {
        return sku;
    }

    public void setSku(final Sku sku) {
        this.sku = sku;
    }

    // As a primitive boolean, successful is false until setSuccessful is called, so a response
    // that is never marked comes out as a failure.
    @XmlElement(name = "successful", required = true)
    public boolean isSuccessful() {
        return successful;
    }

    public void setSuccessful(final boolean successful) {
        this.successful = successful;
    }

    @XmlElement(name = "errorMessage")
    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(final String errorMessage) {
        this.errorMessage = errorMessage;
    }

    // The element name is singular, and JAXB writes each entry of the set as one repeated element
    // of that name.
    @XmlElement(name = "articleConstraintViolation")
    public Set<ArticleConstraintViolation> getArticleConstraintViolations() {
        return articleConstraintViolations;
    }

    public void setArticleConstraintViolations(final Set<ArticleConstraintViolation> articleConstraintViolations) {
        this.articleConstraintViolations = articleConstraintViolations;
    }

    @Override
    public String toString() {
        return "ArticleCreationResponse{refCode=" + refCode + ", sku=" + sku + ", successful=" + successful
                + ", errorMessage=" + errorMessage + ", articleConstraintViolations=" + articleConstraintViolations
                + '}';
    }
}
