/*
 * Adds a required price trigger type to the shared event trigger request, which the superclass
 * builds from codes, a CSV data handler and application domain ids. JAXB reads and writes the
 * fields directly and writes the type as the eventTriggerType element.
 */
package de.fenrorel.price.domain.event;

import com.google.common.base.Preconditions;

import de.fenrorel.catalog.event.EventTriggerRequest;

import java.util.List;

import javax.activation.DataHandler;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "eventTriggerType" })
public class PriceEventTriggerRequest extends EventTriggerRequest<PriceEventTriggerType> {

    @XmlElement(name = "eventTriggerType", required = true)
    private PriceEventTriggerType eventTriggerType;

    // JAXB needs this no-argument constructor to create an instance before it fills the fields.
    // eventTriggerType stays null until it is set.
    public PriceEventTriggerRequest() {
        super();
    }

    public PriceEventTriggerRequest(final PriceEventTriggerType eventTriggerType, final String codes,
            final DataHandler csvDataHandler, final List<Integer> appDomainIds) {
        super(codes, csvDataHandler, appDomainIds);
        // The null check runs after the superclass part is already built, and a null type throws
        // NullPointerException with this message.
        Preconditions.checkNotNull(eventTriggerType, "EventTriggerType must be not null.");
        this.eventTriggerType = eventTriggerType;
    }

    @Override
    public PriceEventTriggerType getEventTriggerType() {
        return eventTriggerType;
    }

    /**
     * @param eventTriggerType
     *            the eventTriggerType to set
     */
    public void setEventTriggerType(final PriceEventTriggerType eventTriggerType) {
        this.eventTriggerType = eventTriggerType;
    }

    @Override
    public String getName() {
        // Returns the enum constant's name, for example PRICE. It throws NullPointerException if
        // the type was never set, as after the no-argument constructor.
        return eventTriggerType.name();
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("PriceEventTriggerRequest [eventTriggerType=");
        builder.append(eventTriggerType);
        builder.append(", ");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
