package de.fenrorel.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * Stand-in for the maker's domain library: an app domain (a shop front of one country and brand)
 * with its id and name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class AppDomain implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(required = true)
    private int id;

    @XmlElement
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "AppDomain{id=" + id + ", name=" + name + '}';
    }
}
