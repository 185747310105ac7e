/*
 * Simple-level container of SupplierSimple entries, one level below the config and model
 * containers. Its suppliers list backs both getSuppliers and the FacetContainer pair getFacets and
 * setFacets, so the two views always agree.
 */
package de.fenrorel.catalog.domain.article.facet;

import com.google.common.base.Preconditions;

import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.article.FacetContainer;
import de.fenrorel.catalog.domain.article.SimpleFacet;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@DatabaseType(inheritance = true)
@XmlType(propOrder = { "suppliers" })
public class SupplierContainerSimple
        extends SimpleFacet<SupplierContainerModel, SupplierContainerConfig, SupplierContainerSimple, ArticleSimple>
        implements FacetContainer<SupplierSimple> {

    @DatabaseField
    private List<SupplierSimple> suppliers;

    @XmlElement(name = "suppliers")
    public List<SupplierSimple> getSuppliers() {
        return suppliers;
    }

    public void setSuppliers(final List<SupplierSimple> suppliers) {
        this.suppliers = suppliers;
    }

    // Same first-match scan as the other containers: null for a null list or no match,
    // NullPointerException for a null code, and the earliest entry when codes repeat. An entry
    // whose own supplierCode is null is skipped, because code.equals(null) is false.
    public SupplierSimple getSupplierByCode(final String code) {
        Preconditions.checkNotNull(code);

        if (suppliers != null) {
            for (final SupplierSimple supplier : suppliers) {
                if (code.equals(supplier.getSupplierCode())) {
                    return supplier;
                }
            }
        }

        return null;
    }

    @Override
    @XmlTransient
    public List<SupplierSimple> getFacets() {
        return getSuppliers();
    }

    @Override
    public void setFacets(final List<SupplierSimple> facets) {
        setSuppliers(facets);
    }

    // Always throws UnsupportedOperationException; a container defines no facet type.
    @Override
    @XmlTransient
    public ArticleFacetType getArticleFacetType() {
        throw new UnsupportedOperationException("SupplierContainerModel does not define an article facet type.");
    }

    @Override
    public String toString() {
        return "SupplierContainerSimple{" +
                "suppliers=" + suppliers +
                '}';
    }
}
