/*
 * Mutable bean with a single database-mapped field, the silhouette code, which it exposes to XML
 * through its getter. It does not override equals or hashCode, so two constraints with the same
 * code are distinct objects in sets and in comparisons.
 */
package de.fenrorel.catalog.domain.attribute;

import de.fenrorel.catalog.domain.silhouette.SilhouetteCode;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Constraint of an attribute definition for one silhouette; the definition finds it by its
 * silhouette code.
 */
@DatabaseType
@XmlType(propOrder = {"silhouetteCode"})
public class AttributeConstraint implements Serializable {

    private static final long serialVersionUID = -3416094628374532012L;

    @DatabaseField
    private SilhouetteCode silhouetteCode;

    // The element is not required, so when silhouetteCode is null, JAXB leaves the element out of
    // the XML.
    @XmlElement(name = "silhouetteCode")
    public SilhouetteCode getSilhouetteCode() {
        return silhouetteCode;
    }

    public void setSilhouetteCode(final SilhouetteCode silhouetteCode) {
        this.silhouetteCode = silhouetteCode;
    }

    @Override
    public String toString() {
        return "AttributeConstraint{" + "silhouetteCode=" + silhouetteCode + '}';
    }
}
