/*
 * A JAXB-bound reply for a promotional blacklist file, carrying a uuid, a required status and the
 * file content as a DataHandler. propOrder sets the XML order as uuid, status, dataHandler, which
 * differs from the field declaration order.
 */
package de.fenrorel.price.webservice;

import javax.activation.DataHandler;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(propOrder = { "uuid", "status", "dataHandler" })
@XmlAccessorType(XmlAccessType.FIELD)
public class PromotionalBlacklistFileResponse {

    public enum Status {
        SUCCESS,
        UNCHANGED,
        ERROR
    }

    @XmlElement
    private String uuid;

    // JAXB binds a DataHandler as binary content, so the file bytes travel inside the message or
    // as an attachment.
    @XmlElement
    private DataHandler dataHandler;

    @XmlElement(required = true)
    private Status status;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    public DataHandler getDataHandler() {
        return dataHandler;
    }

    public void setDataHandler(final DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(final Status status) {
        this.status = status;
    }

}
