/*
 * Bundles one overall message with a set of ArticleConstraintViolation entries for XML output. The
 * message element comes first, then a constraintViolations wrapper element that holds one
 * constraintViolation element per entry.
 */
package de.fenrorel.catalog.validation;

import java.io.Serializable;
import java.util.Set;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

@XmlType(propOrder = {"message", "articleConstraintViolations"})
public class ArticleValidationError implements Serializable {

    private String message;
    // ArticleConstraintViolation defines no equals or hashCode, so entries with identical content
    // stay as separate elements.
    private Set<ArticleConstraintViolation> articleConstraintViolations;

    @XmlElementWrapper(name = "constraintViolations")
    @XmlElement(name = "constraintViolation")
    public Set<ArticleConstraintViolation> getArticleConstraintViolations() {
        return articleConstraintViolations;
    }

    public void setArticleConstraintViolations(final Set<ArticleConstraintViolation> articleConstraintViolations) {
        this.articleConstraintViolations = articleConstraintViolations;
    }

    @XmlElement(name = "message")
    public String getMessage() {
        return message;
    }

    public void setMessage(final String message) {
        this.message = message;
    }
}
