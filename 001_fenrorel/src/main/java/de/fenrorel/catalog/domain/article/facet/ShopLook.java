/*
 * Versioned record that ties one config SKU to a shop frontend type and the list of SKUs shown for
 * it. Its fields are mapped to the database by the type mapper and to XML through the getter
 * annotations. The config SKU also serves as the shard key, so a look whose config SKU was never
 * set yields a null shard key.
 */
package de.fenrorel.catalog.domain.article.facet;

import de.fenrorel.catalog.domain.article.Versioned;
import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.domain.ShopFrontendType;
import de.fenrorel.sprocwrapper.sharding.ShardedObject;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

import org.hibernate.validator.constraints.NotEmpty;

@DatabaseType(inheritance = true)
@XmlType
public class ShopLook extends Versioned implements ShardedObject {

    @DatabaseField
    private ConfigSku configSku;

    @DatabaseField
    private ShopFrontendType shopFrontendType;

    @DatabaseField
    private List<Sku> skus;

    @XmlElement(name = "configSku", required = true)
    public ConfigSku getConfigSku() {
        return configSku;
    }

    public void setConfigSku(final ConfigSku configSku) {
        this.configSku = configSku;
    }

    @XmlElement(name = "shopFrontedType", required = true)
    public ShopFrontendType getShopFrontendType() {
        return shopFrontendType;
    }

    public void setShopFrontendType(final ShopFrontendType shopFrontendType) {
        this.shopFrontendType = shopFrontendType;
    }


    /**
     * NotEmpty makes bean validation reject both a null and an empty list; in XML each entry is
     * written as a sku element inside a skus wrapper.
     */
    @XmlElement(name = "sku")
    @XmlElementWrapper(name = "skus")
    @NotEmpty
    public List<Sku> getSkus() {
        return skus;
    }

    public void setSkus(final List<Sku> skus) {
        this.skus = skus;
    }

    /**
     * Returns the configSku field itself rather than a derived value, so the shard follows
     * whatever setConfigSku stored last.
     */
    @Override
    public Object getShardKey() {
        return this.configSku;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SalesConfigShopLook{");
        sb.append("configSku=").append(configSku);
        sb.append(", shopFrontendType=").append(shopFrontendType);
        sb.append(", skus=").append(skus);
        sb.append('}');
        return sb.toString();
    }
}
