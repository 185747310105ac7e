/*
 * Carries the failures reported from a price definition import back to the caller. The list stays
 * null until the setter is called, and it is held by reference.
 */
package de.fenrorel.catalog.domain.priceimport;

import de.fenrorel.price.domain.importing.PriceDefinitionImportFailure;

import java.util.List;

public class PriceDefinitionImportResponse {

    private List<PriceDefinitionImportFailure> priceDefinitionImportFailures;

    public List<PriceDefinitionImportFailure> getPriceDefinitionImportFailures() {
        return priceDefinitionImportFailures;
    }

    public void setPriceDefinitionImportFailures(
        final List<PriceDefinitionImportFailure> priceDefinitionImportFailures) {
        this.priceDefinitionImportFailures = priceDefinitionImportFailures;
    }
}
