package de.fenrorel.catalog.domain.price;

import com.google.common.base.Preconditions;

import de.fenrorel.catalog.domain.sku.Sku;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Price input for a specific SKU in a specific shop.
 */
@XmlType(name = "PriceDefinitionWithShopCode", propOrder = { "sku", "price", "shopCode" })
public class PriceDefinitionWithShopCode {
	private Sku sku;

	private int price;

	private String shopCode;

	/**
	 * The identifier. Mandatory. This information tells you which article in which size you want to book into a
	 * specific shop
	 *
	 * @return sku
	 */
	@XmlElement(name = "sku", required = true)
	public Sku getSku() {
		return sku;
	}

	/**
	 * Assign an identifier.
	 *
	 * @param sku
	 *            used to identify the article.
	 */
	public void setSku(Sku sku) {
		// Null checks run only through the setters, so a freshly built instance still holds a null
		// sku and shopCode.
		Preconditions.checkNotNull(sku, "Sku must not be null.");
		this.sku = sku;
	}

	/**
	 * Unit price of the article/sku. Mandatory.
	 *
	 * @return price
	 */
	@XmlElement(name = "price", required = true)
	public int getPrice() {
		return price;
	}

	/**
	 * Set the unit price of the article/sku.
	 *
	 * @param price
	 *            to set
	 */
	public void setPrice(int price) {
		// Rejects zero as well as negative prices, so every accepted price is at least 1. A price
		// that was never set reads as 0, because the field is a primitive int.
		Preconditions.checkArgument(price > 0, String.format("Price must not be negative. Was [%s]", price));
		this.price = price;
	}

	/**
	 * Minimal code identifying shop. Mandatory.
	 *
	 * @return shopCode
	 */
	@XmlElement(name = "shopCode", required = true)
	public String getShopCode() {
		return shopCode;
	}

	/**
	 * Set the minimal code identifying shop.
	 *
	 * @param shopCode
	 *            as a String
	 */
	public void setShopCode(String shopCode) {
		Preconditions.checkNotNull(shopCode, "shopCode must not be null.");
		this.shopCode = shopCode;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("PriceDefinitionWithShopCode [sku=");
		builder.append(sku);
		builder.append(", price=");
		builder.append(price);
		builder.append(", shopCode=");
		builder.append(shopCode);
		builder.append("]");
		return builder.toString();
	}
}
