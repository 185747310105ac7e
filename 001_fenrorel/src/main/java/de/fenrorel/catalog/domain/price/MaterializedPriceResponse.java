package de.fenrorel.catalog.domain.price;

import java.util.List;

/**
 * The prices materialized for the article simples of one app domain and partner, with the status
 * of the materialization and a message. The price list may be null for status-only responses.
 */
public class MaterializedPriceResponse {

    /**
     * Outcome of a price materialization.
     */
    public enum ResponseStatus {
        SUCCESS,
        NO_PRICE_FOUND,
        PRICE_CHECK_FAILED,
        ERROR
    }

    private final int appDomainId;

    private final Integer partnerId;

    private final List<ArticleSimplePrice> prices;

    private final ResponseStatus status;

    private final String message;

    public MaterializedPriceResponse(final Integer appDomainId, final Integer partnerId,
            final List<ArticleSimplePrice> prices, final ResponseStatus status, final String message) {
        this.appDomainId = appDomainId;
        this.partnerId = partnerId;
        this.prices = prices;
        this.status = status;
        this.message = message;
    }

    public int getAppDomainId() {
        return appDomainId;
    }

    public Integer getPartnerId() {
        return partnerId;
    }

    public List<ArticleSimplePrice> getPrices() {
        return prices;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "MaterializedPriceResponse [appDomainId=" + appDomainId + ", partnerId=" + partnerId + ", prices="
                + prices + ", status=" + status + ", message=" + message + "]";
    }
}
