/*
 * Identifies a size by the pair of a size code and a size chart code. Both strings are database
 * fields and required XML elements, checked by custom validators on the getters. Together they
 * define equals and hashCode, so an instance can act as a value key.
 */
package de.fenrorel.catalog.domain.sizing;

import de.fenrorel.catalog.validation.string.ValidSizeChartCode;
import de.fenrorel.catalog.validation.string.ValidSizeCode;
import de.fenrorel.typemapper.annotations.DatabaseField;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(
    propOrder = {
            "sizeCode",
            "sizeChartCode"
    }
)
public class SizeCode {

    @DatabaseField
    private String sizeCode;

    @DatabaseField
    private String sizeChartCode;

    // JAXB needs a no-argument constructor to create instances while unmarshalling; the fields
    // stay null until set.
    public SizeCode() {
        // empty constructor
    }

    public SizeCode(final String sizeCode, final String sizeChartCode) {
        this.sizeCode = sizeCode;
        this.sizeChartCode = sizeChartCode;
    }

    @ValidSizeCode
    @XmlElement(required = true)
    public String getSizeCode() {
        return sizeCode;
    }

    // Both setters change fields used by hashCode, so an instance should not be changed while it
    // is held in a hash-based set or map.
    public void setSizeCode(final String sizeCode) {
        this.sizeCode = sizeCode;
    }

    @ValidSizeChartCode
    @XmlElement(required = true)
    public String getSizeChartCode() {
        return sizeChartCode;
    }

    public void setSizeChartCode(final String sizeChartCode) {
        this.sizeChartCode = sizeChartCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SizeCode [sizeCode=");
        builder.append(sizeCode);
        builder.append(", sizeChartCode=");
        builder.append(sizeChartCode);
        builder.append("]");
        return builder.toString();
    }

    // Follows the 31-multiplier pattern over both fields, with null counting as 0; with both null
    // the result is 31 * (31 * 1 + 0) + 0 = 961.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((sizeChartCode == null) ? 0 : sizeChartCode.hashCode());
        result = prime * result + ((sizeCode == null) ? 0 : sizeCode.hashCode());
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

        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain SizeCode with the same codes.
        if (getClass() != obj.getClass()) {
            return false;
        }

        SizeCode other = (SizeCode) obj;
        if (sizeChartCode == null) {
            if (other.sizeChartCode != null) {
                return false;
            }
        } else if (!sizeChartCode.equals(other.sizeChartCode)) {
            return false;
        }

        if (sizeCode == null) {
            if (other.sizeCode != null) {
                return false;
            }
        } else if (!sizeCode.equals(other.sizeCode)) {
            return false;
        }

        return true;
    }

}
