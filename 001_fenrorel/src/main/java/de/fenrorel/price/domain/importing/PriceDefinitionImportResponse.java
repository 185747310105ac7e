/*
 * Carries the failures of a price definition import. The list starts null, so a response with
 * nothing set returns null, not an empty list.
 */
package de.fenrorel.price.domain.importing;

import java.util.List;

public class PriceDefinitionImportResponse {

    private List<PriceDefinitionImportFailure> priceDefinitionImportFailures;

    public List<PriceDefinitionImportFailure> getPriceDefinitionImportFailures() {
        return priceDefinitionImportFailures;
    }

    public void setPriceDefinitionImportFailures(List<PriceDefinitionImportFailure> priceDefinitionImportFailures) {
        this.priceDefinitionImportFailures = priceDefinitionImportFailures;
    }
}
