/*
 * Failure reasons that an article lookup can report per SKU through SkuFailureMessagePair. XML
 * carries each reason as its constant name.
 */
package de.fenrorel.catalog.domain.salesforce;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public enum SalesForceProcessingFailure {
    GET_ARTICLES_FAILURE,
    NO_SUCH_CONFIG_SKU,
    SEARCH_ARTICLE_FAILURE,
    ARTICLE_SEARCH_EXCEPTION,
    ARTICLE_UNEXPECTED_EXCEPTION,
    NO_ADDITIONAL_BM_INFO,
    NO_SIMPLE_ARTICLE_DETAILS;
}
