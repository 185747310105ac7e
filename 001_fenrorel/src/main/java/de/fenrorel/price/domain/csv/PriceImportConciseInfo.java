package de.fenrorel.price.domain.csv;

import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

/**
 * The import and line an update command comes from: the uuid of the import state and the line
 * number in the imported file. Two infos are equal when both values are.
 */
@DatabaseType(name = "price_import_concise_info")
public class PriceImportConciseInfo {

    @DatabaseField
    private String uuid;

    @DatabaseField
    private Integer lineNumber;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    public Integer getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(final Integer lineNumber) {
        this.lineNumber = lineNumber;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final PriceImportConciseInfo that = (PriceImportConciseInfo) o;
        if (uuid != null ? !uuid.equals(that.uuid) : that.uuid != null) {
            return false;
        }
        return lineNumber != null ? lineNumber.equals(that.lineNumber) : that.lineNumber == null;
    }

    @Override
    public int hashCode() {
        int result = uuid != null ? uuid.hashCode() : 0;
        result = 31 * result + (lineNumber != null ? lineNumber.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PriceImportConciseInfo [uuid=" + uuid + ", lineNumber=" + lineNumber + "]";
    }
}
