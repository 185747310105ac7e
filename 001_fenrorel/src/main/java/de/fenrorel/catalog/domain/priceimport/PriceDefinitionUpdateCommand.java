/*
 * Represents a single insert, delete or start/end change to a price definition, mapped to and from
 * a database type. The operation field goes through a transformer. Its database command strings
 * live in the Type enum. The object also carries the high-priority flag and concise CSV import
 * info.
 */
package de.fenrorel.catalog.domain.priceimport;

import de.fenrorel.catalog.domain.price.PriceDefinition;
import de.fenrorel.catalog.domain.priceimport.transformer.PriceDefinitionUpdateTypeTransformer;
import de.fenrorel.price.domain.csv.PriceImportConciseInfo;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

/**
 * An update to a price definition as mapped from the database type.
 */
@DatabaseType(name = "updated_price_definition")
public class PriceDefinitionUpdateCommand {

    /**
     * Each type keeps the lowercase string used for the command on the database side.
     */
    public enum Type {
        DELETE("delete"),
        INSERT("insert"),
        MODIFY_START("modify_start"),
        MODIFY_END("modify_end");

        private final String dbCommand;

        private Type(final String v) {
            dbCommand = v;
        }

        public String getDbCommand() {
            return dbCommand;
        }
    }

    private boolean isExisting;

    @DatabaseField(transformer = PriceDefinitionUpdateTypeTransformer.class)
    private Type operation;

    @DatabaseField private PriceDefinition priceDefinition;

    /**
     * Mapped under an explicit column name instead of the field name.
     */
    @DatabaseField(name = "is_high_priority")
    private boolean highPriority;

    @DatabaseField private PriceImportConciseInfo csvImportConciseInfo;

    public PriceImportConciseInfo getCsvImportConciseInfo() {

        return csvImportConciseInfo;
    }

    public void setCsvImportConciseInfo(final PriceImportConciseInfo csvImportConciseInfo) {

        this.csvImportConciseInfo = csvImportConciseInfo;
    }

    public boolean isExisting() {
        return isExisting;
    }

    public void setExisting(final boolean isExisting) {
        this.isExisting = isExisting;
    }

    public Type getOperation() {
        return operation;
    }

    public void setOperation(final Type operation) {
        this.operation = operation;
    }

    public boolean isHighPriority() {
        return highPriority;
    }

    public void setHighPriority(final boolean highPriority) {
        this.highPriority = highPriority;
    }

    public PriceDefinition getPriceDefinition() {
        return priceDefinition;
    }

    public void setPriceDefinition(final PriceDefinition priceDefinition) {
        this.priceDefinition = priceDefinition;
    }

    @Override
    public int hashCode() {
        // Combines isExisting, operation, priceDefinition and highPriority with the usual
        // multiplier 31; csvImportConciseInfo is left out.
        int result = (isExisting ? 1 : 0);
        result = 31 * result + (operation != null ? operation.hashCode() : 0);
        result = 31 * result + (priceDefinition != null ? priceDefinition.hashCode() : 0);
        result = 31 * result + (highPriority ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The output leaves out highPriority and the CSV import info.
        return "UpdatedPriceDefinition [isExisting=" + isExisting + ", operation=" + operation + ", priceDefinition="
                + priceDefinition + "]";
    }

    @Override
    public boolean equals(final Object o) {
        // Equality stays Object identity, so two separate instances with identical fields are not
        // equal.
        return super.equals(o);
    }

    public String toStringCompact() {
        // Gives, for example, "DELETE:" followed by the definition's compact form; a null
        // priceDefinition throws NullPointerException.
        return String.format("%s:%s", operation, priceDefinition.toStringCompact());
    }
}
