package de.fenrorel.catalog.standin;

import de.fenrorel.catalog.domain.price.configuration.PriceTransformationConfiguration;
import de.fenrorel.catalog.webservice.reading.PriceConfigurationReadWebService;

/**
 * Stand-in for the catalog backend's price configuration: answers the configuration of the master
 * data file.
 */
public class PriceConfigurationPart implements PriceConfigurationReadWebService {

    private final CatalogStore store;

    public PriceConfigurationPart(final CatalogStore store) {
        this.store = store;
    }

    @Override
    public PriceTransformationConfiguration getPriceTransformationConfiguration() {
        return store.getMasterData().getPriceTransformationConfiguration();
    }
}
