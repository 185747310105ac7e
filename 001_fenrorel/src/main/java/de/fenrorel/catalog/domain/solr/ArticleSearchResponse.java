/*
 * Bundles a list of SolrArticle results with a separate total count. The list starts as an empty
 * mutable ArrayList and the count starts at zero. Neither setter checks that the count matches the
 * list's size, so callers must keep the two consistent.
 */
package de.fenrorel.catalog.domain.solr;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * Response object for Solr article searches.
 */
public class ArticleSearchResponse {

    private List<SolrArticle> solrArticle = Lists.newArrayList();
    private int totalCount;

    public List<SolrArticle> getSolrArticle() {
        return this.solrArticle;
    }

    public void setSolrArticle(final List<SolrArticle> solrArticle) {
        this.solrArticle = solrArticle;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    public void setTotalCount(final int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        return "ArticleSearchResponse{"
                + "solrArticle=" + solrArticle
                + ", totalCount=" + totalCount
                + '}';
    }
}
