/*
 * Holds one price level as a plain value: a numeric id, a ranking level, a name and three flags.
 * JAXB marshals it straight from the fields in the propOrder sequence, and it is also
 * Java-serializable. equals and hashCode both cover all six fields, so two levels built from the
 * same values compare equal and hash alike.
 */
package de.fenrorel.price.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A price level as PriceLevelCode declares it: id, ranking level, name and whether the level is
 * promotional, layout-enabled and a block. Two levels are equal when all these values are.
 */
@XmlType(propOrder = {"id", "level", "name", "promotional", "layoutEnabled", "block"})
@XmlAccessorType(XmlAccessType.FIELD)
public class PriceLevel implements Serializable {

    private static final long serialVersionUID = 6203471532694371254L;

    @XmlElement(name = "id")
    private int id;

    @XmlElement(name = "level")
    private int level;

    @XmlElement(name = "name")
    private String name;

    @XmlElement(name = "promotional")
    private boolean promotional;

    @XmlElement(name = "layoutEnabled")
    private boolean layoutEnabled;

    // Block levels are never relevant for fallback, see PriceDefinition.
    @XmlElement(name = "block")
    private boolean block;

    // JAXB needs the no-argument constructor to unmarshal.
    public PriceLevel() {
    }

    // Fills all six fields in the order of the XML elements; the no-argument constructor instead
    // leaves the ints at 0, the name null and the flags false.
    public PriceLevel(final int id, final int level, final String name, final boolean promotional,
            final boolean layoutEnabled, final boolean block) {
        this.id = id;
        this.level = level;
        this.name = name;
        this.promotional = promotional;
        this.layoutEnabled = layoutEnabled;
        this.block = block;
    }

    public int getId() {
        return id;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(final int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public boolean isPromotional() {
        return promotional;
    }

    public void setPromotional(final boolean promotional) {
        this.promotional = promotional;
    }

    public boolean isLayoutEnabled() {
        return layoutEnabled;
    }

    public void setLayoutEnabled(final boolean layoutEnabled) {
        this.layoutEnabled = layoutEnabled;
    }

    public boolean isBlock() {
        return block;
    }

    public void setBlock(final boolean block) {
        this.block = block;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain PriceLevel, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final PriceLevel that = (PriceLevel) o;
        // The name is compared null-safely: two levels that both have a null name and agree on
        // everything else are equal.
        return id == that.id && level == that.level && promotional == that.promotional
                && layoutEnabled == that.layoutEnabled && block == that.block
                && (name == null ? that.name == null : name.equals(that.name));
    }

    @Override
    public int hashCode() {
        // Folds the same six fields as equals with the multiplier 31, counting booleans as 1 or 0
        // and a null name as 0. For example, id 1, level 2, a null name and all flags false give
        // 33, then 1023, 31713, 983103 and finally 30476193. Since the setters change these
        // fields, a level must not be modified while it sits in a hash-based set or map.
        int result = id;
        result = 31 * result + level;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (promotional ? 1 : 0);
        result = 31 * result + (layoutEnabled ? 1 : 0);
        result = 31 * result + (block ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PriceLevel [id=" + id + ", level=" + level + ", name=" + name + ", promotional=" + promotional
                + ", layoutEnabled=" + layoutEnabled + ", block=" + block + "]";
    }
}
