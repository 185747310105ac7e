package de.fenrorel.catalog.domain.price;

import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.sprocwrapper.sharding.ShardedObject;
import de.fenrorel.typemapper.annotations.DatabaseField;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

/**
 * The propOrder names must match the field names exactly, because binding uses field access. A new
 * bound field has to be listed here as well.
 */
@XmlType(name = "MaterializedPrice", propOrder = { "simpleSku", "appdomainId", "partnerId", "standardPrice",
		"promotionalPrice", "startDate", "endDate", "created", "materializationFailure" })
@XmlAccessorType(XmlAccessType.FIELD)
public class MaterializedPrice implements ShardedObject, Serializable {

	/** Serial version for this entity. */
	private static final long serialVersionUID = -9073001135586041640L;

	@DatabaseField
	@XmlElement
	private SimpleSku simpleSku;

	// This is a primitive int, so an unset appdomainId reads as 0 and cannot be told apart from an
	// explicit 0. The partnerId below is nullable instead.
	@DatabaseField
	@XmlElement
	private int appdomainId;

	@DatabaseField
	@XmlElement
	private Integer partnerId;

	@DatabaseField
	@XmlElement
	private Integer standardPrice;

	@DatabaseField
	@XmlElement
	private Integer promotionalPrice;

	@DatabaseField
	@XmlElement
	private DateTime startDate;

	@DatabaseField
	@XmlElement
	private DateTime endDate;

	@DatabaseField
	@XmlElement
	private DateTime created;

	@DatabaseField
	@XmlElement
	private MaterializedPriceResponse.ResponseStatus materializationFailure;

	/**
	 * @return the sku
	 */
	public SimpleSku getSimpleSku() {
		return simpleSku;
	}

	/**
	 * @param simpleSku
	 *            the sku to set.
	 */
	public void setSimpleSku(SimpleSku simpleSku) {
		this.simpleSku = simpleSku;
	}

	/**
	 * @return the appdomainId
	 */
	public int getAppdomainId() {
		return appdomainId;
	}

	/**
	 * @param appdomainId
	 *            the appdomainId to set.
	 */
	public void setAppdomainId(int appdomainId) {
		this.appdomainId = appdomainId;
	}

	/**
	 * @return the partnerId
	 */
	public Integer getPartnerId() {
		return partnerId;
	}

	/**
	 * @param partnerId
	 *            the partnerId to set
	 */
	public void setPartnerId(Integer partnerId) {
		this.partnerId = partnerId;
	}

	/**
	 * @return the standardPrice
	 */
	public Integer getStandardPrice() {
		return standardPrice;
	}

	/**
	 * @param standardPrice
	 *            the standardPrice to set.
	 */
	public void setStandardPrice(Integer standardPrice) {
		this.standardPrice = standardPrice;
	}

	/**
	 * @return the promotionalPrice
	 */
	public Integer getPromotionalPrice() {
		return promotionalPrice;
	}

	/**
	 * @param promotionalPrice
	 *            the promotionalPrice to set.
	 */
	public void setPromotionalPrice(Integer promotionalPrice) {
		this.promotionalPrice = promotionalPrice;
	}

	/**
	 * @return the startDate
	 */
	public DateTime getStartDate() {
		return startDate;
	}

	/**
	 * @param startDate
	 *            the startDate to set
	 */
	public void setStartDate(DateTime startDate) {
		this.startDate = startDate;
	}

	/**
	 * @return the endDate
	 */
	public DateTime getEndDate() {
		return endDate;
	}

	/**
	 * @param endDate
	 *            the endDate to set
	 */
	public void setEndDate(DateTime endDate) {
		this.endDate = endDate;
	}

	/**
	 * @return the created
	 */
	public DateTime getCreated() {
		return created;
	}

	/**
	 * @param created
	 *            the created to set.
	 */
	public void setCreated(DateTime created) {
		this.created = created;
	}

	/**
	 * @return the materializationFailure
	 */
	public MaterializedPriceResponse.ResponseStatus getMaterializationFailure() {
		return materializationFailure;
	}

	/**
	 * @param materializationFailure
	 *            the materializationFailure to set
	 */
	public void setMaterializationFailure(MaterializedPriceResponse.ResponseStatus materializationFailure) {
		this.materializationFailure = materializationFailure;
	}

	// Builds a fresh Price on each call from the current fields, and either amount may be null.
	public Price getPrice() {
		return new Price(standardPrice, promotionalPrice);
	}

	// Dereferences simpleSku, so it must be set before the shard key is asked for. Every simple
	// SKU that belongs to the same model SKU yields the same shard key.
	@Override
	@SuppressWarnings("checkstyle:designforextension")
	public Object getShardKey() {
		return simpleSku.getModelSku();
	}

	/**
	 * @see Object#toString()
	 */
	@Override
	public String toString() {
		// An unset simpleSku prints as null. The created timestamp is not included in the output.
		StringBuilder builder = new StringBuilder();
		builder.append("MaterializedPrice [simpleSku=");
		builder.append(simpleSku == null ? null : simpleSku.asString());
		builder.append(", appdomainId=");
		builder.append(appdomainId);
		builder.append(", partnerId=");
		builder.append(partnerId);
		builder.append(", standardPrice=");
		builder.append(standardPrice);
		builder.append(", promotionalPrice=");
		builder.append(promotionalPrice);
		builder.append(", startDate=");
		builder.append(startDate);
		builder.append(", endDate=");
		builder.append(endDate);
		builder.append(", materializationFailure=");
		builder.append(this.materializationFailure);
		builder.append("]");
		return builder.toString();
	}
}
