/*
 * Holds one price level as a mutable value that JAXB reads and writes through its fields in
 * propOrder order. Either the six-argument constructor or the setters fill it. The catalog
 * PriceDefinition reads isRelevantForFallback whenever its level or flag setters run. When this
 * returns false, the definition forces its own fallback flag to false.
 */
package de.fenrorel.catalog.domain.price;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A price level as PriceLevelCode declares it: id, ranking level, name and whether prices on this
 * level are promotional, layouted and relevant for fallback. Two levels are equal when all these
 * values are.
 */
@XmlType(name = "PriceLevel", propOrder = {"id", "level", "name", "promotional", "layoutEnabled", "relevantForFallback"})
@XmlAccessorType(XmlAccessType.FIELD)
public class PriceLevel implements Serializable {

    private static final long serialVersionUID = -3179504426186340829L;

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

    @XmlElement(name = "relevantForFallback")
    private boolean relevantForFallback;

    // JAXB needs the no-argument constructor to unmarshal.
    public PriceLevel() {
    }

    // No argument is checked: any int, including zero or negatives, and a null name are stored as
    // given.
    public PriceLevel(final int id, final int level, final String name, final boolean promotional,
            final boolean layoutEnabled, final boolean relevantForFallback) {
        this.id = id;
        this.level = level;
        this.name = name;
        this.promotional = promotional;
        this.layoutEnabled = layoutEnabled;
        this.relevantForFallback = relevantForFallback;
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

    public boolean isRelevantForFallback() {
        return relevantForFallback;
    }

    // Changing this after a PriceDefinition has taken the level does not reach that definition,
    // whose flag is only re-derived inside its own setters.
    public void setRelevantForFallback(final boolean relevantForFallback) {
        this.relevantForFallback = relevantForFallback;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Comparing classes exactly, rather than with instanceof, means an instance of a subclass
        // is never equal to a plain PriceLevel.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final PriceLevel that = (PriceLevel) o;
        // All six fields must match. Name goes through Objects.equals, so two null names count as
        // equal.
        return id == that.id && level == that.level && promotional == that.promotional
                && layoutEnabled == that.layoutEnabled && relevantForFallback == that.relevantForFallback
                && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares. Every field has a setter, so changing
        // one while the level is a key in a hash map or set strands it in the wrong bucket.
        return Objects.hash(id, level, name, promotional, layoutEnabled, relevantForFallback);
    }

    @Override
    public String toString() {
        return "PriceLevel [id=" + id + ", level=" + level + ", name=" + name + ", promotional=" + promotional
                + ", layoutEnabled=" + layoutEnabled + ", relevantForFallback=" + relevantForFallback + "]";
    }
}
