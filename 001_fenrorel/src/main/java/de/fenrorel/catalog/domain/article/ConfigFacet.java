/*
 * Base for facets tied to one config SKU, the middle level of a model, config and simple tree of
 * facets. Each facet holds its config SKU, a link up to its model facet and a link to the
 * container it belongs to. Its children come from getChildren, which subclasses supply, and
 * getChildBySku searches them by simple SKU. The config SKU also serves as the shard key. getProxy
 * wraps the facet through ProxyUtils with an ArticleFacetProxy.
 */
package de.fenrorel.catalog.domain.article;

import com.google.common.base.Preconditions;

import de.fenrorel.catalog.domain.article.facet.AccountingConfig;
import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.article.facet.LogisticsConfig;
import de.fenrorel.catalog.domain.article.facet.MultimediaConfig;
import de.fenrorel.catalog.domain.article.facet.ProductionConfig;
import de.fenrorel.catalog.domain.article.facet.SalesConfig;
import de.fenrorel.catalog.domain.article.facet.SupplierConfig;
import de.fenrorel.catalog.domain.article.facet.SupplierContainerConfig;
import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.catalog.domain.sku.transformer.ws.ConfigSkuAdapter;
import de.fenrorel.catalog.proxy.ProxyUtils;
import de.fenrorel.catalog.validation.groups.FacetChecks;
import de.fenrorel.catalog.validation.groups.UpdateChecks;
import de.fenrorel.sprocwrapper.sharding.ShardedObject;
import de.fenrorel.typemapper.annotations.DatabaseField;

import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Encapsulate all attributes which are configured on configSku level.
 *
 * @param  <ModelFacetType>   Type of parent facet: ModelFacet.
 * @param  <ConfigFacetType>  Type of facet itself.
 * @param  <SimpleFacetType>  Type of children facets: SimpleFacet.
 * @param  <FacetContainerType>  Type of base facet.
 */
@XmlSeeAlso({
    // Naming the concrete config facets here lets JAXB know them when only this abstract type is
    // handed to the binding context.
    ArticleConfig.class,
    AccountingConfig.class,
    LogisticsConfig.class,
    ProductionConfig.class,
    SalesConfig.class,
    SupplierContainerConfig.class,
    SupplierConfig.class,
    MultimediaConfig.class
})
public abstract class ConfigFacet<
        ModelFacetType extends ModelFacet,
        ConfigFacetType extends ConfigFacet,
        SimpleFacetType extends SimpleFacet,
        FacetContainerType extends FacetContainer>
    extends Versioned
    implements ShardedObject, ArticleFacet<ConfigSku, SimpleSku, ModelFacetType, SimpleFacetType, FacetContainerType> {

    @DatabaseField private ConfigSku configSku;

    // This field is left out of XML, so after unmarshalling the parent link stays null until
    // setParent is called.
    @XmlTransient private ModelFacetType modelFacet;

    private FacetContainerType baseFacet;

    @Override
    @NotNull(groups = {UpdateChecks.class, FacetChecks.class})
    @XmlJavaTypeAdapter(ConfigSkuAdapter.class)
    @XmlElement(name = "sku")
    public ConfigSku getSku() {
        return configSku;
    }

    public void setSku(final ConfigSku sku) {
        this.configSku = sku;
    }

    @Override
    @XmlTransient
    public ModelFacetType getParent() {
        return modelFacet;
    }

    public void setParent(final ModelFacetType modelFacet) {
        this.modelFacet = modelFacet;
    }

    @Override
    public SimpleFacetType getChildBySku(final SimpleSku simpleSku) {
        // A null argument fails here with a NullPointerException instead of silently matching
        // nothing.
        Preconditions.checkNotNull(simpleSku);

        for (SimpleFacetType child : getChildren()) {
            // Calling equals on the argument rather than on the child means a child whose SKU is
            // null is skipped without throwing. The first match in getChildren order wins, and
            // null is returned when nothing matches.
            if (simpleSku.equals(child.getSku())) {
                return child;
            }
        }

        return null;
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

    // The shard key is the config SKU itself, so it is null until setSku has been called.
    public Object getShardKey() {
        return configSku;
    }

    public ConfigFacetType getProxy() {
        // The cast is unchecked. It holds only if the proxy ProxyUtils returns is an instance of
        // the subclass that ConfigFacetType names.
        return (ConfigFacetType) ProxyUtils.createProxy(this, new ArticleFacetProxy());
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ConfigFacet");
        sb.append("{configSku=").append(configSku);
        // This nests the parent's toString. The ModelFacet version prints only its SKU, so the
        // output does not recurse back into this facet.
        sb.append(", modelFacet=").append(modelFacet);
        sb.append('}');
        return sb.toString();
    }
}
