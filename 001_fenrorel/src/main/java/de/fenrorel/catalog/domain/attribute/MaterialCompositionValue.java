/*
 * Holds a material code together with its localized names, keyed by locale string. The code is
 * persisted and is the entity id for message keys under the "material" prefix. The names map is
 * filled through the @Translated mapping and is not part of the XML form.
 */
package de.fenrorel.catalog.domain.attribute;

import com.google.common.base.Preconditions;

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

@DatabaseType
@TranslatedType(messageKeyPrefix = "material")
@XmlType(propOrder = {"code"})
public class MaterialCompositionValue implements Serializable {

    private static final long serialVersionUID = -2323167281642170704L;

    @DatabaseField
    @MessageKeyEntityId
    private MaterialCompositionValueCode code;

    @Translated(messageKeySuffix = "name")
    private Map<String, String> names;

    @XmlElement(name = "code", required = true)
    @NotNull
    @Valid
    public MaterialCompositionValueCode getCode() {
        return code;
    }

    public void setCode(final MaterialCompositionValueCode code) {
        this.code = code;
    }

    // Marked transient so the translated names stay out of the XML, which carries only the code.
    @XmlTransient
    public Map<String, String> getNames() {
        return names;
    }

    // Throws a NullPointerException with the message "Object not translated yet." while names is
    // unset; once it is set, a locale with no entry yields null.
    public String getName(final String locale) {
        Preconditions.checkNotNull(names, "Object not translated yet.");
        return names.get(locale);
    }

    public void setNames(Map<String, String> names) {
        this.names = names;
    }

    @Override
    public String toString() {
        return "MaterialCompositionValue{" +
                "code=" + code +
                ", names=" + names +
                '}';
    }
}
