/*
 * Response carrying simple article details and failed items, bound through its annotated getters
 * rather than its fields. Each list sits inside a wrapper element: details appear as
 * salesForceSimpleArticleDetail inside salesForceSimpleArticleDetails, and failures as failedItem
 * inside failedItems, with details first.
 */
package de.fenrorel.catalog.domain.salesforce;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

@XmlType(propOrder = { "salesForceSimpleArticleDetails", "failedItems" })
public class SalesForceSimpleArticleDetailResponse {

    private List<SalesForceSimpleArticleDetail> salesForceSimpleArticleDetails;

    private List<SkuFailureMessagePair> failedItems;

    // A null list omits the wrapper element, while an empty list writes an empty wrapper.
    @XmlElement(name = "failedItem")
    @XmlElementWrapper(name = "failedItems")
    public List<SkuFailureMessagePair> getFailedItems() {
        return failedItems;
    }

    public void setFailedItems(final List<SkuFailureMessagePair> failedItems) {
        this.failedItems = failedItems;
    }

    @XmlElement(name = "salesForceSimpleArticleDetail")
    @XmlElementWrapper(name = "salesForceSimpleArticleDetails")
    public List<SalesForceSimpleArticleDetail> getSalesForceSimpleArticleDetails() {
        return salesForceSimpleArticleDetails;
    }

    public void setSalesForceSimpleArticleDetails(
            final List<SalesForceSimpleArticleDetail> salesForceSimpleArticleDetails) {
        this.salesForceSimpleArticleDetails = salesForceSimpleArticleDetails;
    }
}
