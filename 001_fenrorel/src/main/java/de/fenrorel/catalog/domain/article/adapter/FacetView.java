package de.fenrorel.catalog.domain.article.adapter;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import de.fenrorel.catalog.domain.article.ConfigFacet;
import de.fenrorel.catalog.domain.article.FacetContainer;
import de.fenrorel.catalog.domain.article.ModelFacet;
import de.fenrorel.catalog.domain.article.SimpleFacet;
import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.article.facet.ArticleModel;
import de.fenrorel.catalog.domain.article.facet.ArticleSimple;
import de.fenrorel.catalog.domain.article.facet.SupplierConfig;
import de.fenrorel.catalog.domain.article.facet.SupplierContainerConfig;
import de.fenrorel.catalog.domain.article.facet.SupplierContainerModel;
import de.fenrorel.catalog.domain.article.facet.SupplierContainerSimple;
import de.fenrorel.catalog.domain.article.facet.SupplierModel;
import de.fenrorel.catalog.domain.article.facet.SupplierSimple;

import java.util.List;
import java.util.Set;

/**
 * Converts between the whole-model view and single-config or single-simple views, and rebuilds the
 * parent, facet, supplier and base-facet links. Every method mutates the objects passed in.
 */
public class FacetView {

    /**
     * Finds the ConfigFacet in the given model (here, for example, an ArticleConfig),
     * checks the model, sets the ConfigFacet's parent and clears the ModelFacet's children
     *
     * @param model ModelFacet with an ArticleConfig
     *
     * @return ConfigFacet
     */
    public static <T extends ConfigFacet> T getConfig(final ModelFacet model) {
        Preconditions.checkNotNull(model, "model cannot be null");
        Preconditions.checkNotNull(model.getChildren(), "must must have children");
        // The returned config stands in for the whole model, so a second child would be lost
        // silently.
        Preconditions.checkArgument(model.getChildren().size() == 1, "model must have only one child");

        // This must run before the children are detached, because every linking step walks
        // model.getChildren().
        setLinks(model);

        ConfigFacet config = (ConfigFacet) model.getChildren().iterator().next();
        // Only the downward reference is cut. The config keeps its parent, which lets
        // getModel(config) reassemble the model later.
        model.setChildren(null);
        config.setParent(model);

        return (T) config;
    }

    /**
     * Finds the SimpleFacet in the given model (here, for example, an ArticleSimple),
     * checks it for null, sets the SimpleFacet's parent and clears the ConfigFacet's children
     * @param model ModelFacet with an ArticleSimple
     * @return SimpleFacet
     */
    public static <T extends SimpleFacet> T getSimple(final ModelFacet model) {
        // getConfig has already validated and linked the model, so only the config level is
        // checked here.
        ConfigFacet config = getConfig(model);

        Preconditions.checkNotNull(config, "config cannot be null");

        Preconditions.checkNotNull(config.getChildren(), "config must have children");
        Preconditions.checkArgument(config.getChildren().size() == 1, "config must have only one child");

        SimpleFacet simple = (SimpleFacet) config.getChildren().iterator().next();
        // Same detach pattern as getConfig: the simple keeps its parent, and the config loses its
        // child list.
        config.setChildren(null);
        simple.setParent(config);

        return (T) simple;
    }

    /**
     * Takes the ConfigFacet's parent model and sets this ConfigFacet as its only child.
     * Calls setLinks(), which sets the facets and parent fields in this model's child facets.
     * @param config ConfigFacet
     * @return ModelFacet
     */
    public static <T extends ModelFacet> T getModel(final ConfigFacet config) {
        Preconditions.checkNotNull(config, "config cannot be null");
        Preconditions.checkNotNull(config.getParent(), "config must have a parent");

        ModelFacet model = config.getParent();
        // Any sibling configs previously held by the parent are replaced. The model ends up with
        // exactly this one config in a new mutable list.
        model.setChildren(Lists.newArrayList(config));

        return setLinks(model);
    }

    /**
     * Sets the given SimpleFacet as the only child of its parent ConfigFacet,
     * then builds the model through getModel(ConfigFacet) and runs setLinks() on it
     * @param simple SimpleFacet
     * @return ModelFacet
     */
    public static <T extends ModelFacet> T getModel(final SimpleFacet simple) {
        Preconditions.checkNotNull(simple, "simple cannot be null");
        Preconditions.checkNotNull(simple.getParent(), "simple must have a parent");

        ConfigFacet config = simple.getParent();
        // Replaces the config's children with just this simple, then builds the chain upward
        // through the config.
        config.setChildren(Lists.newArrayList(simple));

        ModelFacet model = getModel(config);

        return setLinks(model);
    }

