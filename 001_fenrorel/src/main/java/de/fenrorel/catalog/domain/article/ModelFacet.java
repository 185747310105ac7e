/*
 * Base for facets at model SKU level, the top of the model, config and simple tree. Each facet
 * holds its model SKU and a container link. Asking for its parent throws. Its config children come
 * from getChildren, which subclasses supply. getChildBySku finds one child by config SKU, and
 * getAllSimpleFacets flattens the grandchildren. The model SKU is also the shard key.
 */
package de.fenrorel.catalog.domain.article;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import de.fenrorel.catalog.domain.article.facet.AccountingModel;
import de.fenrorel.catalog.domain.article.facet.ArticleModel;
import de.fenrorel.catalog.domain.article.facet.LogisticsModel;
import de.fenrorel.catalog.domain.article.facet.MultimediaModel;
import de.fenrorel.catalog.domain.article.facet.ProductionModel;
import de.fenrorel.catalog.domain.article.facet.SalesModel;
import de.fenrorel.catalog.domain.article.facet.SupplierContainerModel;
import de.fenrorel.catalog.domain.article.facet.SupplierModel;
import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.ModelSku;
import de.fenrorel.catalog.domain.sku.transformer.ws.ModelSkuAdapter;
import de.fenrorel.catalog.validation.groups.FacetChecks;
import de.fenrorel.catalog.validation.groups.UpdateChecks;
import de.fenrorel.sprocwrapper.sharding.ShardedObject;
import de.fenrorel.typemapper.annotations.DatabaseField;

import java.util.List;

import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Encapsulate all attributes which are configured on modelSku level.
 *
 * @param  <ModelFacetType>   Type of facet itself
 * @param  <ConfigFacetType>  Type of children facets: ConfigFacet
 * @param  <SimpleFacetType>  Type of grandchildren facets: SimpleFacet
 * @param  <FacetContainerType>  Type of base facet: Article
 */
@XmlSeeAlso({
    // Naming the concrete model facets here lets JAXB know them when only this abstract type is
    // handed to the binding context.
    ArticleModel.class,
    AccountingModel.class,
    LogisticsModel.class,
    ProductionModel.class,
    SalesModel.class,
    SupplierContainerModel.class,
    SupplierModel.class,
    MultimediaModel.class
})
public abstract class ModelFacet<ModelFacetType extends ModelFacet, ConfigFacetType extends ConfigFacet<ModelFacetType,
        ConfigFacetType, SimpleFacetType, ?>,
        SimpleFacetType extends SimpleFacet, FacetContainerType extends FacetContainer> extends Versioned
    implements ShardedObject, ArticleFacet<ModelSku, ConfigSku, ModelFacetType, ConfigFacetType, FacetContainerType> {

    public ModelFacet() { }

    @DatabaseField private ModelSku modelSku;

    private FacetContainerType baseFacet;

    @XmlTransient
    @Override
    public ModelFacetType getParent() {
        // A model has no parent level, so any code that walks upward has to stop at a model facet
        // rather than call this.
        throw new IllegalStateException("Model is a top level object and does not have parent.");
    }

    @Override
    public ConfigFacetType getChildBySku(final ConfigSku configSku) {
        // A null argument fails here with a NullPointerException. The equals call on the argument
        // means a config child whose SKU is null is skipped. The first match is returned, or null
        // when nothing matches.
        Preconditions.checkNotNull(configSku);

        for (ConfigFacetType child : getChildren()) {
            if (configSku.equals(child.getSku())) {
                return child;
            }
        }

        return null;
    }

    /**
     * Gets all simple facets within this model.
     */
    @XmlTransient
    public List<SimpleFacetType> getAllSimpleFacets() {
        // A new list is built on every call, so changing it does not affect the facets. For two
        // configs holding 2 and 3 simples, the result is 5 entries: the first config's simples
        // come first, each config in getChildren order. With no configs the list is empty.
        List<SimpleFacetType> simpleFacets = Lists.newArrayList();

        for (ConfigFacetType configFacet : getChildren()) {
            for (SimpleFacetType simpleFacet : configFacet.getChildren()) {
                simpleFacets.add(simpleFacet);
            }
        }

        return simpleFacets;
    }

    @NotNull(groups = {UpdateChecks.class, FacetChecks.class})
    @XmlJavaTypeAdapter(ModelSkuAdapter.class)
    @XmlElement(name = "sku")
    @Override
    public ModelSku getSku() {
        return modelSku;
    }

    public void setSku(final ModelSku sku) {
        this.modelSku = sku;
    }

    @Override
    @XmlTransient
    public FacetContainerType getBaseFacet() {
        return baseFacet;
    }

    @Override
    public void setBaseFacet(final FacetContainerType baseFacet) {
        this.baseFacet = baseFacet;
    }

    // Sharding uses the model SKU, so it is null until setSku has been called.
    public Object getShardKey() {
        return modelSku;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ModelFacet");
        // Only the SKU is printed, not the children. This keeps nested toString calls from config
        // and simple facets finite.
        sb.append("{modelSku=").append(modelSku);
        sb.append('}');
        return sb.toString();
    }
}
