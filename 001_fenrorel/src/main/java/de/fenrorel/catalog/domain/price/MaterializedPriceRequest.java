package de.fenrorel.catalog.domain.price;

import de.fenrorel.catalog.domain.commons.adapter.JodaDateTimeAdapter;
import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.catalog.domain.sku.transformer.ws.SkuAdapter;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * Class representing a materialized price request.
 *
 */
@XmlRootElement
@XmlType(propOrder = { "partnerId", "sku", "timeCut2", "appDomainIds" })
public class MaterializedPriceRequest {

    // The sku is required only by the XML schema and nothing here checks it, but toString
    // dereferences it.
    private Sku sku; // required
    private List<Integer> appDomainIds; // optional
    private Integer partnerId; // optional
    private DateTime timeCut; // optional
    // Becomes true only when getTimeCut fills in a missing time cut, or when it is set explicitly.
    private boolean currentDateRequest = false;

    /**
     * Gets the value of the sku property.
     *
     * @return sku
     */
    @XmlJavaTypeAdapter(SkuAdapter.class)
    @XmlElement(required = true)
    public Sku getSku() {
        return sku;
    }

    /**
     * Sets the value of the sku property.
     *
     * @param value allowed object is {@link Sku }
     */
    public void setSku(Sku value) {
        this.sku = value;
    }

    /**
     * Gets the value of the appDomainIds property. This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAppDomainIds().add(newItem);
     * </pre>
     * 
     * Objects of the following type(s) are allowed in the list {@link Integer }
     *
     * @return The appdomainIds (optional).
     */
    @XmlElementWrapper(name = "appDomainIds")
    @XmlElement(name = "appDomainId")
    public List<Integer> getAppDomainIds() {
        return appDomainIds;
    }

    /**
     * Sets the value of the appDomainIds property.
     *
     * @param appDomainIds allowed object is {@link List }
     */
    public void setAppDomainIds(List<Integer> appDomainIds) {
        this.appDomainIds = appDomainIds;
    }

    /**
     * Gets the value of the partnerId property.
     *
     * @return partnerId
     */
    @XmlElement
    public Integer getPartnerId() {
        return partnerId;
    }

    /**
     * Sets the value of the partnerId property.
     *
     * @param partnerId the new partner id
     */
    public void setPartnerId(Integer partnerId) {
        this.partnerId = partnerId;
    }

    /**
     * Gets the effective date of the price. Only auxiliary method.
     *
     * @return the effective date of the price or today as default
     */
    @XmlTransient
    public DateTime getTimeCut() {
        // set today as default time cut if none given
        if (timeCut == null) {
            // Reading the time cut has side effects. The first call with no time cut stores the
            // current time and marks the request as a current-date request, so later calls return
            // that same instant. Both fields take part in equals and hashCode, so the hash changes
            // after this first call. Avoid that call while the request is a key in a hash-based
            // collection.
            currentDateRequest = true;
            timeCut = DateTime.now();
        }
        return timeCut;
    }

    /**
     * Sets the effective date of the price.
     *
     * @param timecut the new effective date of the price
     */
    public void setTimeCut(DateTime timecut) {
        this.timeCut = timecut;
    }

    /**
     * Only auxiliary method. Should only be used by JAXB.
     *
     * @return the timeCut
     */
    @XmlJavaTypeAdapter(JodaDateTimeAdapter.class)
    @XmlElement(name = "timeCut")
    public DateTime getTimeCut2() {
        // Returns the raw field without defaulting, so marshalling neither fixes a time cut nor
        // sets the current-date flag, and an unset time cut is omitted. The XML element timeCut is
        // bound to this pair, which is why propOrder lists timeCut2.
        return timeCut;
    }

    /**
     * Only auxiliary method. Should only be used by JAXB.
     * 
     * @param timecut the timeCut to set.
     */
    public void setTimeCut2(DateTime timecut) {
        this.timeCut = timecut;
    }

    /**
     * Gets the is current date request.
     *
     * @return true, if is current date request
     */
    @XmlTransient
    public boolean isCurrentDateRequest() {
        return currentDateRequest;
    }

    /**
     * Sets the is current date request.
     *
     * @param isCurrentDateRequest the new is current date request
     */
    public void setCurrentDateRequest(boolean isCurrentDateRequest) {
        this.currentDateRequest = isCurrentDateRequest;
    }

    /**
     * @see Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MaterializedPriceRequest [sku=");
        builder.append(sku == null ? null : sku.asString());
        builder.append(", appDomainIds=");
        builder.append(appDomainIds);
        builder.append(", partnerId=");
        builder.append(partnerId);
        builder.append(", timeCut=");
        builder.append(timeCut);
        builder.append(", isCurrentDateRequest=");
        builder.append(currentDateRequest);
        builder.append("]");
        return builder.toString();
    }

    /**
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MaterializedPriceRequest)) {
            return false;
        }

        MaterializedPriceRequest that = (MaterializedPriceRequest) o;

        // The flag is compared too, so a request whose time cut was defaulted is unequal to one
        // given the same instant explicitly.
        if (currentDateRequest != that.currentDateRequest) {
            return false;
        }
        if (appDomainIds != null ? !appDomainIds.equals(that.appDomainIds) : that.appDomainIds != null) {
            return false;
        }
        if (partnerId != null ? !partnerId.equals(that.partnerId) : that.partnerId != null) {
            return false;
        }
        if (sku != null ? !sku.equals(that.sku) : that.sku != null) {
            return false;
        }
        if (timeCut != null ? !timeCut.equals(that.timeCut) : that.timeCut != null) {
            return false;
        }

        return true;
    }

    /**
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {
        int result = sku != null ? sku.hashCode() : 0;
        result = 31 * result + (appDomainIds != null ? appDomainIds.hashCode() : 0);
        result = 31 * result + (partnerId != null ? partnerId.hashCode() : 0);
        result = 31 * result + (timeCut != null ? timeCut.hashCode() : 0);
        result = 31 * result + (currentDateRequest ? 1 : 0);
        return result;
    }
}
