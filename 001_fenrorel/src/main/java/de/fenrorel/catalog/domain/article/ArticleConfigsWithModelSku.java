package de.fenrorel.catalog.domain.article;

import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.sku.ModelSku;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Article configs to be created below one existing model, with all their simples and facets.
 */
@XmlType(propOrder = { "modelSku", "articleConfigs" })
public class ArticleConfigsWithModelSku {

    private ModelSku modelSku;
    private List<ArticleConfig> articleConfigs;

    @XmlElement(name = "modelSku", required = true)
    public ModelSku getModelSku() {
        return modelSku;
    }

    public void setModelSku(final ModelSku modelSku) {
        this.modelSku = modelSku;
    }

    // Each config is written as a repeated articleConfigs element, as in createArticleConfigs.
    @XmlElement(name = "articleConfigs", required = true)
    public List<ArticleConfig> getArticleConfigs() {
        return articleConfigs;
    }

    public void setArticleConfigs(final List<ArticleConfig> articleConfigs) {
        this.articleConfigs = articleConfigs;
    }

    @Override
    public String toString() {
        return "ArticleConfigsWithModelSku{modelSku=" + modelSku + ", articleConfigs=" + articleConfigs + '}';
    }
}
