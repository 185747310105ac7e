package de.fenrorel.price.domain.importing;

import de.fenrorel.price.domain.csv.PriceImportLineState;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * An imported price definition operation that failed; its line state tells why. Both travel in XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class PriceDefinitionImportFailure {

    @XmlElement(name = "priceDefinitionOperation")
    private PriceDefinitionOperation priceDefinitionOperation;

    @XmlElement(name = "csvImportLineState")
    private PriceImportLineState csvImportLineState;

    // JAXB needs the no-argument constructor.
    public PriceDefinitionImportFailure() {
    }

    public PriceDefinitionImportFailure(final PriceDefinitionOperationWithLineState priceDefinitionOperationWithLineState) {
        this.priceDefinitionOperation = priceDefinitionOperationWithLineState.getPriceDefinitionOperation();
        this.csvImportLineState = priceDefinitionOperationWithLineState.getCsvImportLineState();
    }

    // The pair has no no-argument constructor, so it is made from the two parts that travel.
    public PriceDefinitionOperationWithLineState getPriceDefinitionOperationWithLineState() {
        return new PriceDefinitionOperationWithLineState(priceDefinitionOperation, csvImportLineState);
    }

    public PriceImportLineState getCsvImportLineState() {
        return csvImportLineState;
    }

    @Override
    public String toString() {
        return "PriceDefinitionImportFailure [priceDefinitionOperationWithLineState="
                + getPriceDefinitionOperationWithLineState() + "]";
    }
}
