/*
 * Holds two lists of price definitions, one to store and one to delete, as a plain mutable holder.
 * Nothing here validates them, so either list may be null and the same definition may sit in both.
 */
package de.fenrorel.catalog.domain.price;

import java.util.List;

public class StorePriceDefinitionsRequest {

    private List<PriceDefinition> priceDefinitions;

    private List<PriceDefinition> deletedPriceDefinitions;

    public List<PriceDefinition> getPriceDefinitions() {
        return priceDefinitions;
    }

    public void setPriceDefinitions(final List<PriceDefinition> priceDefinitions) {
        this.priceDefinitions = priceDefinitions;
    }

    public List<PriceDefinition> getDeletedPriceDefinitions() {
        return deletedPriceDefinitions;
    }

    public void setDeletedPriceDefinitions(final List<PriceDefinition> deletedPriceDefinitions) {
        this.deletedPriceDefinitions = deletedPriceDefinitions;
    }

    @Override
    public String toString() {
        // Relies on each list's own toString; a null list prints as "null" because
        // StringBuilder.append(Object) writes that for null.
        final StringBuilder sb = new StringBuilder();
        sb.append("StorePriceDefinitionsRequest [priceDefinitions=");
        sb.append(priceDefinitions);
        sb.append(", deletedPriceDefinitions=");
        sb.append(deletedPriceDefinitions);
        sb.append("]");
        return sb.toString();
    }

}
