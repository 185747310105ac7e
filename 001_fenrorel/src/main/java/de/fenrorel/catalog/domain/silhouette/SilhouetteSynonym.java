/*
 * Models a synonym of a silhouette: its code, per-locale names and a reference code held as a
 * plain string. The code is stored and serialized. The names come in only through setNames and are
 * excluded from XML. refCode appears in XML but carries no @DatabaseField.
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

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@DatabaseType(inheritance = true, name = "silhouette_synonym")
@TranslatedType(messageKeyPrefix = "silhouette_synonym")
@XmlType(propOrder = {"code", "refCode"})
public class SilhouetteSynonym extends Versioned implements Serializable {
    private static final long serialVersionUID = -6120339704357694280L;

    @DatabaseField
    @MessageKeyEntityId
    private SilhouetteSynonymCode code;

    @Translated(messageKeySuffix = "name")
    private Map<String, String> names;

    // Held as a raw String rather than a code type and left out of the @DatabaseField set; its XML
    // element is not marked required, so it may be absent.
    private String refCode;

    @XmlElement(name = "code", required = true)
    public SilhouetteSynonymCode getCode() {
        return code;
    }

    public void setCode(final SilhouetteSynonymCode code) {
        this.code = code;
    }

    @XmlTransient
    public Map<String, String> getNames() {
        return names;
    }

    public String getName(final String locale) {
        // Throws a NullPointerException until setNames has supplied a map; after that, an unknown
        // locale returns null.
        Preconditions.checkNotNull(names, "Object not translated yet.");
        return names.get(locale);
    }

    public void setNames(final Map<String, String> names) {
        this.names = names;
    }

    @XmlElement(name = "refCode")
    public String getRefCode() {
        return refCode;
    }

    public void setRefCode(final String refCode) {
        this.refCode = refCode;
    }

    @Override
    public String toString() {
        // refCode is quoted in the output, so an empty string shows as '' and a null shows as
        // 'null'.
        return "SilhouetteSynonym{" + "code=" + code + ", names=" + names + ", refCode='" + refCode + '\'' + "} "
                + super.toString();
    }
}
