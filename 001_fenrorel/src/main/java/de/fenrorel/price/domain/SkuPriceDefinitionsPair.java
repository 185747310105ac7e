/*
 * Pairs a SKU with its price definitions and an optional explicit SKU type. When the stored type
 * and the SKU's own type disagree, the getter re-parses the SKU into the type's concrete class.
 * equals and hashCode go through those getters, so comparisons see the converted SKU.
 */
package de.fenrorel.price.domain;

import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.ModelSku;
import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.catalog.domain.sku.SkuType;
import de.fenrorel.typemapper.annotations.DatabaseField;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SkuPriceDefinitionsPair {

    @DatabaseField
    private Sku sku;

    @DatabaseField
    private SkuType skuType;

    @DatabaseField
    private List<PriceDefinition> priceDefinitions;


    /**
     * Conversion happens on read and overwrites the field, so the first call changes state; for
     * example, a SKU whose own type is CONFIG, stored with skuType SIMPLE, is replaced by
     * SimpleSku.valueOf of its string form. If either value is null, the SKU is returned
     * unchanged.
     */
    public Sku getSku() {
        if (sku != null && skuType != null && skuType != sku.getType()) {
            switch (skuType) {
                case SIMPLE:
                    sku = SimpleSku.valueOf(sku.asString());
                    break;
                case CONFIG:
                    sku = ConfigSku.valueOf(sku.asString());
                    break;
                case MODEL:
                    sku = ModelSku.valueOf(sku.asString());
                    break;
                // Reached by any SkuType constant other than the three handled, so adding a type
                // requires a new case here.
                default:
                    throw new IllegalArgumentException("Unknown skuType: " + skuType);
            }
        }

        return sku;
    }

    public void setSku(final Sku sku) {
        this.sku = sku;
    }

    public void setSkuType(final SkuType skuType) {
        this.skuType = skuType;
    }

    /**
     * An explicit type wins; otherwise the SKU's own type is used, and null only when both are
     * absent.
     */
    public SkuType getSkuType() {
        return skuType != null ? skuType : sku != null ? sku.getType() : null;
    }


    public List<PriceDefinition> getPriceDefinitions() {
        return priceDefinitions;
    }

    public void setPriceDefinitions(final List<PriceDefinition> priceDefinitions) {
        this.priceDefinitions = priceDefinitions;
    }

    /**
     * Uses the getters rather than the fields, so the hash reflects the converted SKU and derived
     * type, and computing it may rewrite the stored SKU.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((priceDefinitions == null) ? 0 : priceDefinitions.hashCode());
        result = prime * result + ((getSku() == null) ? 0 : getSku().hashCode());
        result = prime * result + ((getSkuType() == null) ? 0 : getSkuType().hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        SkuPriceDefinitionsPair other = (SkuPriceDefinitionsPair) obj;
        if (priceDefinitions == null) {
            if (other.priceDefinitions != null) {
                return false;
            }
        } else if (!priceDefinitions.equals(other.priceDefinitions)) {
            return false;
        }
        if (getSku() == null) {
            if (other.getSku() != null) {
                return false;
            }
        } else if (!getSku().equals(other.getSku())) {
            return false;
        }
        // SkuType is compared with != since enum constants are singletons, which also covers both
        // being null.
        if (getSkuType() != other.getSkuType()) {
            return false;
        }
        return true;
    }

    /**
     * Prints the raw fields rather than the getters, so it neither converts the SKU nor fills in a
     * derived type.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SkuPriceDefinitionsPair [sku=");
        builder.append(sku);
        builder.append(", skuType=");
        builder.append(skuType);
        builder.append(", priceDefinitions=");
        builder.append(priceDefinitions);
        builder.append("]");
        return builder.toString();
    }
}
