/*
 * Holds one material as a serializable bean that can be bound to XML: its code, its option value
 * type code, its name message key and a display name. JAXB reads the annotated getters in the
 * propOrder sequence, and bean validation checks the required code, type and key on those same
 * getters. Identity rests on the material code alone, so equals and hashCode ignore the other
 * three fields.
 */
package de.fenrorel.catalog.domain.article.material;

import de.fenrorel.catalog.domain.article.OptionType;
import de.fenrorel.catalog.domain.article.OptionValueTypeCode;
import de.fenrorel.catalog.validation.OptionTypeMatch;
import de.fenrorel.translation.MessageKey;
import de.fenrorel.typemapper.annotations.DatabaseField;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.hibernate.validator.constraints.NotBlank;

/**
 * The propOrder fixes the XML element order, and every name in it must match a getter-based
 * property, so renaming a getter means updating this list.
 */
@XmlRootElement
@XmlType(propOrder = {"materialCode", "typeCode", "nameMessageKey", "name" })
public class Material implements Serializable {

    private static final long serialVersionUID = 7163467423084356645L;

    @DatabaseField
    private MaterialCode materialCode;

    @DatabaseField
    private OptionValueTypeCode typeCode;

    // Holds a message key rather than display text; the text itself goes into name, which carries
    // no DatabaseField marker.
    @DatabaseField
    @MessageKey
    private String nameMessageKey;

    /** field is only used in webservice output */
    private String name;

    // @Valid cascades validation into the MaterialCode object itself, on top of the not-null
    // check.
    @XmlElement(name = "materialCode", required = true)
    @NotNull
    @Valid
    public MaterialCode getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(final MaterialCode code) {
        this.materialCode = code;
    }

    // Besides being non-null, the value must pass the OptionTypeMatch constraint for
    // OptionType.MATERIAL_TYPE.
    @XmlElement(name = "typeCode", required = true)
    @NotNull
    @OptionTypeMatch(OptionType.MATERIAL_TYPE)
    public OptionValueTypeCode getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(final OptionValueTypeCode typeCode) {
        this.typeCode = typeCode;
    }

    @XmlElement(name = "name")
    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    // NotBlank rejects null, empty and whitespace-only keys, so a key of "  " fails validation.
    @XmlElement(name = "nameMessageKey", required = true)
    @NotBlank
    public String getNameMessageKey() {
        return nameMessageKey;
    }

    public void setNameMessageKey(final String nameMessageKey) {
        this.nameMessageKey = nameMessageKey;
    }

    @Override
    public String toString() {
        // The name field is left out of this text.
        final StringBuilder builder = new StringBuilder();
        builder.append("Material [materialCode=");
        builder.append(materialCode);
        builder.append(", typeCode=");
        builder.append(typeCode);
        builder.append(", nameMessageKey=");
        builder.append(nameMessageKey);
        builder.append("]");
        return builder.toString();
    }

    // Uses only materialCode, in line with equals; a null code gives 31 * 1 + 0 = 31.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((materialCode == null) ? 0 : materialCode.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        // Exact class comparison, so an instance of a subclass never equals a Material, even with
        // the same code.
        if (getClass() != obj.getClass()) {
            return false;
        }

        final Material other = (Material) obj;
        // Two materials with null codes count as equal; type, key and name never take part in the
        // comparison.
        if (materialCode == null) {
            if (other.materialCode != null) {
                return false;
            }

        } else if (!materialCode.equals(other.materialCode)) {
            return false;
        }

        return true;
    }

}
