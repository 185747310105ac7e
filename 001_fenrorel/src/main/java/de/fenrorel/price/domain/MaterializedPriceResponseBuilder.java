/*
 * Builds MaterializedPriceResponse objects and decides once, at construction, whether to wrap them
 * with a materialization trace. Every build overload ends in the five-argument one that takes an
 * app domain id, and passes null for the price list or the status and message where the caller
 * gives none. When the builder holds a trace other than the no-op kind, it returns each response
 * inside a MaterializedPriceResponseTraced carrying that same trace instance.
 */
package de.fenrorel.price.domain;

import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;

import de.fenrorel.catalog.domain.price.ArticleSimplePrice;
import de.fenrorel.catalog.domain.price.MaterializedPriceResponse;
import de.fenrorel.catalog.domain.price.MaterializedPriceResponse.ResponseStatus;
import de.fenrorel.catalog.domain.price.MaterializedPriceResponseTraced;
import de.fenrorel.catalog.domain.price.materialization.trace.MaterializationTrace;
import de.fenrorel.catalog.domain.price.materialization.trace.NoOpMaterializationTrace;
import de.fenrorel.domain.AppDomain;

import java.util.List;

public class MaterializedPriceResponseBuilder {

    private final MaterializationTrace trace;

    /**
     * Starts true, so the default constructor needs no check; the trace constructor recomputes it
     * from its argument.
     */
    private boolean isNoOp = true;

    /**
     * Stateless, so one shared instance serves all builders; it picks the ArticleSimplePrice out
     * of each pair.
     */
    private static final Function<MaterializePriceWithArticleSimple, ArticleSimplePrice> TO_ARTICLE_SIMPLE =
            new Function<MaterializePriceWithArticleSimple, ArticleSimplePrice>() {
                @Override
                public ArticleSimplePrice apply(MaterializePriceWithArticleSimple input) {
                    return input.getArticleSimplePrice();
                }
            };

    public MaterializedPriceResponseBuilder() {
        this.trace = new NoOpMaterializationTrace();
    }

    public MaterializedPriceResponseBuilder(MaterializationTrace trace) {
        this.trace = trace;
        // A null trace also counts as no-op, so the builder never wraps a response around a null
        // trace.
        isNoOp = this.trace == null || this.trace instanceof NoOpMaterializationTrace;
    }

    public MaterializedPriceResponse build(AppDomain appDomain, Integer partnerId,
            List<ArticleSimplePrice> articleSimplePrices, ResponseStatus status, String message) {
        // appDomain must not be null, because its id is read here and only the id is passed on.
        return build(appDomain.getId(), partnerId, articleSimplePrices, status, message);
    }

    public MaterializedPriceResponse build(AppDomain appDomain, Integer partnerId,
            MaterializePriceHolder materializePriceHolder) {
        // The list is an immutable Guava copy in holder order, and status and message are left
        // null.
        return build(appDomain, partnerId, FluentIterable.from(materializePriceHolder.getMaterializePriceWithArticleSimples()).transform(TO_ARTICLE_SIMPLE)
                .toList(), null, null);
    }

    public MaterializedPriceResponse build(AppDomain appDomain, Integer partnerId, ResponseStatus status, String message) {
        return build(appDomain, partnerId, null, status, message);
    }

    public MaterializedPriceResponse build(Integer appDomainId, Integer partnerId,
            List<ArticleSimplePrice> articleSimplePrices, ResponseStatus status, String message) {
        MaterializedPriceResponse response =
                new MaterializedPriceResponse(appDomainId, partnerId, articleSimplePrices, status, message);
        if (isNoOp) {
            return response;
        }
        return new MaterializedPriceResponseTraced(response, trace);
    }

    public MaterializedPriceResponse build(Integer appDomainId, Integer partnerId,
            List<ArticleSimplePrice> articleSimplePrices) {
        return build(appDomainId, partnerId, articleSimplePrices, null, null);
    }

    public MaterializedPriceResponse build(Integer appDomainId, Integer partnerId, ResponseStatus status, String message) {
        return build(appDomainId, partnerId, null, status, message);
    }
}
