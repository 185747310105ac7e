/*
 * A mutable list of facets of one type, read and replaced whole.
 */
package de.fenrorel.catalog.domain.article;

import java.util.List;

public interface FacetContainer<FacetClass> {

    List<FacetClass> getFacets();

    void setFacets(final List<FacetClass> facets);
}
