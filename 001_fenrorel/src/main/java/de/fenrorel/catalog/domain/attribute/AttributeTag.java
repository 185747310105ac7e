/*
 * Holds a catalog attribute tag: a code, names and display names per locale, and the silhouette
 * codes it is linked to. The code and the silhouette codes are persisted fields and are written to
 * XML in that order. The two name maps are marked for the translation layer and kept out of XML,
 * so they stay null until something sets them. The locale getters read those maps and need them
 * set first.
 */
package de.fenrorel.catalog.domain.attribute;

import static com.google.common.base.Preconditions.checkNotNull;

import de.fenrorel.catalog.domain.article.Versioned;
import de.fenrorel.catalog.domain.silhouette.SilhouetteCode;
import de.fenrorel.translation.MessageKeyEntityId;
import de.fenrorel.translation.Translated;
import de.fenrorel.translation.TranslatedType;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@DatabaseType(inheritance = true)
@TranslatedType(messageKeyPrefix = "attribute_tag")
@XmlType(propOrder = {"code", "silhouetteCodes"})
public class AttributeTag extends Versioned implements Serializable {

    private static final long serialVersionUID = 1070222832431851218L;

    // Marked as the translation entity id; the names map uses the name suffix and the display
    // names map uses the display_name suffix.
    @DatabaseField
    @MessageKeyEntityId
    private AttributeTagCode code;

    @Translated(messageKeySuffix = "name")
    private Map<String, String> names;

    @Translated(messageKeySuffix = "display_name")
    private Map<String, String> displayNames;

    @DatabaseField
    private List<SilhouetteCode> silhouetteCodes;


    public AttributeTag() {
    }

    // Required in XML, and under bean validation it must be non-null and itself valid.
    @NotNull
    @Valid
    @XmlElement(name = "code", required = true)
    public AttributeTagCode getCode() {
        return code;
    }

    public void setCode(final AttributeTagCode code) {
        this.code = code;
    }

    @XmlElementWrapper(name = "silhouetteCodes")
    @XmlElement(name = "silhouetteCode")
    public List<SilhouetteCode> getSilhouetteCodes() {
        return silhouetteCodes;
    }

    public void setSilhouetteCodes(final List<SilhouetteCode> silhouetteCodes) {
        this.silhouetteCodes = silhouetteCodes;
    }

    @XmlTransient
    public Map<String, String> getNames() {
        return names;
    }

    // Throws NullPointerException with 'Object not translated yet.' while names is null. Once the
    // map is set, an unknown locale returns null, because this is a plain Map.get.
    public String getName(String locale) {
        checkNotNull(names, "Object not translated yet.");
        return names.get(locale);
    }

    public void setNames(final Map<String, String> names) {
        this.names = names;
    }

    @XmlTransient
    public Map<String, String> getDisplayNames() {
        return displayNames;
    }

    // Same contract as getName, applied to displayNames: an unset map throws, and an unknown
    // locale gives null.
    public String getDisplayName(String locale) {
        checkNotNull(displayNames, "Object not translated yet.");
        return displayNames.get(locale);
    }

    public void setDisplayNames(final Map<String, String> displayNames) {
        this.displayNames = displayNames;
    }

    @Override
    public String toString() {
        // Appends the Versioned fields through super.toString() after the closing brace.
        return "AttributeTag{" +
                "code=" + code +
                ", names=" + names +
                ", displayNames=" + displayNames +
                ", silhouetteCodes=" + silhouetteCodes +
                "} " + super.toString();
    }
}
