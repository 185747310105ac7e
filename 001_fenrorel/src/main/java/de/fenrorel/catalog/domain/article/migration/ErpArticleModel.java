/*
 * Top of the nested article tree bound to XML: one model SKU that owns a set of ErpArticleConfig
 * entries, each of which owns its ErpArticleSimple entries. The configs field starts as an empty
 * HashSet, and since ErpArticleConfig overrides no equals or hashCode, set membership goes by
 * object identity. toString recurses into every config and its simples.
 */
package de.fenrorel.catalog.domain.article.migration;

import de.fenrorel.catalog.domain.sku.ModelSku;

import java.util.HashSet;
import java.util.Set;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(propOrder = {"sku", "configs" })
public class ErpArticleModel {

    private ModelSku sku;
    private Set<ErpArticleConfig> configs = new HashSet<>();

    @XmlElement(name = "sku", required = true)
    public ModelSku getSku() {
        return sku;
    }

    public void setSku(final ModelSku sku) {
        this.sku = sku;
    }

    @XmlElement(name = "configs")
    public Set<ErpArticleConfig> getConfigs() {
        return configs;
    }

    public void setConfigs(final Set<ErpArticleConfig> configs) {
        this.configs = configs;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("ErpArticleModel [sku=");
        builder.append(sku);
        builder.append(", configs=");
        builder.append(configs);
        builder.append("]");
        return builder.toString();
    }
}
