/*
 * Represents a silhouette layer with a validated code, an active flag and per-locale names. Only
 * code and active are stored and written to XML. names is a @Translated map that must be supplied
 * through setNames before getName can be used.
 */
package de.fenrorel.catalog.domain.silhouette;

import com.google.common.base.Preconditions;

import de.fenrorel.catalog.domain.article.Versioned;
import de.fenrorel.translation.MessageKeyEntityId;
import de.fenrorel.translation.Translated;
import de.fenrorel.translation.TranslatedType;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.io.Serializable;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@DatabaseType(inheritance = true)
@TranslatedType(messageKeyPrefix = "silhouette_layer")
@XmlType(propOrder = {"code", "active"})
public class SilhouetteLayer extends Versioned implements Serializable {
    private static final long serialVersionUID = 4497186450471760368L;

    @DatabaseField
    @MessageKeyEntityId
    private SilhouetteLayerCode code;

    @DatabaseField
    private boolean active;

    @Translated(messageKeySuffix = "name")
    private Map<String, String> names;

    // @Valid cascades validation into the code object, and @NotNull rejects a layer without one.
    @XmlElement(name = "code", required = true)
    @NotNull
    @Valid
    public SilhouetteLayerCode getCode() {
        return code;
    }


    public void setCode(final SilhouetteLayerCode code) {
        this.code = code;
    }


    @XmlTransient
    public Map<String, String> getNames() {
        return names;
    }


    public String getName(final String locale) {
        // Throws a NullPointerException while names is unset; once a map is set, a locale absent
        // from it returns null.
        Preconditions.checkNotNull(names, "Object not translated yet.");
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
        // Appends the superclass's Versioned string after the layer's own fields.
        return "SilhouetteLayer{" + "code=" + code + ", active=" + active + ", names=" + names + "} "
                + super.toString();
    }
}
