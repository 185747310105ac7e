/*
 * Two lists mapped as fields of the persist_price_definition_result database type: base fallback
 * price definitions and the failures recorded for individual price changes.
 */
package de.fenrorel.price.domain.importing;

import com.google.common.collect.Lists;

import de.fenrorel.catalog.domain.priceimport.PriceChangePersistenceFailure;
import de.fenrorel.price.domain.PriceDefinition;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.util.List;

/**
 * Result of persisting imported price definitions.
 */
@DatabaseType(name = "persist_price_definition_result")
public class PersistPriceDefinitionResult {

    /**
     * Both lists start empty instead of null, so callers can iterate or add without a null check
     * unless a setter has passed null.
     */
    @DatabaseField
    private List<PriceDefinition> baseFallbackPriceDefinitions = Lists.newArrayList();

    @DatabaseField
    private List<PriceChangePersistenceFailure> priceChangePersistenceFailures = Lists.newArrayList();

    /**
     * @return the baseFallbackPriceDefinitions
     */
    public List<PriceDefinition> getBaseFallbackPriceDefinitions() {
        return baseFallbackPriceDefinitions;
    }

    /**
     * @param baseFallbackPriceDefinitions
     *            the baseFallbackPriceDefinitions to set
     */
    public void setBaseFallbackPriceDefinitions(List<PriceDefinition> baseFallbackPriceDefinitions) {
        this.baseFallbackPriceDefinitions = baseFallbackPriceDefinitions;
    }

    /**
     * @return the priceChangePersistenceFailures
     */
    public List<PriceChangePersistenceFailure> getChangePersistenceFailures() {
        // Returns the live list, not a copy, so additions go straight into this result. The
        // accessor name leaves out the field's price prefix.
        return priceChangePersistenceFailures;
    }

    /**
     * @param priceChangePersistenceFailures
     *            the priceChangePersistenceFailures to set
     */
    public void setChangePersistenceFailures(List<PriceChangePersistenceFailure> priceChangePersistenceFailures) {
        this.priceChangePersistenceFailures = priceChangePersistenceFailures;
    }

}
