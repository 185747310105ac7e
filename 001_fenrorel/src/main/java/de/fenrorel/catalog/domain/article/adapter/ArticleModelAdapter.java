/*
 * JAXB adapter that keeps ArticleModel as its own XML form. It relinks suppliers, facets and
 * parents on read and on write.
 */
package de.fenrorel.catalog.domain.article.adapter;

import de.fenrorel.catalog.domain.article.facet.ArticleModel;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class ArticleModelAdapter extends XmlAdapter<ArticleModel, ArticleModel> {

    @Override
    public ArticleModel unmarshal(final ArticleModel model) throws Exception {
        return FacetView.setLinks(model);
    }

    @Override
    public ArticleModel marshal(final ArticleModel model) throws Exception {
        ArticleModel articleModel = FacetView.setLinks(model);
        // Writing then also empties the per-config and per-simple facet and supplier lists.
        return FacetView.removeRedundantFacets(articleModel);
    }

}
