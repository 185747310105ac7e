/*
 * Config-level container grouping SupplierConfig entries, with SupplierContainerSimple objects as
 * its own children. Its FacetContainer view, getFacets and setFacets, reads and writes the same
 * suppliers list as getSuppliers and setSuppliers, so the two accessor pairs always agree.
 */
package de.fenrorel.catalog.domain.article.facet;

import com.google.common.base.Preconditions;

import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.article.ConfigFacet;
import de.fenrorel.catalog.domain.article.FacetContainer;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@DatabaseType(inheritance = true)
@XmlType(propOrder = {
        "suppliers",
        "children"
})
public class SupplierContainerConfig
        extends ConfigFacet<SupplierContainerModel, SupplierContainerConfig, SupplierContainerSimple, ArticleConfig>
        implements FacetContainer<SupplierConfig> {

    @DatabaseField
    private List<SupplierConfig> suppliers;

    // Named simpleFacets but reached only through getChildren and setChildren.
    @DatabaseField
    private List<SupplierContainerSimple> simpleFacets;

    @XmlElement(name = "suppliers")
    public List<SupplierConfig> getSuppliers() {
        return suppliers;
    }

    public void setSuppliers(final List<SupplierConfig> suppliers) {
        this.suppliers = suppliers;
    }

    @Override
    @XmlElement(name = "simple")
    @XmlElementWrapper(name = "simples")
    public List<SupplierContainerSimple> getChildren() {
        return simpleFacets;
    }

    @Override
    public void setChildren(final List<SupplierContainerSimple> simpleFacets) {
        this.simpleFacets = simpleFacets;
    }

    // Scans the list in order and returns the first supplier whose supplierCode equals code, so
    // with duplicate codes only the earliest entry is found. A null suppliers list or no match
    // gives null. A null code throws NullPointerException from checkNotNull before the scan
    // begins.
    public SupplierConfig getSupplierByCode(final String code) {
        Preconditions.checkNotNull(code);

        if (suppliers != null) {
            for (final SupplierConfig supplier : suppliers) {
                if (code.equals(supplier.getSupplierCode())) {
                    return supplier;
                }
            }
        }

        return null;
    }

    // XmlTransient keeps the suppliers from being written a second time, since getSuppliers
    // already maps them to XML.
    @Override
    @XmlTransient
    public List<SupplierConfig> getFacets() {
        return getSuppliers();
    }

    @Override
    public void setFacets(final List<SupplierConfig> facets) {
        setSuppliers(facets);
    }

    // A container defines no facet type, so every call ends in UnsupportedOperationException
    // instead of returning a value.
    @Override
    @XmlTransient
    public ArticleFacetType getArticleFacetType() {
        throw new UnsupportedOperationException("SupplierContainerConfig does not define an article facet type.");
    }

    @Override
    public String toString() {
        return "SupplierContainerConfig{" +
                "suppliers=" + suppliers +
                '}';
    }
}
