/*
 * Response subclass that copies every value of an existing response and also keeps a
 * materialization trace, which getTrace returns.
 */
package de.fenrorel.catalog.domain.price;

import de.fenrorel.catalog.domain.price.materialization.trace.MaterializationTrace;

/**
 * Materialized price response that additionally carries the materialization trace.
 *
 */
public class MaterializedPriceResponseTraced extends MaterializedPriceResponse {

    private final MaterializationTrace trace;

    public MaterializedPriceResponseTraced(MaterializedPriceResponse response, MaterializationTrace trace) {
        // Values are read through the given response's getters; the response object itself is not
        // kept.
        super(response.getAppDomainId(), response.getPartnerId(), response.getPrices(), response.getStatus(), response.getMessage());
        this.trace = trace;
    }

    public MaterializationTrace getTrace() {
        return trace;
    }

}
