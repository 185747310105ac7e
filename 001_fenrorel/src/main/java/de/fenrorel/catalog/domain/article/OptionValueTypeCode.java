package de.fenrorel.catalog.domain.article;

import de.fenrorel.typemapper.annotations.DatabaseField;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Code of an option value together with the option type it belongs to, e.g. a FITTING value.
 * {@code @OptionTypeMatch} compares the option type with the one a field expects; a code without an
 * option type never matches. Two codes are equal when type and code are.
 */
@XmlType(propOrder = {"optionType", "code"})
public class OptionValueTypeCode implements Serializable {

    private static final long serialVersionUID = 4519027461302219848L;

    @DatabaseField
    private OptionType optionType;

    @DatabaseField
    private String code;

    // JAXB and the row mapper need a no-argument constructor to build instances before filling
    // fields.
    public OptionValueTypeCode() {
        // empty constructor
    }

    @XmlElement(name = "optionType", required = true)
    public OptionType getOptionType() {
        return optionType;
    }

    public void setOptionType(final OptionType optionType) {
        this.optionType = optionType;
    }

    @XmlElement(name = "code", required = true)
    public String getCode() {
        return code;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return optionType + ":" + code;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((optionType == null) ? 0 : optionType.hashCode());
        result = prime * result + ((code == null) ? 0 : code.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final OptionValueTypeCode other = (OptionValueTypeCode) obj;
        return optionType == other.optionType
                && ((code == null) ? other.code == null : code.equals(other.code));
    }
}
