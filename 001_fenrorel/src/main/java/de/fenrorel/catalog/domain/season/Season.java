/*
 * Holds one catalog season as a mutable bean that is mapped to the database through field
 * annotations, written to and read from XML through its getters, and checked by Bean Validation
 * constraints on those getters. Identity in equals and hashCode rests only on the season code, the
 * active-from and active-to timestamps and the deleted flag, so two seasons that differ just in
 * name, message key, basics flag or sort key compare equal.
 */
package de.fenrorel.catalog.domain.season;

import com.google.common.base.Objects;

import de.fenrorel.catalog.domain.commons.adapter.JodaDateTimeAdapter;
import de.fenrorel.translation.MessageKey;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.hibernate.validator.constraints.NotBlank;
import org.joda.time.DateTime;

/**
 * propOrder fixes the XML element order, and each name in it must match a getter-backed property,
 * so adding or renaming a property means updating this list too.
 */
@XmlType(propOrder = {"seasonCode", "name", "nameMessageKey", "deleted", "basics", "sortKey", "activeFrom", "activeTo"})
@DatabaseType(inheritance = true)
public class Season implements Serializable {

    private static final long serialVersionUID = 3436670837739264941L;

    @DatabaseField private SeasonCode seasonCode;

    // Unlike every other instance field, name carries no @DatabaseField, so the annotation-driven
    // database mapping does not list it; it still travels in XML through getName.
    private String name;

    @DatabaseField @MessageKey private String nameMessageKey;

    @DatabaseField(name = "is_deleted") private boolean deleted;

    @DatabaseField(name = "is_basics") private boolean basics;

    @DatabaseField private int sortKey;

    @DatabaseField private DateTime activeFrom;

    @DatabaseField private DateTime activeTo;

    @XmlElement(name = "name")
    public String getName() {
        return name;
    }


    public void setName(final String name) {
        this.name = name;
    }


    // @Valid cascades validation into the SeasonCode itself, while @NotNull rejects a season that
    // has no code.
    @Valid
    @NotNull
    @XmlElement(name = "seasonCode", required = true)
    public SeasonCode getSeasonCode() {
        return seasonCode;
    }


    public void setSeasonCode(final SeasonCode seasonCode) {
        this.seasonCode = seasonCode;
    }


    @NotBlank
    @XmlElement(name = "nameMessageKey", required = true)
    public String getNameMessageKey() {
        return nameMessageKey;
    }


    public void setNameMessageKey(final String nameMessageKey) {
        this.nameMessageKey = nameMessageKey;
    }


    @NotNull
    @XmlElement(name = "deleted", required = true)
    public boolean isDeleted() {
        return deleted;
    }


    public void setDeleted(final boolean isDeleted) {
        this.deleted = isDeleted;
    }


    @NotNull
    @XmlElement(name = "basics", required = true)
    public boolean isBasics() {
        return basics;
    }


    public void setBasics(final boolean basics) {
        this.basics = basics;
    }


    @NotNull
    @XmlElement(name = "sortKey", required = true)
    public int getSortKey() {
        return sortKey;
    }


    public void setSortKey(final int sortKey) {
        this.sortKey = sortKey;
    }


    // JAXB has no built-in handling for Joda DateTime, so the adapter converts it for XML; both
    // bounds are optional elements and may be null.
    @XmlJavaTypeAdapter(JodaDateTimeAdapter.class)
    @XmlElement(name = "activeFrom")
    public DateTime getActiveFrom() {
        return activeFrom;
    }


    public void setActiveFrom(final DateTime activeFrom) {
        this.activeFrom = activeFrom;
    }


    @XmlJavaTypeAdapter(JodaDateTimeAdapter.class)
    @XmlElement(name = "activeTo")
    public DateTime getActiveTo() {
        return activeTo;
    }


    public void setActiveTo(final DateTime activeTo) {
        this.activeTo = activeTo;
    }


    @Override
    public String toString() {
        // name is left out of the string form, and the Guava helper prints null fields as null.
        return Objects.toStringHelper(this).add("seasonCode", seasonCode).add("nameMessageKey", nameMessageKey)
                .add("deleted", deleted).add("basics", basics).add("sortKey", sortKey).add("activeFrom", activeFrom)
                .add("activeTo", activeTo).toString();
    }


    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal seasons get equal hash codes; with
        // all three references null and deleted false, the steps give 31, 961, 29791 and then
        // 29791*31+1237 = 924758.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((activeFrom == null) ? 0 : activeFrom.hashCode());
        result = prime * result + ((activeTo == null) ? 0 : activeTo.hashCode());
        result = prime * result + ((seasonCode == null) ? 0 : seasonCode.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = prime * result + (deleted ? 1231 : 1237);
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

        // Exact class comparison means an instance of a subclass never equals a plain Season, even
        // with identical fields.
        if (getClass() != obj.getClass()) {
            return false;
        }

        final Season other = (Season) obj;

        // Each nullable field is compared null-safely: two nulls match, while a null against a
        // value does not.
        if (activeFrom == null) {

            if (other.activeFrom != null) {
                return false;
            }
        } else if (!activeFrom.equals(other.activeFrom)) {
            return false;
        }

        if (activeTo == null) {

            if (other.activeTo != null) {
                return false;
            }
        } else if (!activeTo.equals(other.activeTo)) {
            return false;
        }

        if (seasonCode == null) {

            if (other.seasonCode != null) {
                return false;
            }
        } else if (!seasonCode.equals(other.seasonCode)) {
            return false;
        }

        if (deleted != other.deleted) {
            return false;
        }

        return true;
    }
}
