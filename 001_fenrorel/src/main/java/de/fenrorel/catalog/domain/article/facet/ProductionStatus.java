/*
 * Records whether an article's production content and multimedia were checked and for which shop
 * frontend type, mapped to the database and to XML on top of Versioned.
 */
package de.fenrorel.catalog.domain.article.facet;

import de.fenrorel.catalog.domain.article.Versioned;
import de.fenrorel.domain.ShopFrontendType;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Release state with three fields, built on Versioned. Its toString ends with Object's toString,
 * as Versioned has none of its own.
 */
@DatabaseType(inheritance = true)
@XmlType(propOrder = { "shopFrontendType", "contentChecked", "multimediaChecked" })
public class ProductionStatus extends Versioned {

    @DatabaseField
    private ShopFrontendType shopFrontendType;
    // Primitive flags default to false, so an unset or absent value reads as unchecked rather than
    // null, unlike the Boolean flags in SalesChannelsRelease.
    @DatabaseField
    private boolean contentChecked;
    @DatabaseField
    private boolean multimediaChecked;


    // The frontend type is the one required value: it is required in the XML schema and marked
    // @NotNull for bean validation, yet the setter accepts null, so the check only takes effect
    // when validation runs.
    @XmlElement(name = "shopFrontendType", required = true)
    @NotNull
    public ShopFrontendType getShopFrontendType() {
        return shopFrontendType;
    }

    public void setShopFrontendType(final ShopFrontendType shopFrontendType) {
        this.shopFrontendType = shopFrontendType;
    }

    @XmlElement(name = "contentChecked")
    public boolean isContentChecked() {
        return contentChecked;
    }

    public void setContentChecked(final boolean contentChecked) {
        this.contentChecked = contentChecked;
    }

    @XmlElement(name = "multimediaChecked")
    public boolean isMultimediaChecked() {
        return multimediaChecked;
    }

    public void setMultimediaChecked(final boolean multimediaChecked) {
        this.multimediaChecked = multimediaChecked;
    }


    @Override
    public String toString() {
        return "ArticleProductionStatus{" + "shopFrontendType=" + shopFrontendType + ", contentChecked=" +
            contentChecked + ", multimediaChecked=" + multimediaChecked + "} " + super.toString();
    }
}
