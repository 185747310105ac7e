package de.fenrorel.catalog.domain.ean;

import com.google.common.base.Objects;

import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A range of EAN-13 numbers of one range type that the catalog hands out in turn. The numbers are
 * the first 12 digits of an EAN; Ean13 adds the check digit. nextNumber is the number the next EAN
 * is made of; once it has passed endNumber, the range has reached its end.
 */
@DatabaseType
@XmlType(name = "EanNumberRange", propOrder = { "id", "numberRangeType", "startNumber", "endNumber", "nextNumber" })
public class EanNumberRange implements Serializable {

    private static final long serialVersionUID = 2913577164283016527L;

    @DatabaseField
    private int id;

    @DatabaseField
    private EanNumberRangeType numberRangeType;

    @DatabaseField
    private long startNumber;

    @DatabaseField
    private long endNumber;

    @DatabaseField
    private long nextNumber;

    @XmlElement(name = "id", required = true)
    public int getId() {
        return id;
    }

    public void setId(final int id) {
        this.id = id;
    }

    @NotNull
    @XmlElement(name = "numberRangeType", required = true)
    public EanNumberRangeType getNumberRangeType() {
        return numberRangeType;
    }

    public void setNumberRangeType(final EanNumberRangeType numberRangeType) {
        this.numberRangeType = numberRangeType;
    }

    @XmlElement(name = "startNumber", required = true)
    public long getStartNumber() {
        return startNumber;
    }

    public void setStartNumber(final long startNumber) {
        this.startNumber = startNumber;
    }

    // The last number of the range; it is still handed out.
    @XmlElement(name = "endNumber", required = true)
    public long getEndNumber() {
        return endNumber;
    }

    public void setEndNumber(final long endNumber) {
        this.endNumber = endNumber;
    }

    @XmlElement(name = "nextNumber", required = true)
    public long getNextNumber() {
        return nextNumber;
    }

    public void setNextNumber(final long nextNumber) {
        this.nextNumber = nextNumber;
    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this).add("id", id).add("numberRangeType", numberRangeType)
                .add("startNumber", startNumber).add("endNumber", endNumber).add("nextNumber", nextNumber)
                .toString();
    }
}
