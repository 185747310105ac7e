/*
 * Database and XML bean for one option value. typeCode and nameMessageKey are mapped fields, while
 * name only travels in XML. Validation requires a non-null typeCode that is itself valid and a
 * non-blank message key. Because equality follows typeCode alone, two values that differ only in
 * key or name count as duplicates in a HashSet, and add keeps the one already there.
 */
package de.fenrorel.catalog.domain.article;

import de.fenrorel.translation.MessageKey;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.hibernate.validator.constraints.NotBlank;

/**
 * One value an option type offers, e.g. a FITTING value, under its type code and its name. Equality
 * and hash depend on typeCode alone.
 */
@DatabaseType
@XmlType(propOrder = { "typeCode", "nameMessageKey", "name" })
public class OptionValue implements Serializable {

    private static final long serialVersionUID = -3323052417006329651L;

    @DatabaseField
    private OptionValueTypeCode typeCode;

    @DatabaseField
    @MessageKey
    private String nameMessageKey;

    // Has no @DatabaseField; it is only filled for webservice output.
    private String name;

    // @Valid cascades bean validation into the constraints declared on OptionValueTypeCode itself.
    @NotNull
    @Valid
    @XmlElement(name = "typeCode", required = true)
    public OptionValueTypeCode getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(final OptionValueTypeCode typeCode) {
        this.typeCode = typeCode;
    }

    @NotBlank
    @XmlElement(name = "nameMessageKey", required = true)
    public String getNameMessageKey() {
        return nameMessageKey;
    }

    public void setNameMessageKey(final String nameMessageKey) {
        this.nameMessageKey = nameMessageKey;
    }

    @XmlElement(name = "name")
    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    @Override
    public int hashCode() {
        // A null typeCode hashes to 0, which agrees with equals, where two null typeCodes count as
        // equal.
        return (typeCode == null) ? 0 : typeCode.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final OptionValue other = (OptionValue) obj;
        // Delegates to OptionValueTypeCode.equals, which compares both the option type and the
        // code. nameMessageKey and name play no part, so values with the same type code but
        // different names are equal.
        return (typeCode == null) ? other.typeCode == null : typeCode.equals(other.typeCode);
    }

    @Override
    public String toString() {
        return "OptionValue [typeCode=" + typeCode + ", nameMessageKey=" + nameMessageKey + ", name=" + name + "]";
    }
}
