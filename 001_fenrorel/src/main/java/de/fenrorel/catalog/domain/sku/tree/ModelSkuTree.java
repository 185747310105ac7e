/*
 * Middle level of the SKU tree: one ModelSku with one ConfigSkuTree per ConfigSku below it.
 * SkuTree passes ConfigSkus and SimpleSkus to add, which finds the matching subtree by a linear
 * equals search or creates it, so each ConfigSku gets a single subtree.
 */
package de.fenrorel.catalog.domain.sku.tree;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.ModelSku;
import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.catalog.domain.sku.Sku;

import java.util.Set;

import javax.validation.constraints.NotNull;

public class ModelSkuTree {

    /**
     * getConfigSkus uses this to map subtrees to their ConfigSku; a null subtree fails at once.
     */
    private static final Function<ConfigSkuTree, ConfigSku> TREE_TO_CONFIG_SKU =
            new Function<ConfigSkuTree, ConfigSku>() {
                @Override
                @NotNull
                public ConfigSku apply(@NotNull final ConfigSkuTree input) {
                    Preconditions.checkNotNull(input);
                    return input.getConfigSku();
                }
            };

    private final ModelSku modelSku;

    private final Set<ConfigSkuTree> configSkuTrees = Sets.newHashSet();

    public ModelSkuTree(final ModelSku modelSku) {
        this.modelSku = modelSku;
    }

    public ModelSku getModelSku() {
        return modelSku;
    }

    public Set<ConfigSkuTree> getConfigSkuTrees() {
        return configSkuTrees;
    }

    public Set<ConfigSku> getConfigSkus() {
        // Builds a new set on each call, so changes to that set do not affect the tree.
        return Sets.newHashSet(Iterables.transform(configSkuTrees, TREE_TO_CONFIG_SKU));
    }

    public ConfigSkuTree getConfigSkuTree(final ConfigSku configSku) {
        for (final ConfigSkuTree configSkuTree : configSkuTrees) {
            if (configSkuTree.getConfigSku().equals(configSku)) {
                return configSkuTree;
            }
        }
        return null;
    }

    /* package */ModelSkuTree add(final Sku sku) {
        // A ConfigSku is its own key; every other Sku is cast to SimpleSku, so a ModelSku passed
        // here throws ClassCastException.
        final ConfigSku configSku;
        if (sku instanceof ConfigSku) {
            configSku = (ConfigSku) sku;
        } else {
            configSku = ((SimpleSku) sku).getConfigSku();
        }
        ConfigSkuTree configSkuTree = getConfigSkuTree(configSku);
        if (configSkuTree == null) {
            configSkuTree = new ConfigSkuTree(configSku);
            configSkuTrees.add(configSkuTree);
        }

        // A ConfigSku alone only creates its subtree; a SimpleSku is also stored in it.
        if (sku instanceof SimpleSku) {
            configSkuTree.add((SimpleSku) sku);
        }

        return this;
    }

    public Iterable<? extends Sku> getLeafs() {
        // ret grows as a concatenated view of the subtree leafs. For example, config A with
        // simples a1 and a2 plus config B with no simples gives a1, a2, B in set order.
        Iterable<? extends Sku> ret = Lists.newLinkedList();
        for (final ConfigSkuTree configSkuTree : configSkuTrees) {
            ret = Iterables.concat(ret, configSkuTree.getLeafs());
        }
        // With no ConfigSku at all, the ModelSku itself is the only leaf.
        if(Iterables.isEmpty(ret)) {
            ret = Iterables.concat(ret, Lists.newArrayList(modelSku));
        }
        return ret;
    }

}
