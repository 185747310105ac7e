package de.fenrorel.catalog.domain.price;

import com.google.common.collect.Sets;

import de.fenrorel.catalog.domain.commons.adapter.JodaDateTimeAdapter;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.util.Set;

import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * Stores the effective price. It can be used to track the price at a specific point in time.
 *
 */
@DatabaseType
public class PriceConfigurationTimeCut {

	/**
	 * This is a hash set, so definitions that are equal by PriceDefinition.equals collapse into
	 * one. It defaults to empty, not null.
	 */
	@DatabaseField
	private Set<PriceDefinition> effectivePriceDefinitions = Sets.newHashSet();

	@DatabaseField
	private Integer sourceAppdomainId;

	/**
	 * NotNull is enforced only by bean validation, and the setter accepts null.
	 */
	@NotNull
	@DatabaseField
	private DateTime effectiveDate;

	/**
	 * @return the effectivePrices
	 */
	public Set<PriceDefinition> getEffectivePriceDefinitions() {
		return effectivePriceDefinitions;
	}

	/**
	 * @param effectivePriceDefinitions
	 *            the effectivePrices to set.
	 */
	public void setEffectivePriceDefinitions(Set<PriceDefinition> effectivePriceDefinitions) {
		this.effectivePriceDefinitions = effectivePriceDefinitions;
	}

	/**
	 * @return the effectiveDate
	 */
	@XmlJavaTypeAdapter(JodaDateTimeAdapter.class)
	public DateTime getEffectiveDate() {
		return effectiveDate;
	}

	/**
	 * @param effectiveDate
	 *            the effectiveDate to set.
	 */
	public void setEffectiveDate(DateTime effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	/**
	 * @return the sourceAppdomainId
	 */
	public Integer getSourceAppdomainId() {
		return sourceAppdomainId;
	}

	/**
	 * @param sourceAppdomainId
	 *            the sourceAppdomainId to set.
	 */
	public void setSourceAppdomainId(Integer sourceAppdomainId) {
		this.sourceAppdomainId = sourceAppdomainId;
	}

	/**
	 * @see Object#toString()
	 */
	@Override
	public String toString() {
		return String.format("price definitions: [%s], appdomain: %s, date: %s", this.effectivePriceDefinitions,
				this.sourceAppdomainId, this.effectiveDate);
	}

}
