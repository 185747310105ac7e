/*
 * Middle node of the nested article tree bound to XML: one config SKU and the set of
 * ErpArticleSimple entries under it, written as sku, then simples. The simples set starts as an
 * empty HashSet, so the getter returns null only after setSimples(null).
 */
package de.fenrorel.catalog.domain.article.migration;

import de.fenrorel.catalog.domain.sku.ConfigSku;

import java.util.HashSet;
import java.util.Set;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * ErpArticleSimple overrides neither equals nor hashCode, so this HashSet keeps every distinct
 * instance, even two that share a SKU.
 */
@XmlType(propOrder = {"sku", "simples" })
public class ErpArticleConfig {

    private ConfigSku sku;
    private Set<ErpArticleSimple> simples = new HashSet<>();

    @XmlElement(name = "sku", required = true)
    public ConfigSku getSku() {
        return sku;
    }

    public void setSku(final ConfigSku sku) {
        this.sku = sku;
    }

    @XmlElement(name = "simples")
    public Set<ErpArticleSimple> getSimples() {
        return simples;
    }

    public void setSimples(final Set<ErpArticleSimple> simples) {
        this.simples = simples;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("ErpArticleConfig [sku=");
        builder.append(sku);
        builder.append(", simples=");
        builder.append(simples);
        builder.append("]");
        return builder.toString();
    }
}
