/*
 * Unchecked JAX-WS fault that gathers article validation failures as a set of
 * ArticleConstraintViolation. The constructors either wrap Bean Validation violations through
 * mapViolations or take a ready-made set. getMessage appends that set, so the logged or returned
 * text always lists the violations.
 */
package de.fenrorel.catalog.service.exception;

import de.fenrorel.catalog.domain.article.ArticleFacet;
import de.fenrorel.catalog.validation.ArticleConstraintViolation;
import de.fenrorel.zomcat.cxf.Loggable;

import java.util.HashSet;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.xml.ws.WebFault;

/**
 * faultBean names the class JAX-WS uses to describe this fault on the wire, instead of a generated
 * one.
 */
@WebFault(name = "ArticleValidationException", faultBean = "de.fenrorel.catalog.validation.ArticleValidationError")
public class ArticleValidationException extends RuntimeException implements Loggable {

    private static final long serialVersionUID = 7214729608958362383L;

    /**
     * Starts as an empty HashSet, so the message-only constructors still give a non-null set and
     * mapViolations has something to add to.
     */
    private Set<ArticleConstraintViolation> articleConstraintViolations = new HashSet<>();

    public ArticleValidationException() {
        super();
    }

    public ArticleValidationException(final String message) {
        super(message);
    }

    public ArticleValidationException(final String message,
            final Set<ConstraintViolation<ArticleFacet>> constraintViolations, final Throwable e) {
        super(message, e);
        mapViolations(constraintViolations);
    }

    public ArticleValidationException(final String message,
            final Set<ConstraintViolation<ArticleFacet>> constraintViolations) {
        super(message);
        mapViolations(constraintViolations);
    }

    public ArticleValidationException(final String message,
            final Set<ArticleConstraintViolation> articleConstraintViolations, final boolean faked) {
        super(message);
        // Keeps the caller's set itself, not a copy, so later changes to it show up in getMessage.
        this.articleConstraintViolations = articleConstraintViolations;
    }

    public ArticleValidationException(final String message,
            final Set<ConstraintViolation> constraintViolations, final boolean fake, final boolean fake2) {
        super(message);
        mapViolations(constraintViolations, fake);
    }

    /**
     * Wraps each violation in an ArticleConstraintViolation and adds it to the field's set. A null
     * set throws NullPointerException in the loop, and an empty set leaves the field empty.
     */
    @SuppressWarnings("unchecked")
    private void mapViolations(final Set<ConstraintViolation<ArticleFacet>> constraintViolations) {
        for (ConstraintViolation<ArticleFacet> v : constraintViolations) {
            articleConstraintViolations.add(new ArticleConstraintViolation(v));

        }
    }

    private void mapViolations(final Set<ConstraintViolation> constraintViolations, final boolean fake) {
        for (ConstraintViolation v : constraintViolations) {
            articleConstraintViolations.add(new ArticleConstraintViolation(v));

        }
    }

    public Set<ArticleConstraintViolation> getArticleConstraintViolations() {
        return articleConstraintViolations;
    }

    /**
     * Replacing the set with null makes getMessage print "null" after the colon.
     */
    public void setArticleConstraintViolations(final Set<ArticleConstraintViolation> articleConstraintViolations) {
        this.articleConstraintViolations = articleConstraintViolations;
    }

    @Override
    public boolean isLoggingEnabled() {
        return false;
    }

    @Override
    public String getMessage() {
        // For example, message "Invalid article" with no violations gives "Invalid article: []". A
        // null message gives "null: [...]".
        return String.format("%s: %s", super.getMessage(), articleConstraintViolations);
    }

}
