/*
 * Holds the multimedia of an article config as a list of ShopMultimedia and links down to the
 * MultimediaSimple children. Validation cascades into each list entry and requires the list to be
 * non-empty. getSortedMultimediaByShop reads the list through the proxy and hands it to
 * ShopMultimedia, which returns a map from shop frontend to multimedia. MultimediaModel and
 * MultimediaSimple hand their lists to the same ShopMultimedia method.
 */
package de.fenrorel.catalog.domain.article.facet;

import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.article.ConfigFacet;
import de.fenrorel.catalog.domain.article.Inherited;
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

/**
 * No propOrder is given, so JAXB chooses the element order itself.
 */
@DatabaseType(inheritance = true)
@XmlType
public class MultimediaConfig extends ConfigFacet<MultimediaModel, MultimediaConfig, MultimediaSimple, ArticleConfig> {

    @DatabaseField
    private List<ShopMultimedia> shopMultimedia;

    @DatabaseField
    private List<MultimediaSimple> simpleFacets;

    @Inherited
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
     * Reads the multimedia through getProxy() rather than through this instance, so a config
     * without its own multimedia takes the model's. The proxy holds no state, so the getter is
     * called, not the field. Grouping and sorting are left to ShopMultimedia.
     */
    public Map<ShopFrontendType, List<Multimedia>> getSortedMultimediaByShop() {
        return ShopMultimedia.getSortedMultimediaByShop(this.getProxy().getShopMultimedia());
    }

    /**
     * The children are written as one simples element with one simple element per child facet.
     */
    @Override
    @XmlElement(name = "simple")
    @XmlElementWrapper(name = "simples")
    public List<MultimediaSimple> getChildren() {
        return simpleFacets;
    }

    @Override
    public void setChildren(final List<MultimediaSimple> simpleFacets) {
        this.simpleFacets = simpleFacets;
    }

    @Override
    @XmlTransient
    public ArticleFacetType getArticleFacetType() {
        return ArticleFacetType.MULTIMEDIA;
    }

    /**
     * Prints the raw list and the children, not the sorted map.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MultimediaConfig{");
        sb.append("multimedia=").append(shopMultimedia);
        sb.append(", simpleFacets=").append(simpleFacets);
        sb.append('}');
        return sb.toString();
    }
}
