/*
 * Describes one selectable value of an attribute: a code, an active flag, the silhouette codes it
 * applies to and display names filled in by translation. AttributeDefinition filters its options
 * on these silhouette codes. It is persisted as a database type extending Versioned and exposed to
 * XML through the annotated getters, with the display names left out.
 */
package de.fenrorel.catalog.domain.attribute;

import com.google.common.base.Preconditions;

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
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@DatabaseType(inheritance = true)
@TranslatedType(messageKeyPrefix = "attribute_option")
@XmlType(propOrder = {
        "code",
        "active",
        "silhouetteCodes"
})
public class AttributeOption extends Versioned implements Serializable {

    private static final long serialVersionUID = 1070222832431851218L;

    @DatabaseField
    @MessageKeyEntityId
    private AttributeOptionCode code;

    // Not persisted, and null until translation sets it; getDisplayName depends on it being
    // filled.
    @Translated(messageKeySuffix = "display_name")
    private Map<String, String> displayNames;

    @DatabaseField
    private boolean active;

    // A null or empty list makes this option match no silhouette in
    // AttributeDefinition.getOptionsBySilhouette, so it is dropped from every filtered result.
    @DatabaseField
    private List<SilhouetteCode> silhouetteCodes;

    // Unlike the active flag, code is not required in XML; @Valid cascades validation into it when
    // present.
    @XmlElement(name = "code")
    @Valid
    public AttributeOptionCode getCode() {
        return code;
    }

    public void setCode(AttributeOptionCode code) {
        this.code = code;
    }

    @XmlElement(name = "active", required = true)
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    @XmlElementWrapper(name = "silhouetteCodes")
    @XmlElement(name = "silhouetteCode")
    public List<SilhouetteCode> getSilhouetteCodes() {
        return silhouetteCodes;
    }

    public void setSilhouetteCodes(final List<SilhouetteCode> silhouetteCodes) {
        this.silhouetteCodes = silhouetteCodes;
    }

    // @XmlTransient keeps the display names out of XML, so they must come from translation and not
    // from the request.
    @XmlTransient
    public Map<String, String> getDisplayNames() {
        return displayNames;
    }

    // Throws NullPointerException with the given message until display names are set; after that,
    // a locale missing from the map returns null.
    public String getDisplayName(final String locale) {
        Preconditions.checkNotNull(displayNames, "Object not translated yet.");
        return displayNames.get(locale);
    }

    public void setDisplayNames(Map<String, String> displayNames) {
        this.displayNames = displayNames;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AttributeOption{");
        sb.append("code=").append(code);
        sb.append(", displayNames=").append(displayNames);
        sb.append(", active=").append(active);
        sb.append(", silhouetteCodes=").append(silhouetteCodes);
        // Appends Versioned's string after the closing brace, separated by a space, so the
        // inherited fields print too.
        sb.append('}').append(" ").append(super.toString());
        return sb.toString();
    }
}
