package de.fenrorel.catalog.domain.article;

import de.fenrorel.catalog.domain.article.facet.ArticleSimple;
import de.fenrorel.catalog.domain.sku.ConfigSku;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Article simples to be created below one existing config, with their facets.
 */
@XmlType(propOrder = { "configSku", "articleSimples" })
public class ArticleSimplesWithConfigSku {

    private ConfigSku configSku;
    private List<ArticleSimple> articleSimples;

    @XmlElement(name = "configSku", required = true)
    public ConfigSku getConfigSku() {
        return configSku;
    }

    public void setConfigSku(final ConfigSku configSku) {
        this.configSku = configSku;
    }

    // Each simple is written as a repeated articleSimples element, as in createArticleSimples.
    @XmlElement(name = "articleSimples", required = true)
    public List<ArticleSimple> getArticleSimples() {
        return articleSimples;
    }

    public void setArticleSimples(final List<ArticleSimple> articleSimples) {
        this.articleSimples = articleSimples;
    }

    @Override
    public String toString() {
        return "ArticleSimplesWithConfigSku{configSku=" + configSku + ", articleSimples=" + articleSimples + '}';
    }
}
