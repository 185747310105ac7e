package de.fenrorel.price.domain.importing;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

/**
 * An imported price definition operation that failed; its line state tells why.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class PriceDefinitionImportFailure {

    // The pair has no no-argument constructor, so it does not travel in XML.
    @XmlTransient
    private PriceDefinitionOperationWithLineState priceDefinitionOperationWithLineState;

    // JAXB needs the no-argument constructor.
    public PriceDefinitionImportFailure() {
    }

    public PriceDefinitionImportFailure(final PriceDefinitionOperationWithLineState priceDefinitionOperationWithLineState) {
        this.priceDefinitionOperationWithLineState = priceDefinitionOperationWithLineState;
    }

    public PriceDefinitionOperationWithLineState getPriceDefinitionOperationWithLineState() {
        return priceDefinitionOperationWithLineState;
    }

    @Override
    public String toString() {
        return "PriceDefinitionImportFailure [priceDefinitionOperationWithLineState="
                + priceDefinitionOperationWithLineState + "]";
    }
}
