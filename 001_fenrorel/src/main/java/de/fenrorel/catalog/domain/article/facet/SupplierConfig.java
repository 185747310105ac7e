/*
 * Config-level supplier facet holding a supplier's codes, colour, availability option and material
 * descriptions, plus the simple supplier facets beneath it. It sits between SupplierModel, which
 * lists configs as its children, and SupplierSimple, which it lists as its own children. The
 * fourth type argument is SupplierContainerConfig, whose suppliers list holds instances of this
 * class. Every field is a database field. The XML element order follows propOrder, where
 * "children" is the simples wrapper produced by getChildren.
 */
package de.fenrorel.catalog.domain.article.facet;

import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.article.ConfigFacet;
import de.fenrorel.catalog.domain.article.Inherited;
import de.fenrorel.catalog.domain.article.OptionType;
import de.fenrorel.catalog.domain.article.OptionValueTypeCode;
import de.fenrorel.catalog.validation.OptionTypeMatch;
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
        "availabilityTypeCode",
        "children",
        "colorCode",
        "colorDescription",
        "innerSoleDescription",
        "liningDescription",
        "soleDescription",
        "supplierCode",
        "upperMaterialDescription"
})
public class SupplierConfig
        extends ConfigFacet<SupplierModel, SupplierConfig, SupplierSimple, SupplierContainerConfig> {

    @DatabaseField
    private String supplierCode;

    @DatabaseField
    private String articleCode;

    @DatabaseField
    private String colorCode;

    @DatabaseField
    private String colorDescription;

    // Kept as a typed code rather than a string; its getter carries an OptionTypeMatch constraint
    // bound to OptionType.AVAILABILITY.
    @DatabaseField
    private OptionValueTypeCode availabilityTypeCode;

    @DatabaseField
    private String upperMaterialDescription;

    @DatabaseField
    private String liningDescription;

    @DatabaseField
    private String soleDescription;

    @DatabaseField
    private String innerSoleDescription;

    // Named simpleFacets but reached only through getChildren and setChildren, the ConfigFacet
    // overrides; there is no separate getter for it.
    @DatabaseField
    private List<SupplierSimple> simpleFacets;

    // NotNull applies only when bean validation runs; the setter itself accepts null. This is the
    // value SupplierContainerConfig.getSupplierByCode matches with equals, so a config with a null
    // code is never found there.
    @NotNull
    @XmlElement(name = "supplierCode")
    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(final String supplierCode) {
        this.supplierCode = supplierCode;
    }

    // Marked Inherited, unlike colorCode and the description fields; SupplierModel's articleCode
    // carries no such mark.
    @Inherited
    @XmlElement(name = "articleCode")
    public String getArticleCode() {
        return articleCode;
    }

    public void setArticleCode(final String articleCode) {
        this.articleCode = articleCode;
    }

    @XmlElement(name = "colorCode")
    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(final String colorCode) {
        this.colorCode = colorCode;
    }

    @XmlElement(name = "colorDescription")
    public String getColorDescription() {
        return colorDescription;
    }

    public void setColorDescription(final String colorDescription) {
        this.colorDescription = colorDescription;
    }

    @OptionTypeMatch(OptionType.AVAILABILITY)
    @XmlElement(name = "availabilityTypeCode")
    public OptionValueTypeCode getAvailabilityTypeCode() {
        return availabilityTypeCode;
    }

    public void setAvailabilityTypeCode(final OptionValueTypeCode availabilityTypeCode) {
        this.availabilityTypeCode = availabilityTypeCode;
    }

    @XmlElement(name = "upperMaterialDescription")
    public String getUpperMaterialDescription() {
        return upperMaterialDescription;
    }

    public void setUpperMaterialDescription(final String upperMaterialDescription) {
        this.upperMaterialDescription = upperMaterialDescription;
    }

    @XmlElement(name = "liningDescription")
    public String getLiningDescription() {
        return liningDescription;
    }

    public void setLiningDescription(final String liningDescription) {
        this.liningDescription = liningDescription;
    }

    @XmlElement(name = "soleDescription")
    public String getSoleDescription() {
        return soleDescription;
    }

    public void setSoleDescription(final String soleDescription) {
        this.soleDescription = soleDescription;
    }

    @XmlElement(name = "innerSoleDescription")
    public String getInnerSoleDescription() {
        return innerSoleDescription;
    }

    public void setInnerSoleDescription(final String innerSoleDescription) {
        this.innerSoleDescription = innerSoleDescription;
    }

    // Returns the stored list itself, so changes the caller makes to it change this facet; XML
    // writes each entry as a simple element inside a simples wrapper.
    @Override
    @XmlElement(name = "simple")
    @XmlElementWrapper(name = "simples")
    public List<SupplierSimple> getChildren() {
        return simpleFacets;
    }

    @Override
    public void setChildren(final List<SupplierSimple> simpleFacets) {
        this.simpleFacets = simpleFacets;
    }

    // Fixed to SUPPLIER, the same value SupplierModel and SupplierSimple return, whereas the
    // supplier container classes throw instead.
    @Override
    @XmlTransient
    public ArticleFacetType getArticleFacetType() {
        return ArticleFacetType.SUPPLIER;
    }

    // Lists the scalar fields only; the simple children are left out.
    @Override
    public String toString() {
        return "SupplierConfig{" +
                "innerSoleDescription='" + innerSoleDescription + '\'' +
                ", supplierCode='" + supplierCode + '\'' +
                ", articleCode='" + articleCode + '\'' +
                ", colorCode='" + colorCode + '\'' +
                ", colorDescription='" + colorDescription + '\'' +
                ", availabilityTypeCode=" + availabilityTypeCode +
                ", upperMaterialDescription='" + upperMaterialDescription + '\'' +
                ", liningDescription='" + liningDescription + '\'' +
                ", soleDescription='" + soleDescription + '\'' +
                '}';
    }
}
