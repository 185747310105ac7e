/*
 * Response that pairs article summaries with per-SKU failures. Field access makes both lists
 * repeated XML elements named after their fields. No propOrder is declared, so unlike the detail
 * response the element order is not fixed here. Both lists are null until set.
 */
package de.fenrorel.catalog.domain.salesforce;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class SalesForceArticleSummaryResponse {

    @XmlElement
    private List<SalesForceArticleSummary> salesForceArticleSummaries;

    @XmlElement
    private List<SkuFailureMessagePair> failedItems;

    public List<SalesForceArticleSummary> getSalesForceArticleSummaries() {
        return salesForceArticleSummaries;
    }

    public void setSalesForceArticleSummaries(final List<SalesForceArticleSummary> salesForceArticleSummaries) {
        this.salesForceArticleSummaries = salesForceArticleSummaries;
    }

    public List<SkuFailureMessagePair> getFailedItems() {
        return failedItems;
    }

    public void setFailedItems(final List<SkuFailureMessagePair> failedItems) {
        this.failedItems = failedItems;
    }

}
