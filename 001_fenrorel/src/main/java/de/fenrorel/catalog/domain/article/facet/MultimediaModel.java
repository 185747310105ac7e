/*
 * Holds the multimedia of an article model and the MultimediaConfig children beneath it. Each list
 * entry is validated and the list must not be empty. getSortedMultimediaByShop groups the list by
 * shop through ShopMultimedia.
 */
package de.fenrorel.catalog.domain.article.facet;

import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.article.ModelFacet;
import de.fenrorel.catalog.domain.multimedia.Multimedia;
import de.fenrorel.domain.ShopFrontendType;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.hibernate.validator.constraints.NotEmpty;

@DatabaseType(inheritance = true)
@XmlType
public class MultimediaModel extends ModelFacet<MultimediaModel, MultimediaConfig, MultimediaSimple, ArticleModel> {

    @DatabaseField
    private List<ShopMultimedia> shopMultimedia;

    @DatabaseField
    private List<MultimediaConfig> configFacets;

    @XmlElement(name = "shopMultimedia")
    @Valid
    @NotEmpty
    public List<ShopMultimedia> getShopMultimedia() {
        return shopMultimedia;
    }

    public void setShopMultimedia(final List<ShopMultimedia> shopMultimedia) {
        this.shopMultimedia = shopMultimedia;
    }

    /**
     * Passes the field itself rather than a getProxy() result as the config and simple do, so the
     * map reflects only this model's own list.
     */
    public Map<ShopFrontendType, List<Multimedia>> getSortedMultimediaByShop() {
        return ShopMultimedia.getSortedMultimediaByShop(this.shopMultimedia);
    }

    /**
     * The children are written as one configs element with one config element per child facet.
     */
    @Override
    @XmlElement(name = "config")
    @XmlElementWrapper(name = "configs")
    public List<MultimediaConfig> getChildren() {
        return configFacets;
    }

    @Override
    public void setChildren(final List<MultimediaConfig> configFacets) {
        this.configFacets = configFacets;
    }

    @Override
    @XmlTransient
    public ArticleFacetType getArticleFacetType() {
        return ArticleFacetType.MULTIMEDIA;
    }

    /**
     * Includes the full config children, so the output grows with every config and the list that
     * config holds.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MultimediaModel{");
        sb.append("multimedia=").append(shopMultimedia);
        sb.append(", configFacets=").append(configFacets);
        sb.append('}');
        return sb.toString();
    }

}
