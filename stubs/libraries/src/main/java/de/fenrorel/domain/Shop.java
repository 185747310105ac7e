package de.fenrorel.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * Stand-in for the maker's domain library: a shop with its id, name and the app domain it sells in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Shop implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(required = true)
    private int id;

    @XmlElement
    private String name;

    @XmlElement
    private Integer appDomainId;

    public Integer getAppDomainId() {
        return appDomainId;
    }

    @Override
    public String toString() {
        return "Shop{id=" + id + ", name=" + name + ", appDomainId=" + appDomainId + '}';
    }
}
