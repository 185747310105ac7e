/*
 * Lists the fields a similar-articles search request can use to name its reference article; it has
 * a single constant.
 */
package de.fenrorel.catalog.domain.solr.search;

public enum SolrReferenceField {
    MODEL_SKU;
}
