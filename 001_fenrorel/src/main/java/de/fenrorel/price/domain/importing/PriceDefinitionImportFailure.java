package de.fenrorel.price.domain.importing;

import de.fenrorel.price.domain.csv.PriceImportLineState;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * An imported price definition operation that failed; its line state tells why.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class PriceDefinitionImportFailure {

    // The pair has no no-argument constructor, so it does not travel in XML; its line state does.
    @XmlTransient
    private PriceDefinitionOperationWithLineState priceDefinitionOperationWithLineState;

    @XmlElement(name = "csvImportLineState")
    private PriceImportLineState csvImportLineState;

    // JAXB needs the no-argument constructor.
    public PriceDefinitionImportFailure() {
    }

    public PriceDefinitionImportFailure(final PriceDefinitionOperationWithLineState priceDefinitionOperationWithLineState) {
        this.priceDefinitionOperationWithLineState = priceDefinitionOperationWithLineState;
        this.csvImportLineState = priceDefinitionOperationWithLineState.getCsvImportLineState();
    }

    public PriceDefinitionOperationWithLineState getPriceDefinitionOperationWithLineState() {
        return priceDefinitionOperationWithLineState;
    }

    public PriceImportLineState getCsvImportLineState() {
        return csvImportLineState;
    }

    @Override
    public String toString() {
        return "PriceDefinitionImportFailure [priceDefinitionOperationWithLineState="
                + priceDefinitionOperationWithLineState + "]";
    }
}
