/*
 * Builds a three-level tree of model, config and simple from a flat set of Skus, and lets callers
 * list every node or only the leafs. add sends each Sku to the ModelSkuTree for sku.getModelSku()
 * and creates that subtree on first use; the subtree places configs and simples further down. All
 * levels use HashSets, so duplicates collapse and iteration order is not defined.
 */
package de.fenrorel.catalog.domain.sku.tree;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import de.fenrorel.catalog.domain.article.migration.ConfigSkuHierarchy;
import de.fenrorel.catalog.domain.sku.ModelSku;
import de.fenrorel.catalog.domain.sku.Sku;

import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotNull;

import org.springframework.util.CollectionUtils;

public class SkuTree {

    private static final Function<ModelSkuTree, ModelSku> TREE_TO_MODEL_SKU = new Function<ModelSkuTree, ModelSku>() {
        @Override
        @NotNull
        public ModelSku apply(@NotNull final ModelSkuTree input) {
            Preconditions.checkNotNull(input);
            return input.getModelSku();
        }
    };

    /**
     * Turns a ConfigSkuHierarchy into its simples for the list constructor; a null entry fails
     * with a message.
     */
    private static final Function<ConfigSkuHierarchy, Iterable<? extends Sku>> CONFIG_SKU_HIERARCHY_TO_SIMPLE_LIST =
            new Function<ConfigSkuHierarchy, Iterable<? extends Sku>>() {
                @Override
                public Iterable<? extends Sku> apply(final ConfigSkuHierarchy input) {
                    Preconditions.checkNotNull(input, "ConfigSkuHierarchy cannot be null");

                    return input.getSimples();
                }
            };

    private final Set<ModelSkuTree> modelSkuTrees = Sets.newHashSet();

    public SkuTree() {
    }

    public SkuTree(final Sku sku) {
        add(sku);
    }

    public SkuTree(final Iterable<? extends Sku> skus) {
        addAll(skus);
    }

    /**
     * Only the simples of each hierarchy are added; their model and config levels come from the
     * simples themselves through add.
     */
    public SkuTree(final List<ConfigSkuHierarchy> createdSkuHierarchy) {
        addAll(Iterables.concat(Iterables.transform(createdSkuHierarchy, CONFIG_SKU_HIERARCHY_TO_SIMPLE_LIST)));
    }

    public Set<ModelSku> getModelSkus() {
        return Sets.newHashSet(Iterables.transform(modelSkuTrees, TREE_TO_MODEL_SKU));
    }

    /**
     * Lists every node for each model: first the ModelSku, then for each config the ConfigSku
     * followed by its simples.
     */
    public Iterable<Sku> getAll() {
        Iterable<Sku> ret = Lists.newLinkedList();

        for (final ModelSkuTree modelSkuTree : getModelSkuTrees()) {
            ret = Iterables.concat(ret, Lists.newArrayList(modelSkuTree.getModelSku()));

            for (final ConfigSkuTree configSkuTree : modelSkuTree.getConfigSkuTrees()) {
                ret = Iterables.concat(ret,
                        Lists.newArrayList(configSkuTree.getConfigSku()),
                        configSkuTree.getSimpleSkus());
            }
        }
        return ret;
    }

    /**
     * Gathers each model's leafs: a model without configs adds itself, and a config without
     * simples adds itself.
     */
    public Iterable<Sku> getLeafs() {
        Iterable<Sku> ret = Lists.newLinkedList();

        for (final ModelSkuTree modelSkuTree : getModelSkuTrees()) {
            ret = Iterables.concat(ret, modelSkuTree.getLeafs());
        }
        return ret;
    }

    public Set<ModelSkuTree> getModelSkuTrees() {
        return modelSkuTrees;
    }

    /**
     * For a tree expected to hold one model: returns that model, null when the tree is empty, and
     * throws IllegalArgumentException when it holds more than one.
     */
    public ModelSkuTree getModelSkuTree() {
        Preconditions.checkArgument(modelSkuTrees.size() <= 1, "more than one ModelSku available {0}",
                modelSkuTrees.size());
        return CollectionUtils.isEmpty(modelSkuTrees) ? null : modelSkuTrees.iterator().next();
    }

    public SkuTree add(final Sku sku) {
        // The top level is keyed by sku.getModelSku(); a ModelSku only finds or creates its
        // subtree and is not passed further down.
        ModelSkuTree modelSkuTree = getModelSkuTree(sku.getModelSku());
        if (modelSkuTree == null) {
            modelSkuTree = new ModelSkuTree(sku.getModelSku());
            modelSkuTrees.add(modelSkuTree);
        }

        if (!(sku instanceof ModelSku)) {
            modelSkuTree.add(sku);
        }

        return this;
    }

    public SkuTree addAll(final Iterable<? extends Sku> skus) {
        for (final Sku sku : skus) {
            add(sku);
        }

        return this;
    }

    /* package */ModelSkuTree getModelSkuTree(final ModelSku modelSku) {
        // Linear search by equals; returns null when the model is not present yet.
        for (final ModelSkuTree modelSkuTree : modelSkuTrees) {
            if (modelSkuTree.getModelSku().equals(modelSku)) {
                return modelSkuTree;
            }
        }
        return null;
    }

    public boolean contains(final Sku sku) {
        // Compares against every node returned by getAll, so a match at any level counts, and the
        // cost grows with tree size.
        return Iterables.contains(getAll(), sku);
    }
}
