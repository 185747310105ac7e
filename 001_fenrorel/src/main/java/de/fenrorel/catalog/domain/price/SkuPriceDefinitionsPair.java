/*
 * Pairs a SKU with its list of price definitions for the database mapper and XML. The sku and
 * skuType are stored separately. getSku rebuilds the stored sku as the concrete type that skuType
 * names whenever the two disagree, and it replaces the field with the result. getSkuType falls
 * back to the sku's own type when skuType is unset. equals and hashCode use these getters, so
 * comparisons see the converted sku.
 */
package de.fenrorel.catalog.domain.price;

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

    public Sku getSku() {
        // Converts only when both values are set and disagree. For example, with skuType CONFIG
        // and a sku of another type, the text from asString is parsed by ConfigSku.valueOf. The
        // result overwrites the field, so later calls return it directly.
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
                // Reached only for a SkuType constant other than SIMPLE, CONFIG or MODEL.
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

    public SkuType getSkuType() {
        // An explicit skuType wins over the sku's own type. The result is null only when both are
        // null.
        return (skuType != null) ? skuType : ((sku != null) ? sku.getType() : null);
    }

    public List<PriceDefinition> getPriceDefinitions() {
        return priceDefinitions;
    }

    public void setPriceDefinitions(final List<PriceDefinition> priceDefinitions) {
        this.priceDefinitions = priceDefinitions;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((priceDefinitions == null) ? 0 : priceDefinitions.hashCode());
        // Going through getSku may convert and store the sku as a side effect of hashing.
        result = prime * result + ((getSku() == null) ? 0 : getSku().hashCode());
        result = prime * result + ((getSkuType() == null) ? 0 : getSkuType().hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        SkuPriceDefinitionsPair other = (SkuPriceDefinitionsPair) obj;
        if (priceDefinitions == null) {
            if (other.priceDefinitions != null)
                return false;
        } else if (!priceDefinitions.equals(other.priceDefinitions))
            return false;
        if (getSku() == null) {
            if (other.getSku() != null)
                return false;
        } else if (!getSku().equals(other.getSku()))
            return false;
        // Enum constants are compared by identity, and two nulls count as equal.
        if (getSkuType() != other.getSkuType())
            return false;
        return true;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SkuPriceDefinitionsPair [sku=");
        // Reads the raw field, so the text can differ before and after the first getSku call
        // converts the sku.
        builder.append(sku);
        builder.append(", skuType=");
        builder.append(skuType);
        builder.append(", priceDefinitions=");
        builder.append(priceDefinitions);
        builder.append("]");
        return builder.toString();
    }
}
