/*
 * Holds a unit for attribute values: a code, names per locale and an active flag. The code and the
 * flag are persisted and written to XML in that order. The names map is set through setNames by
 * the translation layer and is never written to XML.
 */
package de.fenrorel.catalog.domain.attribute;

import static com.google.common.base.Preconditions.checkNotNull;

import de.fenrorel.catalog.domain.article.Versioned;
import de.fenrorel.translation.MessageKeyEntityId;
import de.fenrorel.translation.Translated;
import de.fenrorel.translation.TranslatedType;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.io.Serializable;
import java.util.Map;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@DatabaseType(inheritance = true)
@TranslatedType(messageKeyPrefix = "attribute_unit")
@XmlType(propOrder = {"code", "active"})
public class AttributeUnit extends Versioned implements Serializable {

    private static final long serialVersionUID = -4945563586959680089L;

    @DatabaseField
    @MessageKeyEntityId
    private AttributeUnitCode code;

    @Translated(messageKeySuffix = "name")
    private Map<String, String> names;

    // A primitive, so a new unit starts inactive (false) until setActive is called.
    @DatabaseField
    private boolean active;

    @XmlElement(name = "code", required = true)
    public AttributeUnitCode getCode() {
        return code;
    }

    public void setCode(final AttributeUnitCode code) {
        this.code = code;
    }

    @XmlTransient
    public Map<String, String> getNames() {
        return names;
    }

    // Throws NullPointerException with 'Object not translated yet.' while names is null; otherwise
    // it returns the map entry, or null for an unknown locale.
    public String getName(String locale) {
        checkNotNull(names, "Object not translated yet.");
        return names.get(locale);
    }

    public void setNames(final Map<String, String> names) {
        this.names = names;
    }

    @XmlElement(name = "active", required = true)
    public boolean isActive() {
        return active;
    }

    public void setActive(final boolean active) {
        this.active = active;
    }

    @Override
    public String toString() {
        // Leaves out super.toString(), so the Versioned fields do not appear in this output,
        // unlike in the value classes.
        return "AttributeUnit{" +
                "code=" + code +
                ", name='" + names + '\'' +
                ", active=" + active +
                '}';
    }
}
