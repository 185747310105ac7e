/*
 * JAXB value that pairs an app domain id with an online flag. Field access binds both private
 * fields as XML elements. Unset, they default to 0 and false. toString lists both through Guava's
 * toStringHelper.
 */
package de.fenrorel.catalog.domain.salesforce;

import com.google.common.base.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
public class OnlineInAppDomain {

    @XmlElement
    private int appdomainId;

    @XmlElement
    private boolean online;

    public int getAppdomainId() {
        return appdomainId;
    }

    public void setAppdomainId(final int appdomainId) {
        this.appdomainId = appdomainId;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(final boolean online) {
        this.online = online;
    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this).add("appdomainId", appdomainId).add("online", online).toString();
    }
}
