/*
 * A JAXB-bound request that asks for price information on one SKU in one country, optionally
 * narrowed by shop and partner ids. Field access and propOrder fix the XML element order as sku,
 * countryCode, shopId, partnerId.
 */
package de.fenrorel.price.webservice;

import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.domain.globalization.ISOCountryCode;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(propOrder = { "sku", "countryCode", "shopId", "partnerId" })
@XmlAccessorType(XmlAccessType.FIELD)
public class ArticlePriceInformationRequest {

    // The required and nillable flags shape the generated schema. The setters and JAXB
    // unmarshalling without schema validation still let the field be null, so consumers should
    // check it.
    @XmlElement(required = true, nillable = false)
    private Sku sku;

    @XmlElement(required = true, nillable = false)
    private ISOCountryCode countryCode;

    // Boxed so that null can stand for an absent shop, which nillable=true allows to appear in XML
    // as an explicit nil element.
    @XmlElement(required = false, nillable = true)
    private Integer shopId;

    @XmlElement(required = false, nillable = true)
    private Integer partnerId;

    public Sku getSku() {
        return sku;
    }

    public void setSku(final Sku sku) {
        this.sku = sku;
    }

    public ISOCountryCode getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(final ISOCountryCode countryCode) {
        this.countryCode = countryCode;
    }

    public Integer getShopId() {
        return shopId;
    }

    public void setShopId(final Integer shopId) {
        this.shopId = shopId;
    }

    public Integer getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(final Integer partnerId) {
        this.partnerId = partnerId;
    }

}