    /**
     * Sets the suppliers and all links between the model's facets
     * @param model ModelFacet
     * @return the given model
     */
    public static <T extends ModelFacet> T setLinks(final ModelFacet model) {
        // Suppliers are built first. Base-facet links come last because they read the facet lists
        // that setFacetsLinks creates when they are null.
        setSuppliers(model);
        setFacetsLinks(model);
        setParentsLinks(model);
        setBaseFacetLinks(model);

        return (T) model;
    }

    /**
     * For an ArticleModel, takes its SupplierContainerModel facet.
     * For the SupplierContainerModel, builds for every collected supplier code the chain
     * SupplierModel / SupplierConfig / SupplierSimple
     * @param model ModelFacet
     */
    private static void setSuppliers(final ModelFacet model) {
        // If the model has no supplier container facet, null is passed on and neither instanceof
        // branch matches, so nothing changes.
        if (model instanceof ArticleModel) {
            SupplierContainerModel supplierContainerModel = ((ArticleModel) model)
                    .getFacet(SupplierContainerModel.class);

            setSuppliers(supplierContainerModel);
        } else if (model instanceof SupplierContainerModel) {

            List<SupplierModel> supplierModels = Lists.newArrayList();
            // This is the union of codes from all three levels. A code seen only on one simple
            // still gets a full SupplierModel, SupplierConfig and SupplierSimple chain.
            Set<String> codes = collectSupplierCodes((SupplierContainerModel) model);

            for (String code : codes) {
                // SupplierModel
                SupplierModel supplierModel = ((SupplierContainerModel) model).getSupplierByCode(code);

                // If no supplierModel with this supplierCode is found, create it and set the supplier code
                if (supplierModel == null) {
                    supplierModel = new SupplierModel();
                    // A new supplier model takes the container's sku.
                    supplierModel.setSku(model.getSku());
                    supplierModel.setSupplierCode(code);
                }
                supplierModels.add(supplierModel);

                List<SupplierConfig> supplierConfigs = Lists.newArrayList();
                // If the container has no configs, an existing supplier model keeps its current
                // children, because setChildren below is only reached inside this branch.
                if (model.getChildren() != null) {
                    for (SupplierContainerConfig containerConfig : ((SupplierContainerModel) model).getChildren()) {

                        // SupplierConfig
                        SupplierConfig supplierConfig = containerConfig.getSupplierByCode(code);
                        // The fallback reuses a config that this supplier already has for the same
                        // sku, so previously built chains survive.
                        if (supplierConfig == null && supplierModel.getChildren() != null) {
                            supplierConfig = supplierModel.getChildBySku(containerConfig.getSku());
                        }

                        // If no supplierConfig with this supplierCode is found, create it and set the SKU and supplier code
                        if (supplierConfig == null) {
                            supplierConfig = new SupplierConfig();
                            supplierConfig.setSku(containerConfig.getSku());
                            supplierConfig.setSupplierCode(code);
                        }
                        supplierConfigs.add(supplierConfig);

                        List<SupplierSimple> supplierSimples = Lists.newArrayList();
                        // If the container config has no simples, the supplier config keeps its
                        // previous children.
                        if (containerConfig.getChildren() != null) {
                            for (SupplierContainerSimple containerSimple : containerConfig.getChildren()) {

                                // SupplierSimple
                                SupplierSimple supplierSimple = containerSimple.getSupplierByCode(supplierConfig.getSupplierCode());
                                if (supplierSimple == null && supplierConfig.getChildren() != null) {
                                    supplierSimple = supplierConfig.getChildBySku(containerSimple.getSku());
                                }
                                // If no supplierSimple with this supplierCode is found, create it and set the SKU and supplier code
                                if (supplierSimple == null) {
                                    supplierSimple = new SupplierSimple();
                                    supplierSimple.setSku(containerSimple.getSku());
                                    supplierSimple.setSupplierCode(code);
                                }
                                supplierSimples.add(supplierSimple);

                            } // SupplierSimple

                            supplierConfig.setChildren(supplierSimples);
                        }

                    } // SupplierConfig

                    supplierModel.setChildren(supplierConfigs);

                } // SupplierModel

            }
            ((SupplierContainerModel) model).setSuppliers(supplierModels);
        }
    }

