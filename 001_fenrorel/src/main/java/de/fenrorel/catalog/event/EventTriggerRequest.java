/*
 * Abstract JAXB-bound request that carries a codes string, an optional CSV payload as a
 * DataHandler and a list of app-domain ids, all mapped by field access. Subclasses bind T to an
 * enum and supply the name and trigger type. The base class stores the three values exactly as
 * given, with no copying or checks.
 */
package de.fenrorel.catalog.event;

import java.util.List;

import javax.activation.DataHandler;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder must name exactly the mapped fields, so renaming or adding a field needs the same
 * change here, or JAXB rejects the class.
 */
@XmlType(propOrder = {"codes", "csvDataHandler", "appDomainIds"})
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class EventTriggerRequest<T extends Enum<T>> {

    @XmlElement(name = "codes")
    private String codes;

    @XmlElement(name = "csvDataHandler")
    private DataHandler csvDataHandler;

    @XmlElement(name = "appDomainIds")
    private List<Integer> appDomainIds;

    // JAXB needs this no-argument constructor to create subclass instances before it fills the
    // fields.
    public EventTriggerRequest() {
    }

    public EventTriggerRequest(final String codes, final DataHandler csvDataHandler, final List<Integer> appDomainIds) {
        this.codes = codes;
        this.csvDataHandler = csvDataHandler;
        this.appDomainIds = appDomainIds;
    }

    public String getCodes() {
        return codes;
    }

    public void setCodes(final String codes) {
        this.codes = codes;
    }

    public DataHandler getCsvDataHandler() {
        return csvDataHandler;
    }

    public void setCsvDataHandler(final DataHandler csvDataHandler) {
        this.csvDataHandler = csvDataHandler;
    }

    public List<Integer> getAppDomainIds() {
        return appDomainIds;
    }

    public void setAppDomainIds(final List<Integer> appDomainIds) {
        this.appDomainIds = appDomainIds;
    }

    public abstract String getName();

    public abstract T getEventTriggerType();

    @Override
    public String toString() {
        // The label is fixed, so every subclass prints as EventTriggerRequest, and neither getName
        // nor the trigger type appears.
        final StringBuilder builder = new StringBuilder();
        builder.append("EventTriggerRequest [codes=");
        builder.append(codes);
        builder.append(", csvDataHandler=");
        builder.append(csvDataHandler);
        builder.append(", appDomainIds=");
        builder.append(appDomainIds);
        builder.append("]");
        return builder.toString();
    }
}
