/*
 * Holds one EAN, its current simple SKU and an ordered list of previous SKUs, bound to XML in that
 * element order. The previous-SKU list is created once and never replaced; it grows through the
 * add methods or through the live list the getter returns.
 */
package de.fenrorel.catalog.domain.ean;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import de.fenrorel.catalog.domain.sku.SimpleSku;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "EanSimpleSkuMapping", propOrder = { "ean", "sku", "previousSkus" })
public class EanSimpleSkuMapping {

    private Ean13 ean;

    private SimpleSku sku;

    // Duplicates are allowed, and order matters because equals compares the lists element by
    // element.
    private final List<SimpleSku> previousSkus = new ArrayList<>();

    // NotNull applies only when Bean Validation checks the object; the setter accepts null.
    @NotNull
    @XmlElement(name = "ean")
    public Ean13 getEan() {
        return ean;
    }

    public void setEan(final Ean13 ean) {
        this.ean = ean;
    }

    @NotNull
    @XmlElement(name = "sku")
    public SimpleSku getSku() {
        return sku;
    }

    public void setSku(final SimpleSku sku) {
        this.sku = sku;
    }

    // XmlList writes all entries into one whitespace-separated element instead of one element per
    // SKU.
    @XmlList
    @XmlElement(name = "previousSkus")
    public List<SimpleSku> getPreviousSkus() {
        return previousSkus;
    }

    public void addPreviousSku(final SimpleSku previousSku) {
        Preconditions.checkNotNull(previousSku, "do not insert null values as previousSkus");

        previousSkus.add(previousSku);
    }

    // Only the list itself is checked for null; null elements inside it are added as they are.
    public void addPreviousSkus(final List<SimpleSku> previousSkus) {
        Preconditions.checkNotNull(previousSkus, "do not insert null values as previousSkus");

        this.previousSkus.addAll(previousSkus);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(ean, sku, previousSkus);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final EanSimpleSkuMapping other = (EanSimpleSkuMapping) obj;

        return Objects.equal(ean, other.ean) && Objects.equal(sku, other.sku)
               && Objects.equal(previousSkus, other.previousSkus);
    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this).add("ean", ean).add("sku", sku).add("previousSkus", previousSkus)
               .toString();
    }
}