    /**
     * Returns an empty set for a null container. Null codes are skipped and duplicate codes
     * collapse.
     */
    private static Set<String> collectSupplierCodes(final SupplierContainerModel containerModel) {
        Set<String> codes = Sets.newHashSet();

        if (containerModel == null) {
            return codes;
        }

        if (containerModel.getSuppliers() != null) {
            for (SupplierModel model : containerModel.getSuppliers()) {
                if (model.getSupplierCode() != null) {
                    codes.add(model.getSupplierCode());
                }
            }
        }

        if (containerModel.getChildren() != null) {
            for (SupplierContainerConfig containerConfig : containerModel.getChildren()) {

                if (containerConfig.getSuppliers() != null) {
                    for (SupplierConfig config : containerConfig.getSuppliers()) {
                        if (config.getSupplierCode() != null) {
                            codes.add(config.getSupplierCode());
                        }
                    }
                }

                if (containerConfig.getChildren() != null) {
                    for (SupplierContainerSimple containerSimple : containerConfig.getChildren()) {

                        if (containerSimple.getSuppliers() != null) {
                            for (SupplierSimple simple : containerSimple.getSuppliers()) {
                                if (simple.getSupplierCode() != null) {
                                    codes.add(simple.getSupplierCode());
                                }
                            }
                        }
                    }
                }
            }
        }

        return codes;
    }

    /**
     * Clears the facets lists of configs and simples and the suppliers lists of supplier containers
     * @param articleModel ArticleModel
     * @return ModelFacet
     */
    public static <T extends ModelFacet> T removeRedundantFacets(final ArticleModel articleModel) {

        // This runs only when the model has configs. Without them, the container-level supplier
        // lists are also left untouched.
        if (articleModel.getChildren() != null) {
            for (ArticleConfig config : articleModel.getChildren()) {
                // These lists are cleared because setFacetsLinks and setSuppliers rebuild them
                // from the model level on read. The replacement is an empty immutable list, not
                // null, so adding to it later throws UnsupportedOperationException.
                config.setFacets(ImmutableList.of());

                if (config.getChildren() != null) {
                    for (ArticleSimple simple : config.getChildren()) {
                        simple.setFacets(ImmutableList.of());
                    }
                }
            }

            SupplierContainerModel supplierContainerModel = articleModel.getFacet(SupplierContainerModel.class);
            if (supplierContainerModel != null && supplierContainerModel.getChildren() != null) {
                for (SupplierContainerConfig containerConfig : supplierContainerModel.getChildren()) {
                    containerConfig.setSuppliers(ImmutableList.of());

                    if (containerConfig.getChildren() != null) {
                        for (SupplierContainerSimple containerSimple : containerConfig.getChildren()) {
                            containerSimple.setSuppliers(ImmutableList.of());
                        }
                    }
                }
            }
        }

        return (T) articleModel;
    }

    /**
     * Sets the current model as the parent of its child configs, and each config as the parent of its simples.
     * If the current model is a facet container (FacetContainer), repeats this recursively
     * for each of its facets.
     * @param model ModelFacet
     */
    private static void setParentsLinks(final ModelFacet model) {
        if (model.getChildren() != null) {
            for (ConfigFacet config : (List<ConfigFacet>) model.getChildren()) {
                config.setParent(model);

                if (config.getChildren() != null) {
                    for (SimpleFacet simple : (List<SimpleFacet>) config.getChildren()) {
                        simple.setParent(config);
                    }
                }
            }
        }

        // Recurses so that the configs and simples of each facet, and of nested facets, point to
        // their own parents.
        if (model instanceof FacetContainer) {
            List<ModelFacet> facets = ((FacetContainer) model).getFacets();
            if (facets != null) {
                for (ModelFacet modelFacet : facets) {
                    setParentsLinks(modelFacet);
                }
            }
        }
    }

    /**
     * If the current model is a facet container (FacetContainer), creates an empty facets list
     * where needed, then calls setConfigFacetLinks() for each child config
     * and setSimpleFacetLinks() for each of its simples
     * @param model ModelFacet
     */
    private static void setFacetsLinks(final ModelFacet model) {
        if (model instanceof FacetContainer) {
            FacetContainer<ModelFacet> container = (FacetContainer) model;

            // Guarantees a non-null list, which setConfigFacetLinks and setSimpleFacetLinks
            // iterate without checking.
            if (container.getFacets() == null) {
                container.setFacets(Lists.newArrayList());
            }

            List<ModelFacet> facets = container.getFacets();
            if (model.getChildren() != null) {
                for (ConfigFacet config : (List<ConfigFacet>) model.getChildren()) {

                    setConfigFacetLinks(config, facets);

                    if (config.getChildren() != null) {
                        for (SimpleFacet simple : (List<SimpleFacet>) config.getChildren()) {

                            setSimpleFacetLinks(simple, facets);
                        }
                    }
                }
            }
        }
    }

