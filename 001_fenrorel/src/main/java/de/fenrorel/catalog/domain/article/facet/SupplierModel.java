/*
 * Model-level supplier facet carrying the supplier code, article name, article code and shoe last
 * group, with SupplierConfig facets as its children. The generic arguments link it to
 * SupplierConfig and SupplierSimple below it. They also link it to SupplierContainerModel, whose
 * suppliers list holds instances of this class and whose getSupplierByCode finds them by
 * supplierCode.
 */
package de.fenrorel.catalog.domain.article.facet;

import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.article.ModelFacet;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.util.List;

import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@DatabaseType(inheritance = true)
@XmlType(propOrder = {
        "articleCode",
        "articleName",
        "children",
        "shoeLastGroup",
        "supplierCode"
})
public class SupplierModel extends ModelFacet<SupplierModel, SupplierConfig, SupplierSimple, SupplierContainerModel> {

    @DatabaseField
    private String supplierCode;

    @DatabaseField
    private String articleName;

    @DatabaseField
    private String articleCode;

    @DatabaseField
    private String shoeLastGroup;

    // Reached through getChildren and setChildren rather than a getter of its own. Each entry is a
    // SupplierConfig, which in turn holds SupplierSimple children.
    @DatabaseField
    private List<SupplierConfig> configFacets;

    // Declared NotNull for validation, though the setter accepts null. It is the key
    // SupplierContainerModel.getSupplierByCode compares with equals, so a model with a null code
    // can never be found that way.
    @NotNull
    @XmlElement(name = "supplierCode")
    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(final String supplierCode) {
        this.supplierCode = supplierCode;
    }

    @XmlElement(name = "articleName")
    public String getArticleName() {
        return articleName;
    }

    public void setArticleName(final String articleName) {
        this.articleName = articleName;
    }

    @XmlElement(name = "articleCode")
    public String getArticleCode() {
        return articleCode;
    }

    public void setArticleCode(final String articleCode) {
        this.articleCode = articleCode;
    }

    @XmlElement(name = "shoeLastGroup")
    public String getShoeLastGroup() {
        return shoeLastGroup;
    }

    public void setShoeLastGroup(final String shoeLastGroup) {
        this.shoeLastGroup = shoeLastGroup;
    }

    // Returns the stored list, not a copy; XML writes each entry as a config element inside a
    // configs wrapper.
    @Override
    @XmlElement(name = "config")
    @XmlElementWrapper(name = "configs")
    public List<SupplierConfig> getChildren() {
        return configFacets;
    }

    @Override
    public void setChildren(final List<SupplierConfig> configFacets) {
        this.configFacets = configFacets;
    }

    @Override
    @XmlTransient
    public ArticleFacetType getArticleFacetType() {
        return ArticleFacetType.SUPPLIER;
    }

    // Prints only the four scalar fields; the config children are not included.
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SupplierModel");
        sb.append("{supplierCode='").append(supplierCode).append('\'');
        sb.append(", articleName='").append(articleName).append('\'');
        sb.append(", articleCode='").append(articleCode).append('\'');
        sb.append(", shoeLastGroup='").append(shoeLastGroup).append('\'');
        sb.append('}');
        return sb.toString();
    }

}
