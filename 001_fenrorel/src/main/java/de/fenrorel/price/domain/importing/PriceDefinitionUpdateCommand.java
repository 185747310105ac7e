/*
 * A mutable update command for one PriceDefinition, declared as the database type
 * price_update_command through typemapper annotations. It carries the update operation, the
 * entity, a high-priority flag, an optional fallback source id and the concise import info.
 * isExisting is the only field without @DatabaseField. equals and hashCode both cover all six
 * fields, including isExisting.
 */
package de.fenrorel.price.domain.importing;

import de.fenrorel.price.domain.PriceDefinition;
import de.fenrorel.price.domain.csv.PriceImportConciseInfo;
import de.fenrorel.price.domain.importing.transformer.PriceDefinitionUpdateTypeTransformer;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

@DatabaseType(name = "price_update_command")
@SuppressWarnings("javadoc")
public class PriceDefinitionUpdateCommand implements ImportUpdateCommand {

    private boolean isExisting;

    /**
     * The operation goes through PriceDefinitionUpdateTypeTransformer rather than the default
     * mapping of the enum-like type.
     */
    @DatabaseField(transformer = PriceDefinitionUpdateTypeTransformer.class)
    private UpdateCommandType operation;

    @DatabaseField
    private PriceDefinition priceDefinition;

    /**
     * The explicit name maps the field to is_high_priority instead of a name derived from
     * highPriority.
     */
    @DatabaseField(name = "is_high_priority")
    private boolean highPriority;

    /**
     * A boxed Long, so null means no fallback source, and equals treats two nulls as equal.
     */
    @DatabaseField
    private Long baseFallbackSourceId;

    @DatabaseField
    private PriceImportConciseInfo priceImportConciseInfo;

    @Override
    public PriceImportConciseInfo getPriceImportConciseInfo() {
        return this.priceImportConciseInfo;
    }

    @Override
    public void setPriceImportConciseInfo(final PriceImportConciseInfo priceImportConciseInfo) {
        this.priceImportConciseInfo = priceImportConciseInfo;
    }

    public boolean isExisting() {
        return isExisting;
    }

    public void setExisting(boolean isExisting) {
        this.isExisting = isExisting;
    }

    @Override
    public UpdateCommandType getOperation() {
        return this.operation;
    }

    public void setOperation(final UpdateCommandType operation) {
        this.operation = operation;
    }

    public boolean isHighPriority() {
        return this.highPriority;
    }

    public void setHighPriority(final boolean highPriority) {
        this.highPriority = highPriority;
    }

    /**
     * The entity is stored in priceDefinition, so getEntity and setEntity read and write that
     * field.
     */
    @Override
    public PriceDefinition getEntity() {
        return priceDefinition;
    }

    public void setEntity(final PriceDefinition priceDefinition) {
        this.priceDefinition = priceDefinition;
    }

    public Long getBaseFallbackSourceId() {
        return baseFallbackSourceId;
    }

    public void setBaseFallbackSourceId(final Long baseFallbackSourceId) {
        this.baseFallbackSourceId = baseFallbackSourceId;
    }

    @Override
    public String toStringCompact() {
        // priceDefinition must be non-null, or a NullPointerException is thrown. A null operation
        // or fallback id prints as "null".
        return String.format("%s:%s:%s", operation, priceDefinition.toStringCompact(), baseFallbackSourceId);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PriceDefinitionUpdateCommand [isExisting=");
        builder.append(isExisting);
        builder.append(", operation=");
        builder.append(operation);
        builder.append(", priceDefinition=");
        builder.append(priceDefinition);
        builder.append(", highPriority=");
        builder.append(highPriority);
        builder.append(", priceImportConciseInfo=");
        builder.append(getPriceImportConciseInfo());
        builder.append(", baseFallbackSourceId=");
        builder.append(baseFallbackSourceId);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((baseFallbackSourceId == null) ? 0 : baseFallbackSourceId.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, which keeps
        // the primitive flags consistent with boxed ones.
        result = prime * result + (highPriority ? 1231 : 1237);
        result = prime * result + (isExisting ? 1231 : 1237);
        result = prime * result + ((operation == null) ? 0 : operation.hashCode());
        result = prime * result + ((priceDefinition == null) ? 0 : priceDefinition.hashCode());
        result = prime * result + ((getPriceImportConciseInfo() == null) ? 0 : getPriceImportConciseInfo().hashCode());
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
        if (getClass() != obj.getClass()) {
            return false;
        }
        final PriceDefinitionUpdateCommand other = (PriceDefinitionUpdateCommand) obj;
        if (baseFallbackSourceId == null) {
            if (other.baseFallbackSourceId != null) {
                return false;
            }
        } else if (!baseFallbackSourceId.equals(other.baseFallbackSourceId)) {
            return false;
        }
        if (highPriority != other.highPriority) {
            return false;
        }
        if (isExisting != other.isExisting) {
            return false;
        }
        // Operations are compared by instance identity, not with equals.
        if (operation != other.operation) {
            return false;
        }
        if (priceDefinition == null) {
            if (other.priceDefinition != null) {
                return false;
            }
        } else if (!priceDefinition.equals(other.priceDefinition)) {
            return false;
        }
        if (getPriceImportConciseInfo() == null) {
            if (other.getPriceImportConciseInfo() != null) {
                return false;
            }
        } else if (!getPriceImportConciseInfo().equals(other.getPriceImportConciseInfo())) {
            return false;
        }
        return true;
    }

}
