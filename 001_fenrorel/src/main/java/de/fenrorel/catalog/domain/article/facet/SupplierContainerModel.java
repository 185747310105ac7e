/*
 * Model-level container holding SupplierModel entries, with SupplierContainerConfig objects as its
 * children in the configs wrapper. It exposes the suppliers list both directly and through the
 * FacetContainer getFacets and setFacets pair, and both pairs delegate to the same field.
 */
package de.fenrorel.catalog.domain.article.facet;

import com.google.common.base.Preconditions;

import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.article.FacetContainer;
import de.fenrorel.catalog.domain.article.ModelFacet;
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
public class SupplierContainerModel
        extends ModelFacet<SupplierContainerModel, SupplierContainerConfig, SupplierContainerSimple, ArticleModel>
        implements FacetContainer<SupplierModel> {

    @DatabaseField
    private List<SupplierModel> suppliers;

    @DatabaseField
    private List<SupplierContainerConfig> configFacets;

    @XmlElement(name = "suppliers")
    public List<SupplierModel> getSuppliers() {
        return suppliers;
    }

    public void setSuppliers(final List<SupplierModel> suppliers) {
        this.suppliers = suppliers;
    }

    // Returns the first SupplierModel in list order whose supplierCode equals code. For suppliers
    // [A1, B, A2], where A1 and A2 share code "A", a lookup of "A" yields A1. A null list or no
    // match returns null, and a null code fails at once with NullPointerException.
    public SupplierModel getSupplierByCode(final String code) {
        Preconditions.checkNotNull(code);

        if (suppliers != null) {
            for (final SupplierModel supplier : suppliers) {
                if (code.equals(supplier.getSupplierCode())) {
                    return supplier;
                }
            }
        }

        return null;
    }

    @Override
    @XmlElement(name = "config")
    @XmlElementWrapper(name = "configs")
    public List<SupplierContainerConfig> getChildren() {
        return configFacets;
    }

    @Override
    public void setChildren(final List<SupplierContainerConfig> configFacets) {
        this.configFacets = configFacets;
    }

    // Same list as getSuppliers; XmlTransient stops it from being serialized twice.
    @Override
    @XmlTransient
    public List<SupplierModel> getFacets() {
        return getSuppliers();
    }

    @Override
    public void setFacets(final List<SupplierModel> facets) {
        setSuppliers(facets);
    }

    // Throws UnsupportedOperationException on every call, so callers must not ask this container
    // for a facet type.
    @Override
    @XmlTransient
    public ArticleFacetType getArticleFacetType() {
        throw new UnsupportedOperationException("SupplierContainerModel does not define an article facet type.");
    }

    @Override
    public String toString() {
        return "SupplierContainerModel{" +
                "suppliers=" + suppliers +
                '}';
    }
}
