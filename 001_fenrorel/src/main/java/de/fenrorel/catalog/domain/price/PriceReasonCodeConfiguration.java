/*
 * Bundles four lists of price-reason codes: article classifications, price change information,
 * change methods and price sources. The bundle is mapped to the database type
 * plr_code_configurations with one named field per list, and to XML in the declared property
 * order. Every list starts empty. The setters store the given list by reference and the getters
 * return the live list.
 */
package de.fenrorel.catalog.domain.price;

import com.google.common.collect.Lists;

import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@DatabaseType(name = "plr_code_configurations")
@XmlType(name = "PriceReasonCodeConfiguration", propOrder = {"articleClassifications", "priceChangeInformations", "priceChangeMethods", "priceSources"})
public class PriceReasonCodeConfiguration implements Serializable {

    private static final long serialVersionUID = -1152027301338029580L;

    // Starting with an empty list means a fresh instance returns empty rather than null. A setter
    // can still store null.
    @DatabaseField(name = "plr_article_classification")
    private List<PriceReasonArticleClassification> articleClassifications = Lists.newArrayList();
    @DatabaseField(name = "plr_price_change_information")
    private List<PriceReasonChangeInformation> priceChangeInformations = Lists.newArrayList();
    @DatabaseField(name = "plr_price_change_method")
    private List<PriceReasonChangeMethod> priceChangeMethods = Lists.newArrayList();
    @DatabaseField(name = "plr_price_source")
    private List<PriceReasonPriceSource> priceSources = Lists.newArrayList();

    @XmlElement(name = "articleClassifications")
    public List<PriceReasonArticleClassification> getArticleClassifications() {
        return articleClassifications;
    }

    // The caller's list is kept as-is, so later changes the caller makes to it show up here. The
    // other setters behave the same way.
    public void setArticleClassifications(final List<PriceReasonArticleClassification> articleClassifications) {
        this.articleClassifications = articleClassifications;
    }

    @XmlElement(name = "priceChangeInformations")
    public List<PriceReasonChangeInformation> getPriceChangeInformations() {
        return priceChangeInformations;
    }

    public void setPriceChangeInformations(final List<PriceReasonChangeInformation> priceChangeInformations) {
        this.priceChangeInformations = priceChangeInformations;
    }

    @XmlElement(name = "priceChangeMethods")
    public List<PriceReasonChangeMethod> getPriceChangeMethods() {
        return priceChangeMethods;
    }

    public void setPriceChangeMethods(final List<PriceReasonChangeMethod> priceChangeMethods) {
        this.priceChangeMethods = priceChangeMethods;
    }

    @XmlElement(name = "priceSources")
    public List<PriceReasonPriceSource> getPriceSources() {
        return priceSources;
    }

    public void setPriceSources(final List<PriceReasonPriceSource> priceSources) {
        this.priceSources = priceSources;
    }
}
