/*
 * A JAXB-bound reply that echoes the originating request alongside a SUCCESS or ERROR status and
 * an optional list of ArticlePriceInformation entries. Field access and propOrder fix the element
 * order as request, status, articlePriceInformation.
 */
package de.fenrorel.price.webservice;

import de.fenrorel.price.domain.article.ArticlePriceInformation;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(propOrder = { "request", "status", "articlePriceInformation" })
@XmlAccessorType(XmlAccessType.FIELD)
public class ArticlePriceInformationResponse {

    // Carries the whole request back, so the caller can match replies to queries without its own
    // bookkeeping.
    @XmlElement(required = true, nillable = false)
    private ArticlePriceInformationRequest request;

    @XmlElement(required = true, nillable = false)
    private Status status;

    // Optional, so it stays null unless set. Callers must handle a null list as well as an empty
    // one.
    @XmlElement(required = false)
    private List<ArticlePriceInformation> articlePriceInformation;

    // A nested enum, so it appears in XML under its own type, separate from the other Status enums
    // in this package.
    public enum Status {
        SUCCESS,
        ERROR
    }

    public ArticlePriceInformationRequest getRequest() {
        return request;
    }

    public void setRequest(final ArticlePriceInformationRequest request) {
        this.request = request;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(final Status status) {
        this.status = status;
    }

    public List<ArticlePriceInformation> getArticlePriceInformation() {
        return articlePriceInformation;
    }

    public void setArticlePriceInformation(final List<ArticlePriceInformation> articlePriceInformation) {
        this.articlePriceInformation = articlePriceInformation;
    }

}