    /**
     * If the config is a facet container (FacetContainer),
     * collects the configs with the same SKU from the model's facets, sets their model as their parent
     * and keeps them as the config's facets. Calls setFacetsLinks() for each facet of the model.
     * @param config ConfigFacet
     * @param facets list of ModelFacet
     */
    private static void setConfigFacetLinks(final ConfigFacet config, final List<ModelFacet> facets) {
        if (config instanceof FacetContainer) {
            List<ConfigFacet> configFacets = Lists.newArrayList();
            for (ModelFacet modelFacet : facets) {
                List<ConfigFacet> configFacetsFromModel = modelFacet.getChildren();

                if (configFacetsFromModel != null) {
                    for (ConfigFacet configFacet : configFacetsFromModel) {

                        // Matching is by sku, and every facet config must have one, otherwise this
                        // throws NullPointerException. For example, a config with sku X collects
                        // the child with sku X from each facet model.
                        if (configFacet.getSku().equals(config.getSku())) {
                            configFacet.setParent(modelFacet);

                            configFacets.add(configFacet);
                        }
                    }
                }

                // Relinks each facet's own nested facets. This runs once per outer config, so a
                // facet is relinked as many times as the model has configs.
                setFacetsLinks(modelFacet);
            }
            ((FacetContainer) config).setFacets(configFacets);
        }
    }

    /**
     * If the simple is a facet container (FacetContainer),
     * collects the simples with the same SKU from the configs of the model's facets, sets their config
     * as their parent and keeps them as the simple's facets.
     * @param simple SimpleFacet
     * @param facets list of ModelFacet
     */
    private static void setSimpleFacetLinks(final SimpleFacet simple, final List<ModelFacet> facets) {
        if (simple instanceof FacetContainer) {
            List<SimpleFacet> simpleFacets = Lists.newArrayList();
            for (ModelFacet modelFacet : facets) {
                List<ConfigFacet> configFacets = modelFacet.getChildren();

                if (configFacets != null) {
                    for (ConfigFacet configFacet : configFacets) {
                        List<SimpleFacet> simpleFacetsFromConfig = configFacet.getChildren();

                        if (simpleFacetsFromConfig != null) {
                            for (SimpleFacet simpleFacet : simpleFacetsFromConfig) {

                                // Searches only two levels below each facet model, and every facet
                                // simple must have a sku.
                                if (simpleFacet.getSku().equals(simple.getSku())) {
                                    simpleFacet.setParent(configFacet);

                                    simpleFacets.add(simpleFacet);
                                }
                            }
                        }
                    }
                }
            }

            ((FacetContainer) simple).setFacets(simpleFacets);
        }
    }

    /**
     * Each facet model points to its container. Each of its configs points to the container's
     * config with the same sku, or to null when the sku is null or has no match.
     */
    private static void setBaseFacetLinks(final ModelFacet model) {
        if (model instanceof FacetContainer) {

            FacetContainer<ModelFacet> container = (FacetContainer) model;

            if (container.getFacets() != null) {

                for (ModelFacet modelFacet : container.getFacets()) {
                    // link to the model's base facet
                    modelFacet.setBaseFacet(container);

                    if (modelFacet.getChildren() != null) {
                        for (ConfigFacet configFacet : (List<ConfigFacet>) modelFacet.getChildren()) {

                            ConfigFacet configBaseFacet = null;
                            if (configFacet.getSku() != null) {

                                // find the matching base facet of the config
                                configBaseFacet = model.getChildBySku(configFacet.getSku());
                                // When no base config matches, the simples under this facet config
                                // keep their previous base facet.
                                if (configBaseFacet != null && configFacet.getChildren() != null) {

                                    for (SimpleFacet simpleFacet : (List<SimpleFacet>) configFacet.getChildren()) {

                                        // find the matching base facet of the simple
                                        simpleFacet.setBaseFacet((FacetContainer) configBaseFacet.getChildBySku(simpleFacet.getSku()));
                                    }
                                }
                            }
                            // link to the base facet
                            configFacet.setBaseFacet((FacetContainer) configBaseFacet);
                        }
                    }

                    // In the recursion the facet model becomes the base for its own nested facets,
                    // whose configs are then matched against this facet's children.
                    setBaseFacetLinks(modelFacet);
                }
            }
        }
    }

}
