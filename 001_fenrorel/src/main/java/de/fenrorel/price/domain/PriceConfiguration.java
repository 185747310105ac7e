/*
 * Wraps the list of price definitions mapped through the type mapper. The list stays null until
 * set and is stored and returned by reference, so callers share it.
 */
package de.fenrorel.price.domain;

import de.fenrorel.typemapper.annotations.DatabaseField;

import java.util.List;

public class PriceConfiguration {

    @DatabaseField
    private List<PriceDefinition> priceDefinitions;

    public List<PriceDefinition> getPriceDefinitions() {
        return priceDefinitions;
    }

    public void setPriceDefinitions(final List<PriceDefinition> priceDefinitions) {
        this.priceDefinitions = priceDefinitions;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("PriceConfiguration [priceDefinitions=");
        builder.append(priceDefinitions);
        builder.append("]");
        return builder.toString();
    }

}
