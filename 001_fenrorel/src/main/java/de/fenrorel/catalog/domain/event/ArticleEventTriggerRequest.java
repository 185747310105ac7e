/*
 * Carries a request to run article importers: a required trigger type and an optional master-data
 * type, while codes, a CSV attachment and app domain ids are passed to the superclass. Field
 * access makes JAXB read and write the two fields directly. getName combines both values into a
 * label, and toString nests the superclass description.
 */
package de.fenrorel.catalog.domain.event;

import com.google.common.base.Preconditions;

import de.fenrorel.catalog.domain.masterdata.MasterDataType;
import de.fenrorel.catalog.event.EventTriggerRequest;

import java.util.List;

import javax.activation.DataHandler;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * ArticleEventTriggerRequest: A request object for triggering article importer events.
 *
 */
@XmlType(propOrder = { "eventTriggerType", "masterDataType" })
@XmlAccessorType(XmlAccessType.FIELD)
public class ArticleEventTriggerRequest extends EventTriggerRequest<ArticleEventTriggerType> {

    @XmlElement(name = "eventTriggerType", required = true)
    private ArticleEventTriggerType eventTriggerType;

    @XmlElement(name = "masterDataType")
    private MasterDataType masterDataType;

    // Leaves both fields null until JAXB fills them; calling getName before then throws
    // NullPointerException.
    public ArticleEventTriggerRequest() {
        // for jaxb
    }

    public ArticleEventTriggerRequest(ArticleEventTriggerType eventTriggerType, String codes,
            DataHandler csvDataHandler, List<Integer> appDomainIds, MasterDataType masterDataType) {
        super(codes, csvDataHandler, appDomainIds);

        // Runs after super, so a null type throws NullPointerException only once the superclass
        // constructor has completed.
        Preconditions.checkNotNull(eventTriggerType, "EventTriggerType must be not null.");
        this.eventTriggerType = eventTriggerType;
        // May be null; getName then leaves out the bracketed part.
        this.masterDataType = masterDataType;
    }

    @Override
    public ArticleEventTriggerType getEventTriggerType() {
        return eventTriggerType;
    }

    public void setEventTriggerType(ArticleEventTriggerType eventTriggerType) {
        this.eventTriggerType = eventTriggerType;
    }

    public MasterDataType getMasterDataType() {
        return masterDataType;
    }

    public void setMasterDataType(MasterDataType masterDataType) {
        this.masterDataType = masterDataType;
    }

    @Override
    public String getName() {
        // Example: MASTER_DATA with a master-data type gives "MASTER_DATA[" plus that type's
        // constant name plus "]"; without one it is just "MASTER_DATA".
        String requestTypeName = eventTriggerType.name();
        if (masterDataType != null) {
            requestTypeName += "[" + masterDataType.name() + "]";
        }
        return requestTypeName;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ArticleEventTriggerRequest [eventTriggerType=");
        builder.append(eventTriggerType);
        builder.append(", masterDataType=");
        builder.append(masterDataType);
        builder.append(", ");
        // Places the superclass description inside the brackets, after this class's two fields.
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }

}
