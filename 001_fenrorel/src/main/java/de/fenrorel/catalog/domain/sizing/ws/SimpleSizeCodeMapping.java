/*
 * Holds the old and the new size codes of a simple item as two lists of SizeCodeChange, bound to
 * XML with the old list written before the new one.
 */
package de.fenrorel.catalog.domain.sizing.ws;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(propOrder = {"oldSizeCodes", "newSizeCodes"})
public class SimpleSizeCodeMapping {
    private List<SizeCodeChange> oldSizeCodes;
    private List<SizeCodeChange> newSizeCodes;

    // Declared required in the generated schema; both lists are still plain fields that stay null
    // if never set.
    @XmlElement(required = true)
    public List<SizeCodeChange> getOldSizeCodes() {
        return oldSizeCodes;
    }

    public void setOldSizeCodes(List<SizeCodeChange> oldSizeCodes) {
        this.oldSizeCodes = oldSizeCodes;
    }

    @XmlElement(required = true)
    public List<SizeCodeChange> getNewSizeCodes() {
        return newSizeCodes;
    }

    public void setNewSizeCodes(List<SizeCodeChange> newSizeCodes) {
        this.newSizeCodes = newSizeCodes;
    }

    // Appends the lists through their own toString, so an unset list prints as null.
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SimpleSizeCodeMapping{");
        sb.append("oldSizeCodes=").append(oldSizeCodes);
        sb.append(", newSizeCodes=").append(newSizeCodes);
        sb.append('}');
        return sb.toString();
    }
}
