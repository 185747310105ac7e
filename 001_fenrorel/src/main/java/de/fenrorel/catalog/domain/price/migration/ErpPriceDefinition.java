/*
 * Carries one price record for a simple SKU as a mutable JAXB bean, with its domain, optional
 * partner, price, validity window and promotional flag. The annotations sit on the getters, so
 * binding goes through the property accessors, and both Joda dates pass through
 * JodaDateTimeAdapter when read or written.
 */
package de.fenrorel.catalog.domain.price.migration;

import de.fenrorel.catalog.domain.commons.adapter.JodaDateTimeAdapter;
import de.fenrorel.catalog.domain.sku.SimpleSku;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * The entries here are property names, not element names, so partnerId is listed even though its
 * element is called partner; each entry must match a bound property.
 */
@XmlType(propOrder = { "sku", "appDomainId", "partnerId", "price", "validFrom", "validTo", "promotional" })
public class ErpPriceDefinition {

	private SimpleSku sku;
	private int appDomainId;
	private int price;
	private DateTime validFrom;
	private DateTime validTo;
	private boolean promotional;
	// Boxed so it can stay null and let the optional partner element be left out; the primitive
	// fields always bind a value, defaulting to 0 or false.
	private Integer partnerId;

	@XmlElement(name = "sku", required = true)
	public SimpleSku getSku() {
		return sku;
	}

	public void setSku(SimpleSku sku) {
		this.sku = sku;
	}

	@XmlElement(name = "appDomainId")
	public int getAppDomainId() {
		return appDomainId;
	}

	public void setAppDomainId(int appDomainId) {
		this.appDomainId = appDomainId;
	}

	@XmlElement(name = "partner", required = false)
	public Integer getPartnerId() {
		return partnerId;
	}

	public void setPartnerId(Integer partnerId) {
		this.partnerId = partnerId;
	}

	@XmlElement(name = "price")
	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	@XmlJavaTypeAdapter(JodaDateTimeAdapter.class)
	@XmlElement(name = "validFrom", required = true)
	public DateTime getValidFrom() {
		return validFrom;
	}

	public void setValidFrom(DateTime validFrom) {
		this.validFrom = validFrom;
	}

	@XmlJavaTypeAdapter(JodaDateTimeAdapter.class)
	@XmlElement(name = "validTo", required = true)
	public DateTime getValidTo() {
		return validTo;
	}

	public void setValidTo(DateTime validTo) {
		this.validTo = validTo;
	}

	@XmlElement(name = "promotional", required = true)
	public boolean isPromotional() {
		return promotional;
	}

	public void setPromotional(boolean promotional) {
		this.promotional = promotional;
	}

	
	// partnerId is left out of this text, so two records that differ only by partner print the
	// same.
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ErpPriceDefinition [sku=");
		builder.append(sku);
		builder.append(", appDomainId=");
		builder.append(appDomainId);
		builder.append(", price=");
		builder.append(price);
		builder.append(", promotional=");
		builder.append(promotional);
		builder.append(", validFrom=");
		builder.append(validFrom);
		builder.append(", validTo=");
		builder.append(validTo);
		builder.append("]");
		return builder.toString();
	}

}
