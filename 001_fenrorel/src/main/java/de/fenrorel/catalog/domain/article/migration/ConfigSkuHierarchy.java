/*
 * Pairs one config SKU with its simple SKUs, and both fields are marked with DatabaseField. The
 * simples list starts empty, so getSimples returns an empty list rather than null until setSimples
 * replaces it. setSimples stores the given list reference itself, and toString prints only the
 * config SKU.
 */
package de.fenrorel.catalog.domain.article.migration;

import com.google.common.collect.Lists;

import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.typemapper.annotations.DatabaseField;

import java.util.List;

public class ConfigSkuHierarchy {

    @DatabaseField
    private ConfigSku sku;

    @DatabaseField
    private List<SimpleSku> simples = Lists.newArrayList();

    public ConfigSku getSku() {
        return sku;
    }

    public void setSku(final ConfigSku configSku) {
        this.sku = configSku;
    }

    public List<SimpleSku> getSimples() {
        return simples;
    }

    public void setSimples(final List<SimpleSku> simpleSkus) {
        this.simples = simpleSkus;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("ConfigSkuHierarchy [sku=");
        builder.append(sku);
        builder.append("]");
        return builder.toString();
    }
}
