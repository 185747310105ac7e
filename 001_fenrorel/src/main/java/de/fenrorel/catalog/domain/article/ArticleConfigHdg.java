package de.fenrorel.catalog.domain.article;

import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The homogeneous demand group (HDG) of an article config, as the HDG CSV import sets it and the
 * pricing service reads it.
 */
@DatabaseType
@XmlType(propOrder = { "configSku", "homogeneousDemandGroupName" })
public class ArticleConfigHdg {

    @DatabaseField
    private ConfigSku configSku;

    @DatabaseField
    private String homogeneousDemandGroupName;

    @NotNull
    @XmlElement(name = "configSku", required = true)
    public ConfigSku getConfigSku() {
        return configSku;
    }

    public void setConfigSku(final ConfigSku configSku) {
        this.configSku = configSku;
    }

    // Null when the config belongs to no group.
    @XmlElement(name = "homogeneousDemandGroupName")
    public String getHomogeneousDemandGroupName() {
        return homogeneousDemandGroupName;
    }

    public void setHomogeneousDemandGroupName(final String homogeneousDemandGroupName) {
        this.homogeneousDemandGroupName = homogeneousDemandGroupName;
    }

    @Override
    public String toString() {
        return "ArticleConfigHdg{configSku=" + configSku + ", homogeneousDemandGroupName="
                + homogeneousDemandGroupName + '}';
    }
}
