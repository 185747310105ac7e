/*
 * Holds the multimedia of an article simple, the lowest facet level, and declares no children
 * list. Each list entry is validated and the list must be non-empty. The grouped-by-shop map is
 * read through the proxy, as in MultimediaConfig.
 */
package de.fenrorel.catalog.domain.article.facet;

import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.article.Inherited;
import de.fenrorel.catalog.domain.article.SimpleFacet;
import de.fenrorel.catalog.domain.multimedia.Multimedia;
import de.fenrorel.domain.ShopFrontendType;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.hibernate.validator.constraints.NotEmpty;

@DatabaseType(inheritance = true)
@XmlType
public class MultimediaSimple extends SimpleFacet<MultimediaModel, MultimediaConfig, MultimediaSimple, ArticleSimple> {

    /**
     * This is the simple's own list; getSortedMultimediaByShop does not read it directly.
     */
    @DatabaseField
    private List<ShopMultimedia> shopMultimedia;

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
     * Goes through getProxy() like MultimediaConfig does, calling the getter because the proxy
     * holds no state.
     */
    public Map<ShopFrontendType, List<Multimedia>> getSortedMultimediaByShop() {
        return ShopMultimedia.getSortedMultimediaByShop(this.getProxy().getShopMultimedia());
    }

    @Override
    @XmlTransient
    public ArticleFacetType getArticleFacetType() {
        return ArticleFacetType.MULTIMEDIA;
    }

    /**
     * Shows only this simple's own list, not the one the proxy would resolve.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MultimediaSimple{");
        sb.append("multimedia=").append(shopMultimedia);
        sb.append('}');
        return sb.toString();
    }
}
