/*
 * Carries the result of a partner price import as JAXB-bound XML, adding a list of per-line states
 * to the inherited import response fields.
 */
package de.fenrorel.price.webservice.partner;

import de.fenrorel.price.domain.importing.ImportPricesResponse;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder orders only this subclass's own properties, so the states element follows whatever the
 * parent type writes.
 */
@XmlType(propOrder = {"states"})
public class PartnerImportPricesResponse extends ImportPricesResponse {
    @XmlElement
    private List<PartnerPriceImportLineState> states;

    public List<PartnerPriceImportLineState> getStates() {
        return states;
    }

    public void setStates(List<PartnerPriceImportLineState> states) {
        this.states = states;
    }
}
