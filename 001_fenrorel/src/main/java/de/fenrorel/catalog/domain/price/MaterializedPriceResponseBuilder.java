/*
 * Assembles materialized price responses from app domain, partner, price list, status and message,
 * and every overload ends in the five-argument build that takes an integer app domain id. When the
 * builder holds a real trace, each response is wrapped in a traced subclass that carries it;
 * otherwise the plain response is returned. The holder overload reduces each entry to its article
 * simple price before building.
 */
package de.fenrorel.catalog.domain.price;

import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;

import de.fenrorel.catalog.domain.price.materialization.trace.MaterializationTrace;
import de.fenrorel.catalog.domain.price.materialization.trace.NoOpMaterializationTrace;
import de.fenrorel.domain.AppDomain;

import java.util.List;

public class MaterializedPriceResponseBuilder {

    /**
     * Extracts the article simple price from a holder entry; it is used to turn holder entries
     * into the list the response carries.
     */
    private static final Function<MaterializePriceWithArticleSimple, ArticleSimplePrice> TO_ARTICLE_SIMPLE = new Function<MaterializePriceWithArticleSimple, ArticleSimplePrice>() {
        @Override
        public ArticleSimplePrice apply(MaterializePriceWithArticleSimple input) {
            return input.getArticleSimplePrice();
        }
    };

    private final MaterializationTrace trace;
    /**
     * Stays true unless a trace other than the no-op kind was supplied; it decides whether build
     * wraps the response.
     */
    private boolean isNoOp = true;

    public MaterializedPriceResponseBuilder() {
        this.trace = new NoOpMaterializationTrace();
    }

    public MaterializedPriceResponseBuilder(MaterializationTrace trace) {
        this.trace = trace;
        // A null trace counts as no-op, so build never wraps a response around a null trace.
        this.isNoOp = (this.trace == null) || (this.trace instanceof NoOpMaterializationTrace);
    }

    public MaterializedPriceResponse build(AppDomain appDomain, Integer partnerId, List<ArticleSimplePrice> articleSimplePrices, MaterializedPriceResponse.ResponseStatus status, String message) {
        // appDomain must not be null, since its id is read here.
        return build(appDomain.getId(), partnerId, articleSimplePrices, status, message);
    }

    public MaterializedPriceResponse build(AppDomain appDomain, Integer partnerId, MaterializePriceHolder materializePriceHolder) {
        // toList yields a Guava immutable list, so the response list cannot be changed afterwards,
        // and an entry whose article simple price is null makes it throw.
        return build(appDomain, partnerId, FluentIterable.from(materializePriceHolder.getMaterializePriceWithArticleSimples()).transform(TO_ARTICLE_SIMPLE).toList(), null, null);
    }

    public MaterializedPriceResponse build(AppDomain appDomain, Integer partnerId, MaterializedPriceResponse.ResponseStatus status, String message) {
        return build(appDomain, partnerId, null, status, message);
    }

    public MaterializedPriceResponse build(Integer appDomainId, Integer partnerId, List<ArticleSimplePrice> articleSimplePrices, MaterializedPriceResponse.ResponseStatus status, String message) {

        final MaterializedPriceResponse response = new MaterializedPriceResponse(appDomainId, partnerId, articleSimplePrices, status, message);
        if (isNoOp) {
            return response;
        }

        return new MaterializedPriceResponseTraced(response, trace);
    }

    public MaterializedPriceResponse build(Integer appDomainId, Integer partnerId, List<ArticleSimplePrice> articleSimplePrices) {
        return build(appDomainId, partnerId, articleSimplePrices, null, null);
    }

    public MaterializedPriceResponse build(Integer appDomainId, Integer partnerId, MaterializedPriceResponse.ResponseStatus status, String message) {
        return build(appDomainId, partnerId, null, status, message);
    }
}
