/*
 * Describes a silhouette: its code, an active flag, its synonyms, its product group and its layer
 * codes, plus display names per locale. The stored fields carry @DatabaseField, and the XML form
 * follows the getters named in propOrder. The display names are kept out of both, so they exist
 * only after something supplies them through setDisplayNames. getDisplayName reads from that map
 * and depends on it having been set first.
 */
package de.fenrorel.catalog.domain.silhouette;

import com.google.common.base.Preconditions;

import de.fenrorel.catalog.domain.article.Versioned;
import de.fenrorel.catalog.domain.productgroup.ProductGroup;
import de.fenrorel.translation.MessageKeyEntityId;
import de.fenrorel.translation.Translated;
import de.fenrorel.translation.TranslatedType;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@DatabaseType(inheritance = true, name = "silhouette")
@TranslatedType(messageKeyPrefix = "silhouette")
@XmlType(propOrder = {"code", "active", "synonyms", "productGroup", "layerCodes"})
public class Silhouette extends Versioned implements Serializable {
    private static final long serialVersionUID = -5705152584644422715L;

    @DatabaseField
    @MessageKeyEntityId
    private SilhouetteCode code;

    // Marked @Translated with the display_name suffix instead of @DatabaseField, so this
    // locale-keyed map is not one of the stored fields and starts out null.
    @Translated(messageKeySuffix = "display_name")
    private Map<String, String> displayNames;

    @DatabaseField
    private boolean active;

    @DatabaseField
    private List<SilhouetteSynonym> synonyms;

    @DatabaseField
    private ProductGroup productGroup;

    @DatabaseField
    private List<SilhouetteLayerCode> layerCodes;

    @XmlElement(name = "code")
    public SilhouetteCode getCode() {
        return code;
    }


    public void setCode(final SilhouetteCode code) {
        this.code = code;
    }


    @XmlTransient
    public Map<String, String> getDisplayNames() {
        return displayNames;
    }


    public String getDisplayName(final String locale) {
        // Fails with a NullPointerException carrying this message while the map is still null;
        // once it is set, a locale missing from the map yields null rather than an error.
        Preconditions.checkNotNull(displayNames, "Object not translated yet.");
        return displayNames.get(locale);
    }


    public void setDisplayNames(final Map<String, String> displayNames) {
        this.displayNames = displayNames;
    }


    @XmlElement(name = "active", required = true)
    public boolean isActive() {
        return active;
    }


    public void setActive(final boolean active) {
        this.active = active;
    }


    // Wraps the list in a synonyms element with one synonym child per entry; a null list produces
    // no wrapper element at all.
    @XmlElementWrapper(name = "synonyms")
    @XmlElement(name = "synonym")
    public List<SilhouetteSynonym> getSynonyms() {
        return synonyms;
    }


    public void setSynonyms(final List<SilhouetteSynonym> synonyms) {
        this.synonyms = synonyms;
    }


    @XmlElement(name = "productGroup", required = true)
    public ProductGroup getProductGroup() {
        return productGroup;
    }


    public void setProductGroup(final ProductGroup productGroup) {
        this.productGroup = productGroup;
    }


    @XmlElementWrapper(name = "layerCodes")
    @XmlElement(name = "layerCode")
    public List<SilhouetteLayerCode> getLayerCodes() {
        return layerCodes;
    }


    public void setLayerCodes(final List<SilhouetteLayerCode> layerCodes) {
        this.layerCodes = layerCodes;
    }


    @Override
    public String toString() {
        // Includes the display names, which XML leaves out, and appends the Versioned string from
        // the superclass.
        return "Silhouette{" + "code=" + code + ", displayNames=" + displayNames + ", active=" + active
                + ", synonyms=" + synonyms + ", productGroup=" + productGroup + ", layerCodes=" + layerCodes + "} "
                + super.toString();
    }
}
