/*
 * Pairs an article simple price with its price materialization result, plus the app domain and
 * partner ids it was computed for; no setters exist, so the fields are fixed once constructed.
 */
package de.fenrorel.catalog.domain.price;

public class MaterializePriceWithArticleSimple {

    private Integer appDomainId;
    private Integer partnerId;

    private ArticleSimplePrice articleSimplePrice;
    private PriceMaterializationResult materializedPrice;

    /**
     * Arguments come in a different order from the getters, and none is null-checked, so any of
     * them may be stored as null.
     */
    public MaterializePriceWithArticleSimple(ArticleSimplePrice articleSimplePrice, PriceMaterializationResult materializedPrice,
                                             Integer appDomainId, Integer partnerId) {
        this.materializedPrice = materializedPrice;
        this.articleSimplePrice = articleSimplePrice;
        this.appDomainId = appDomainId;
        this.partnerId = partnerId;
    }

    public PriceMaterializationResult getMaterializedPrice() {
        return materializedPrice;
    }

    public ArticleSimplePrice getArticleSimplePrice() {
        return articleSimplePrice;
    }

    public Integer getAppDomainId() {
        return appDomainId;
    }

    public Integer getPartnerId() {
        return partnerId;
    }

    @Override
    public String toString() {
        // Null fields print as null because plain string concatenation is used; the materialized
        // price comes first.
        return "MaterializePriceWithArticleSimple{" +
                "materializedPrice=" + materializedPrice +
                ", articleSimplePrice=" + articleSimplePrice +
                ", appDomainId=" + appDomainId +
                ", partnerId=" + partnerId +
                '}';
    }
}
