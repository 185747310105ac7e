/*
 * Base for facets at simple SKU level, the leaf of the model, config and simple tree. Each facet
 * holds its simple SKU, a link up to its config facet and a container link. All three child
 * operations throw IllegalStateException because a simple has nothing below it. The simple SKU is
 * the shard key. getProxy wraps the facet through ProxyUtils with an ArticleFacetProxy.
 */
package de.fenrorel.catalog.domain.article;

import de.fenrorel.catalog.domain.article.facet.AccountingSimple;
import de.fenrorel.catalog.domain.article.facet.ArticleSimple;
import de.fenrorel.catalog.domain.article.facet.LogisticsSimple;
import de.fenrorel.catalog.domain.article.facet.MultimediaSimple;
import de.fenrorel.catalog.domain.article.facet.ProductionSimple;
import de.fenrorel.catalog.domain.article.facet.SalesSimple;
import de.fenrorel.catalog.domain.article.facet.SupplierContainerSimple;
import de.fenrorel.catalog.domain.article.facet.SupplierSimple;
import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.catalog.domain.sku.transformer.ws.SimpleSkuAdapter;
import de.fenrorel.catalog.proxy.ProxyUtils;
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
 * Encapsulate all attributes which are configured on simpleSku level.
 *
 * @param  <ModelFacetType>   Type of grandparent facet: ModelFacet
 * @param  <ConfigFacetType>  Type of parent facet: ConfigFacet
 * @param  <SimpleFacetType>  Type of facet itself
 * @param <FacetContainerType>  Type of article facet should belong to
 */
@XmlSeeAlso({
    // Naming the concrete simple facets here lets JAXB know them when only this abstract type is
    // handed to the binding context.
    ArticleSimple.class,
    AccountingSimple.class,
    LogisticsSimple.class,
    ProductionSimple.class,
    SalesSimple.class,
    SupplierContainerSimple.class,
    SupplierSimple.class,
    MultimediaSimple.class
})
public abstract class SimpleFacet<ModelFacetType extends ModelFacet, ConfigFacetType extends ConfigFacet<ModelFacetType,
        ConfigFacetType, ?, ?>,
        SimpleFacetType extends SimpleFacet, FacetContainerType extends FacetContainer> extends Versioned
    implements ShardedObject,
        ArticleFacet<SimpleSku, SimpleSku, ConfigFacet, SimpleFacetType, FacetContainerType> {

    public SimpleFacet() { }

    @DatabaseField private SimpleSku simpleSku;

    // Excluded from XML. After unmarshalling the parent stays null until setParent is called, so
    // getParent returns null until then.
    @XmlTransient private ConfigFacetType configFacet;

    private FacetContainerType baseFacet;

    @Override
    @NotNull(groups = {UpdateChecks.class, FacetChecks.class})
    @XmlJavaTypeAdapter(SimpleSkuAdapter.class)
    @XmlElement(name = "sku")
    public SimpleSku getSku() {
        return simpleSku;
    }

    public void setSku(final SimpleSku sku) {
        this.simpleSku = sku;
    }

    @Override
    @XmlTransient
    public ConfigFacetType getParent() {
        return configFacet;
    }

    public void setParent(final ConfigFacetType configFacet) {
        this.configFacet = configFacet;
    }

    @Override
    public SimpleFacetType getChildBySku(final SimpleSku simpleSku) {
        // Any search for children has to stop at this level. ModelFacet.getAllSimpleFacets reads
        // the children of config facets and never calls these methods on a simple facet.
        throw new IllegalStateException("Simple is a lowest level object and does not have children.");
    }

    @XmlTransient
    @Override
    public List<SimpleFacetType> getChildren() {
        // This throws rather than returning an empty list, so generic code that walks any facet's
        // children must check the level first.
        throw new IllegalStateException("Simple is a lowest level object and does not have children.");
    }

    @Override
    public void setChildren(List<SimpleFacetType> children){
        throw new IllegalStateException("Simple is a lowest level object and does not have children.");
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

    public Object getShardKey() {
        // The shard key is the simple SKU, which is null until setSku has been called.
        return simpleSku;
    }

    public SimpleFacetType getProxy() {
        // The cast is unchecked. It holds only if the proxy ProxyUtils returns is an instance of
        // the subclass that SimpleFacetType names.
        return (SimpleFacetType) ProxyUtils.createProxy(this, new ArticleFacetProxy());
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SimpleFacet");
        sb.append("{simpleSku=").append(simpleSku);
        // This prints the parent config facet, and that in turn prints its model facet's SKU. The
        // result reads SimpleFacet{simpleSku=…, configFacet=ConfigFacet{configSku=…,
        // modelFacet=ModelFacet{modelSku=…}}}.
        sb.append(", configFacet=").append(configFacet);
        sb.append('}');
        return sb.toString();
    }
}
