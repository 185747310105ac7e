/*
 * Holds the sales attributes of the lowest article level, which here are only a list of attribute
 * values, typed through SimpleFacet to SalesModel and SalesConfig above it. It has no children of
 * its own, and getArticleFacetType reports SALES like the other two levels.
 */
package de.fenrorel.catalog.domain.article.facet;

import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.article.SimpleFacet;
import de.fenrorel.catalog.domain.attribute.AttributeValue;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.util.List;

import javax.validation.Valid;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@DatabaseType(inheritance = true)
@XmlType(propOrder = "attributeValues")
public class SalesSimple extends SimpleFacet<SalesModel, SalesConfig, SalesSimple, ArticleSimple> {

    @DatabaseField
    private List<AttributeValue<?>> attributeValues;

    /**
     * Returns the stored list itself, which may be null until set. Valid cascades validation into
     * each element.
     */
    @XmlElement(name = "attributeValue")
    @XmlElementWrapper(name = "attributeValues")
    @Valid
    public List<AttributeValue<?>> getAttributeValues() {
        return attributeValues;
    }

    public void setAttributeValues(final List<AttributeValue<?>> attributeValues) {
        this.attributeValues = attributeValues;
    }

    @Override
    @XmlTransient
    public ArticleFacetType getArticleFacetType() {
        return ArticleFacetType.SALES;
    }

    /**
     * Prints the attribute values and then appends the parent's toString after the closing brace.
     */
    @Override
    public String toString() {
        return "SalesSimple{" + "attributeValues=" + attributeValues + "} " + super.toString();
    }

}
