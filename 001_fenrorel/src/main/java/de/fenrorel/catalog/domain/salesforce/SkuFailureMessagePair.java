/*
 * Records a SKU together with the failure reason reported for it. Field access binds both values
 * as XML elements, and the reason is written by constant name.
 */
package de.fenrorel.catalog.domain.salesforce;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class SkuFailureMessagePair {

    @XmlElement
    private String simpleSku;

    @XmlElement
    private SalesForceProcessingFailure failureMessage;

    /**
     * JAXB needs this no-argument constructor to build instances when reading XML. It leaves both
     * fields null until the setters run.
     */
    public SkuFailureMessagePair() {
    }

    /**
     * Fills both fields at once when a failure is recorded in code.
     */
    public SkuFailureMessagePair(final String simpleSku, final SalesForceProcessingFailure failureMessage) {
        this.simpleSku = simpleSku;
        this.failureMessage = failureMessage;
    }

    public void setSimpleSku(final String simpleSku) {
        this.simpleSku = simpleSku;
    }

    public String getSimpleSku() {
        return this.simpleSku;
    }

    public void setFailureMessage(final SalesForceProcessingFailure failureMessage) {
        this.failureMessage = failureMessage;
    }

    public SalesForceProcessingFailure getFailureMessage() {
        return this.failureMessage;
    }

}
