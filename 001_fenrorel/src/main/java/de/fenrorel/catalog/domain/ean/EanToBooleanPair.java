package de.fenrorel.catalog.domain.ean;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Pair of an EAN and whether it has been created and is in use (true), or is not in use (false).
 */
@XmlType(name = "EanToBooleanPair", propOrder = { "ean", "created" })
public class EanToBooleanPair {

    private Ean13 ean;

    private boolean created;

    // The no-arg constructor is required by JAXB.
    public EanToBooleanPair() {
    }

    public EanToBooleanPair(final Ean13 ean, final boolean created) {
        this.ean = ean;
        this.created = created;
    }

    @XmlElement(name = "ean", required = true)
    public Ean13 getEan() {
        return ean;
    }

    public void setEan(final Ean13 ean) {
        this.ean = ean;
    }

    @XmlElement(name = "created", required = true)
    public boolean isCreated() {
        return created;
    }

    public void setCreated(final boolean created) {
        this.created = created;
    }

    @Override
    public String toString() {
        return "EanToBooleanPair{ean=" + ean + ", created=" + created + '}';
    }
}
