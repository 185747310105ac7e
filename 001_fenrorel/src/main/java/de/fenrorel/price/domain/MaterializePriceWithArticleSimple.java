/*
 * Pairs one ArticleSimplePrice with a PriceMaterializationResult and an app domain id and partner
 * id, in an object with no setters. The response builder later keeps only the ArticleSimplePrice
 * of each pair.
 */
package de.fenrorel.price.domain;

import de.fenrorel.catalog.domain.price.ArticleSimplePrice;

public class MaterializePriceWithArticleSimple {

    private PriceMaterializationResult materializedPrice;

    private ArticleSimplePrice articleSimplePrice;

    private Integer appDomainId;

    private Integer partnerId;

    /**
     * Arguments come in a different order than the fields: the article price first, then the
     * materialization result, and any of the four may be null.
     */
    public MaterializePriceWithArticleSimple(ArticleSimplePrice articleSimplePrice, PriceMaterializationResult materializedPrice, Integer appDomainId, final Integer partnerId) {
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
        return "MaterializePriceWithArticleSimple{" +
                "materializedPrice=" + materializedPrice +
                ", articleSimplePrice=" + articleSimplePrice +
                ", appDomainId=" + appDomainId +
                ", partnerId=" + partnerId +
                '}';
    }
}
