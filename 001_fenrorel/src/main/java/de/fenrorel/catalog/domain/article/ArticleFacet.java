package de.fenrorel.catalog.domain.article;

import java.util.List;

/**
 * A facet of an article on one SKU level (model, config or simple): it has a SKU, a parent on the
 * level above, children on the level below and the base facet of its own level it belongs to.
 *
 * @param  <SkuType>          Type of the facet's own SKU
 * @param  <ChildSkuType>     Type of the SKU of the children
 * @param  <ParentType>       Type of the parent facet
 * @param  <ChildType>        Type of the children facets
 * @param  <BaseFacetType>    Type of the base facet
 */
public interface ArticleFacet<SkuType, ChildSkuType, ParentType, ChildType, BaseFacetType> {

    SkuType getSku();

    ParentType getParent();

    ChildType getChildBySku(final ChildSkuType sku);

    List<ChildType> getChildren();

    void setChildren(final List<ChildType> children);

    BaseFacetType getBaseFacet();

    void setBaseFacet(final BaseFacetType baseFacet);

    /**
     * The kind of facet, or null for the base article facets.
     */
    ArticleFacetType getArticleFacetType();
}
