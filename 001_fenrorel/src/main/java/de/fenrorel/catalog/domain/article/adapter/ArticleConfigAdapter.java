/*
 * JAXB adapter that maps an ArticleConfig to XML through its parent ArticleModel. Reading runs
 * setLinks and detaches the model's single config. Writing makes the config its parent's only
 * child again.
 */
package de.fenrorel.catalog.domain.article.adapter;

import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.article.facet.ArticleModel;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class ArticleConfigAdapter extends XmlAdapter<ArticleModel, ArticleConfig> {

    @Override
    public ArticleConfig unmarshal(final ArticleModel model) throws Exception {
        return FacetView.getConfig(model);
    }

    @Override
    public ArticleModel marshal(final ArticleConfig config) throws Exception {
        ArticleModel articleModel = FacetView.getModel(config);
        // Before writing, empties the config and simple facet lists and the nested supplier lists;
        // the model's own facets stay.
        return FacetView.removeRedundantFacets(articleModel);
    }

}
