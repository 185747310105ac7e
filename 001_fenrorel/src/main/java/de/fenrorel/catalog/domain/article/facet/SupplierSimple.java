/*
 * Lowest-level supplier facet, holding only a supplier code and an article code. SupplierConfig
 * lists instances as its children, and SupplierContainerSimple groups them and finds them by
 * supplierCode.
 */
package de.fenrorel.catalog.domain.article.facet;

import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.article.Inherited;
import de.fenrorel.catalog.domain.article.SimpleFacet;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@DatabaseType(inheritance = true)
@XmlType(propOrder = {
        "articleCode",
        "supplierCode"
})
public class SupplierSimple extends SimpleFacet<SupplierModel, SupplierConfig, SupplierSimple, SupplierContainerSimple> {

    @DatabaseField
    private String supplierCode;

    @DatabaseField
    private String articleCode;

    // Required in XML and NotNull under bean validation, though the setter accepts null. A null
    // value makes the entry unreachable through SupplierContainerSimple.getSupplierByCode.
    @NotNull
    @XmlElement(name = "supplierCode", required = true)
    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(final String supplierCode) {
        this.supplierCode = supplierCode;
    }

    // Marked Inherited, as SupplierConfig's articleCode is.
    @Inherited
    @XmlElement(name = "articleCode")
    public String getArticleCode() {
        return articleCode;
    }

    public void setArticleCode(final String articleCode) {
        this.articleCode = articleCode;
    }

    // Returns SUPPLIER, the same value as SupplierModel and SupplierConfig.
    @Override
    @XmlTransient
    public ArticleFacetType getArticleFacetType() {
        return ArticleFacetType.SUPPLIER;
    }

    @Override
    public String toString() {
        return "SupplierSimple{" +
                "supplierCode='" + supplierCode + '\'' +
                ", articleCode='" + articleCode + '\'' +
                '}';
    }

}
