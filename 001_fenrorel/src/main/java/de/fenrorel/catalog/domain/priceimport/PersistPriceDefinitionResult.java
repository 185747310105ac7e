/*
 * Holds the result of persisting price definitions, mapped to a database type through its
 * annotations. Both lists start empty, so the getters return a non-null list unless a setter was
 * given null.
 */
package de.fenrorel.catalog.domain.priceimport;

import com.google.common.collect.Lists;

import de.fenrorel.catalog.domain.price.PriceDefinition;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.util.List;

@DatabaseType(name = "persist_price_definition_result")
public class PersistPriceDefinitionResult {

    /**
     * Price definitions reported back as base fallbacks; the list is returned and replaced by
     * reference.
     */
    @DatabaseField private List<PriceDefinition> baseFallbackPriceDefinitions = Lists.newArrayList();

    /**
     * Price changes that could not be stored, each presumably tagged with a failure type such as a
     * date in the past.
     */
    @DatabaseField private List<PriceChangePersistenceFailure> priceChangePersistenceFailures = Lists.newArrayList();

    public List<PriceDefinition> getBaseFallbackPriceDefinitions() {
        return baseFallbackPriceDefinitions;
    }

    /**
     * Stores the given list itself with no copy or null check.
     */
    public void setBaseFallbackPriceDefinitions(final List<PriceDefinition> baseFallbackPriceDefinitions) {
        this.baseFallbackPriceDefinitions = baseFallbackPriceDefinitions;
    }

    public List<PriceChangePersistenceFailure> getPriceChangePersistenceFailures() {
        return priceChangePersistenceFailures;
    }

    public void setPriceChangePersistenceFailures(
        final List<PriceChangePersistenceFailure> priceChangePersistenceFailures) {
        this.priceChangePersistenceFailures = priceChangePersistenceFailures;
    }
}
