/*
 * Versioned link between one multimedia item and a shop frontend type, with an optional app domain
 * id and an integer sort key. Instances compare by sort key. The static getSortedMultimediaByShop
 * turns a flat list of them into per-frontend-type lists of multimedia ordered by that key. The
 * propOrder fixes the XML element order to match the getters below.
 */
package de.fenrorel.catalog.domain.article.facet;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Ordering;

import de.fenrorel.catalog.domain.article.Versioned;
import de.fenrorel.catalog.domain.multimedia.Multimedia;
import de.fenrorel.domain.ShopFrontendType;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@DatabaseType(inheritance = true)
@XmlType(propOrder = {
    "shopFrontendType",
    "appDomainId",
    "sortKey",
    "multimedia"
})
public class ShopMultimedia extends Versioned implements Comparable<ShopMultimedia> {

    @DatabaseField
    private ShopFrontendType shopFrontendType;

    @DatabaseField(name = "appdomain_id")
    private Integer appDomainId;

    // Primitive, so it is 0 until set, and it is the only field that either compareTo or
    // SORT_KEY_ORDER looks at.
    @DatabaseField
    private int sortKey;

    @DatabaseField
    private Multimedia multimedia;

    @XmlElement(name = "shopFrontendType", required = true)
    @NotNull
    public ShopFrontendType getShopFrontendType() {
        return shopFrontendType;
    }

    public void setShopFrontendType(final ShopFrontendType shopFrontendType) {
        this.shopFrontendType = shopFrontendType;
    }

    @XmlElement(name = "appDomainId")
    public Integer getAppDomainId() {
        return appDomainId;
    }

    public void setAppDomainId(final Integer appDomainId) {
        this.appDomainId = appDomainId;
    }

    @XmlElement(name = "sortKey", required = true)
    public int getSortKey() {
        return sortKey;
    }

    public void setSortKey(final int sortKey) {
        this.sortKey = sortKey;
    }

    @XmlElement(name = "multimedia", required = true)
    @NotNull
    @Valid
    public Multimedia getMultimedia() {
        return multimedia;
    }

    public void setMultimedia(final Multimedia multimedia) {
        this.multimedia = multimedia;
    }

    // Orders ascending by sortKey through Guava's natural ordering of the boxed key; frontend
    // type, app domain and multimedia take no part.
    private static final Ordering<ShopMultimedia> SORT_KEY_ORDER = Ordering.natural().onResultOf(new Function<ShopMultimedia, Integer>() {
        @Override
        @Nonnull
        public Integer apply(@Nonnull final ShopMultimedia input) {
            return input.getSortKey();
        }
    });

    // Sorts a copy of the input, leaving the caller's list in its own order. It then appends each
    // multimedia to the list for its frontend type, creating that list the first time the type
    // appears. Guava's sortedCopy is stable, so equal keys keep input order: (type X, key 3, a),
    // (type Y, key 1, b), (type X, key 1, c) gives Y→[b], X→[c, a]. An empty input gives an empty
    // map. A null list throws NullPointerException, and so does an entry with a null frontend
    // type, from EnumMap.put. Map keys iterate in enum declaration order.
    public static Map<ShopFrontendType, List<Multimedia>> getSortedMultimediaByShop(final List<ShopMultimedia> shopMultimediaList) {
        final Map<ShopFrontendType, List<Multimedia>> result = Maps.newEnumMap(ShopFrontendType.class);
        for (final ShopMultimedia shopMultimedia : SORT_KEY_ORDER.sortedCopy(shopMultimediaList)) {
            List<Multimedia> multimedia = result.get(shopMultimedia.getShopFrontendType());
            if (multimedia == null) {
                multimedia = Lists.newArrayList();
                result.put(shopMultimedia.getShopFrontendType(), multimedia);
            }
            multimedia.add(shopMultimedia.getMultimedia());
        }
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ShopMultimedia{");
        sb.append("shopFrontendType=").append(shopFrontendType);
        sb.append(", multimedia=").append(multimedia);
        sb.append(", sortKey=").append(sortKey);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int compareTo(final ShopMultimedia o) {
        if (o == null) {
            return 1;
        } else {
            return new Integer(sortKey).compareTo(new Integer(o.getSortKey()));
        }
    }
}
