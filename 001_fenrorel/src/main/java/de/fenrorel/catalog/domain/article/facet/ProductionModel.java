/*
 * Holds the production data of an article at model level and is mapped both to the database and to
 * XML. Its children are ProductionConfig entries kept in configFacets and exposed through the
 * inherited getChildren and setChildren pair. getArticleFacetType ties the class to the PRODUCTION
 * facet type, as ProductionSimple also does. Each scalar value has a plain getter and setter with
 * no checks, and the XML annotations sit on the getters rather than on the fields.
 */
package de.fenrorel.catalog.domain.article.facet;

import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.article.ModelFacet;
import de.fenrorel.catalog.domain.article.OptionType;
import de.fenrorel.catalog.domain.article.OptionValueTypeCode;
import de.fenrorel.catalog.validation.OptionTypeMatch;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * Each name in propOrder must match a getter-based XML property, so renaming a getter or the
 * children property without updating this list breaks the XML binding; children is written first,
 * ahead of the scalar values.
 */
@DatabaseType(inheritance = true)
@XmlType(propOrder = { "children", "materialWeight", "mesh", "qualityGroupQ", "typeCodeQ", "materialDetailTypeCode",
            "developmentNumber" })
public class ProductionModel extends ModelFacet<ProductionModel, ProductionConfig, ProductionSimple, ArticleModel> {

    // Only the two Q fields give their column names explicitly; the other fields carry the
    // annotation without a name.
    @DatabaseField(name = "quality_group_q")
    private String qualityGroupQ;
    @DatabaseField(name = "type_code_q")
    private OptionValueTypeCode typeCodeQ;
    @DatabaseField
    private Integer materialWeight;
    @DatabaseField
    private Integer mesh;
    @DatabaseField
    private OptionValueTypeCode materialDetailTypeCode;
    // Backs getChildren and stays null until setChildren is called; setChildren keeps the caller's
    // list itself rather than a copy, so later changes to that list show up here.
    @DatabaseField
    private List<ProductionConfig> configFacets;
    @DatabaseField
    private String developmentNumber;

    @XmlElement(name = "developmentNumber")
    public String getDevelopmentNumber() {
        return developmentNumber;
    }

    public void setDevelopmentNumber(String developmentNumber) {
        this.developmentNumber = developmentNumber;
    }

    @XmlElement(name = "qualityGroupQ")
    public String getQualityGroupQ() {
        return qualityGroupQ;
    }

    public void setQualityGroupQ(final String qualityGroupQ) {
        this.qualityGroupQ = qualityGroupQ;
    }

    // The OptionTypeMatch constraint names OptionType.TYPE_Q for this code, just as the material
    // detail getter names MATERIAL_DETAIL; both constraints sit on getters together with the XML
    // annotation.
    @OptionTypeMatch(OptionType.TYPE_Q)
    @XmlElement(name = "typeCodeQ")
    public OptionValueTypeCode getTypeCodeQ() {
        return typeCodeQ;
    }

    public void setTypeCodeQ(final OptionValueTypeCode typeCodeQ) {
        this.typeCodeQ = typeCodeQ;
    }

    @XmlElement(name = "materialWeight")
    public Integer getMaterialWeight() {
        return materialWeight;
    }

    public void setMaterialWeight(final Integer materialWeight) {
        this.materialWeight = materialWeight;
    }

    @XmlElement(name = "mesh")
    public Integer getMesh() {
        return mesh;
    }

    public void setMesh(final Integer mesh) {
        this.mesh = mesh;
    }

    @OptionTypeMatch(OptionType.MATERIAL_DETAIL)
    @XmlElement(name = "materialDetailTypeCode")
    public OptionValueTypeCode getMaterialDetailTypeCode() {
        return materialDetailTypeCode;
    }

    public void setMaterialDetailTypeCode(final OptionValueTypeCode materialDetailTypeCode) {
        this.materialDetailTypeCode = materialDetailTypeCode;
    }

    // Children serialize as one configs wrapper element holding one config element per list entry.
    @Override
    @XmlElement(name = "config")
    @XmlElementWrapper(name = "configs")
    public List<ProductionConfig> getChildren() {
        return configFacets;
    }

    @Override
    public void setChildren(final List<ProductionConfig> configFacets) {
        this.configFacets = configFacets;
    }

    // Kept out of the XML because the facet type is fixed by the class and needs no element of its
    // own.
    @Override
    @XmlTransient
    public ArticleFacetType getArticleFacetType() {
        return ArticleFacetType.PRODUCTION;
    }

    // Lists the six scalar values but not the config children.
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ProductionModel");
        sb.append("{qualityGroupQ='").append(qualityGroupQ).append('\'');
        sb.append(", typeCodeQ=").append(typeCodeQ);
        sb.append(", materialWeight=").append(materialWeight);
        sb.append(", mesh=").append(mesh);
        sb.append(", developmentNumber=").append(developmentNumber);
        sb.append(", materialDetailTypeCode=").append(materialDetailTypeCode);
        sb.append('}');
        return sb.toString();
    }
}
