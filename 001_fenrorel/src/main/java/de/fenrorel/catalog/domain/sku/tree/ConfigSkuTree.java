/*
 * Groups the SimpleSkus under one ConfigSku; ModelSkuTree fills it through the package-private
 * add, and the HashSet stores each duplicate only once.
 */
package de.fenrorel.catalog.domain.sku.tree;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.catalog.domain.sku.Sku;

import java.util.Set;

public class ConfigSkuTree {
    private final ConfigSku configSku;

    private final Set<SimpleSku> simpleSkus;

    public ConfigSkuTree(final ConfigSku configSku) {
        this.configSku = configSku;
        this.simpleSkus = Sets.newHashSet();
    }

    public ConfigSku getConfigSku() {
        return configSku;
    }

    /**
     * Returns the live set, not a copy.
     */
    public Set<SimpleSku> getSimpleSkus() {
        return simpleSkus;
    }

    /* package */void add(final SimpleSku simpleSku) {
        simpleSkus.add(simpleSku);
    }

    public Iterable<? extends Sku> getLeafs() {
        // The leafs are the simples, or the ConfigSku itself when no simple has been added.
        return simpleSkus.isEmpty() ? Lists.newArrayList(configSku) : simpleSkus;
    }
}
