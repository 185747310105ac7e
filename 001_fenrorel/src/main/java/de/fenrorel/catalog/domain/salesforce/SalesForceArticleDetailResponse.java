/*
 * Response wrapper carrying article details alongside failed items, where each failure pairs a SKU
 * with a failure reason. Field access binds both lists, and each entry becomes a repeated element
 * named after its field, details before failures as propOrder sets. Neither list has a default, so
 * an unset list stays null and produces no elements.
 */
package de.fenrorel.catalog.domain.salesforce;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = {"salesForceArticleDetails", "failedItems"})
public class SalesForceArticleDetailResponse {

    @XmlElement
    private List<SalesForceArticleDetail> salesForceArticleDetails;

    @XmlElement
    private List<SkuFailureMessagePair> failedItems;

    public List<SkuFailureMessagePair> getFailedItems() {
        return failedItems;
    }

    public void setFailedItems(final List<SkuFailureMessagePair> failedItems) {
        this.failedItems = failedItems;
    }

    public List<SalesForceArticleDetail> getSalesForceArticleDetails() {
        return salesForceArticleDetails;
    }

    public void setSalesForceArticleDetails(final List<SalesForceArticleDetail> salesForceArticleDetails) {
        this.salesForceArticleDetails = salesForceArticleDetails;
    }
}
