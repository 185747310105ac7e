/*
 * JAXB adapter that maps an ArticleSimple to XML through the ArticleModel above it. Reading needs
 * exactly one config holding exactly one simple and detaches that simple.
 */
package de.fenrorel.catalog.domain.article.adapter;

import de.fenrorel.catalog.domain.article.facet.ArticleModel;
import de.fenrorel.catalog.domain.article.facet.ArticleSimple;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class ArticleSimpleAdapter extends XmlAdapter<ArticleModel, ArticleSimple> {

    @Override
    public ArticleSimple unmarshal(final ArticleModel model) throws Exception {
        return FacetView.getSimple(model);
    }

    @Override
    public ArticleModel marshal(final ArticleSimple simple) throws Exception {
        // Puts the simple back under its config and the config back under its model, then relinks
        // the whole chain.
        ArticleModel articleModel = FacetView.getModel(simple);
        return FacetView.removeRedundantFacets(articleModel);
    }

}
