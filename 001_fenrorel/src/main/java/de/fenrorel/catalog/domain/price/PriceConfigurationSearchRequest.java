/*
 * Carries the filter of a price definition search in and out of XML as three lists. JAXB binds
 * them through the annotated getter and setter pairs, wrapping the entries of each list in one
 * element per entry. The setters keep the caller's list reference, so editing that list afterwards
 * edits the request.
 */
package de.fenrorel.catalog.domain.price;

import de.fenrorel.catalog.domain.ean.Ean13;
import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.catalog.domain.sku.transformer.ws.SkuAdapter;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Filter of a price definition search: the SKUs and EANs whose price definitions are wanted,
 * optionally narrowed to some app domains. An unset list does not filter.
 */
@XmlType(name = "PriceConfigurationSearchRequest", propOrder = { "skus", "eans", "appDomainIds" })
public class PriceConfigurationSearchRequest {

    private List<Sku> skus;

    private List<Ean13> eans;

    private List<Integer> appDomainIds;

    @XmlElementWrapper(name = "skus")
    @XmlElement(name = "sku")
    @XmlJavaTypeAdapter(SkuAdapter.class)
    public List<Sku> getSkus() {
        return skus;
    }

    public void setSkus(final List<Sku> skus) {
        this.skus = skus;
    }

    @XmlElementWrapper(name = "eans")
    @XmlElement(name = "ean")
    public List<Ean13> getEans() {
        return eans;
    }

    public void setEans(final List<Ean13> eans) {
        this.eans = eans;
    }

    @XmlElementWrapper(name = "appDomainIds")
    @XmlElement(name = "appDomainId")
    public List<Integer> getAppDomainIds() {
        return appDomainIds;
    }

    public void setAppDomainIds(final List<Integer> appDomainIds) {
        this.appDomainIds = appDomainIds;
    }

    @Override
    public String toString() {
        // Unset lists print as null, which tells them apart from empty lists.
        return "PriceConfigurationSearchRequest [skus=" + skus + ", eans=" + eans + ", appDomainIds=" + appDomainIds
                + "]";
    }
}
