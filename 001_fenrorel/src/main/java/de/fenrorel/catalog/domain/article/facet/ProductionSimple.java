/*
 * A production facet at the simple level that declares no data of its own: the empty propOrder
 * adds no XML elements, and it reports the PRODUCTION facet type, as ProductionModel does.
 */
package de.fenrorel.catalog.domain.article.facet;

import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.article.SimpleFacet;
import de.fenrorel.typemapper.annotations.DatabaseType;

import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@DatabaseType(inheritance = true)
@XmlType(propOrder = {})
public class ProductionSimple extends SimpleFacet<ProductionModel, ProductionConfig, ProductionSimple, ArticleSimple> {
    @Override
    @XmlTransient
    public ArticleFacetType getArticleFacetType() {
        return ArticleFacetType.PRODUCTION;
    }
}
