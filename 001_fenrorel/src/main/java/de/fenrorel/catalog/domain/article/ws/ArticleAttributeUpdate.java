/*
 * Carries one SKU with the attribute values to set for it, mapped both to a database type for
 * stored-procedure calls and to XML; ArticleChangeSilhouetteRequest holds a list of these.
 */
package de.fenrorel.catalog.domain.article.ws;

import de.fenrorel.catalog.domain.attribute.AttributeValue;
import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

/**
 *  Attribute values to update for a single SKU.
 */

@DatabaseType
@XmlType(propOrder = {
        "sku",
        "attributeValues"
})
public class ArticleAttributeUpdate {

    @DatabaseField
    private Sku sku;

    @DatabaseField
    private List<AttributeValue<?>> attributeValues;

    // The annotations sit on the getter, so JAXB and bean validation both read the property
    // through it; @Valid cascades validation into the SKU.
    @XmlElement(name="sku", required=true)
    @NotNull
    @Valid
    public Sku getSku() {
        return sku;
    }

    public void setSku(Sku sku) {
        this.sku = sku;
    }

    // Each value becomes an attributeValue child inside an attributeValues wrapper. There is no
    // @NotNull, so the list may be null, while @Valid validates each entry that is present.
    @XmlElementWrapper(name="attributeValues")
    @XmlElement(name="attributeValue")
    @Valid
    public List<AttributeValue<?>> getAttributeValues() {
        return attributeValues;
    }

    public void setAttributeValues(List<AttributeValue<?>> attributeValues) {
        this.attributeValues = attributeValues;
    }

    @Override
    public String toString() {
        return "ArticleAttributeUpdate{" +
                "sku=" + sku +
                ", attributeValues=" + attributeValues +
                '}';
    }
}
