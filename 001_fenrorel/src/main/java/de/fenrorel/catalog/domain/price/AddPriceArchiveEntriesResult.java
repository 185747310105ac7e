/*
 * Carries the outcome of adding price archive entries as four lists of simple results. The lists
 * cover rows inserted into the current prices, rows updated there, rows inserted into the archive
 * and rows deleted from the current prices. The type and field annotations bind the object and
 * each list to the database names given there. toString prints all four lists.
 */
package de.fenrorel.catalog.domain.price;

import com.google.common.collect.Lists;

import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.io.Serializable;
import java.util.List;

/**
 * Result of adding price archive entries.
 */
@DatabaseType(name = "add_price_archive_entries_result")
public class AddPriceArchiveEntriesResult implements Serializable {
	/** Default serial version UID. **/
	private static final long serialVersionUID = -2419268680405192474L;

	/**
	 * Each list starts as an empty ArrayList, so a fresh result has no null lists until a setter
	 * stores one.
	 */
	@DatabaseField(name = "inserted_into_price_current")
	private List<AddPriceArchiveEntriesSimpleResult> insertedIntoPriceCurrent = Lists.newArrayList();
	
	@DatabaseField(name = "updated_price_current")
	private List<AddPriceArchiveEntriesSimpleResult> updatedPriceCurrent = Lists.newArrayList();

	@DatabaseField(name = "inserted_into_price_archive")
	private List<AddPriceArchiveEntriesSimpleResult> insertedIntoPriceArchive = Lists.newArrayList();

	@DatabaseField(name = "deleted_from_price_current")
	private List<AddPriceArchiveEntriesSimpleResult> deletedFromPriceCurrent = Lists.newArrayList();

	/**
	 * Getters hand out the stored list itself, so adding to the returned list changes this result.
	 */
	public List<AddPriceArchiveEntriesSimpleResult> getInsertedIntoPriceCurrent() {
		return insertedIntoPriceCurrent;
	}

	/**
	 * Setters store the given reference without a check; passing null makes the matching getter
	 * return null and toString print null.
	 */
	public void setInsertedIntoPriceCurrent(List<AddPriceArchiveEntriesSimpleResult> insertedIntoPriceCurrent) {
		this.insertedIntoPriceCurrent = insertedIntoPriceCurrent;
	}

	public List<AddPriceArchiveEntriesSimpleResult> getUpdatedPriceCurrent() {
		return updatedPriceCurrent;
	}

	public void setUpdatedPriceCurrent(List<AddPriceArchiveEntriesSimpleResult> updatedPriceCurrent) {
		this.updatedPriceCurrent = updatedPriceCurrent;
	}

	public List<AddPriceArchiveEntriesSimpleResult> getInsertedIntoPriceArchive() {
		return insertedIntoPriceArchive;
	}

	public void setInsertedIntoPriceArchive(List<AddPriceArchiveEntriesSimpleResult> insertedIntoPriceArchive) {
		this.insertedIntoPriceArchive = insertedIntoPriceArchive;
	}

	public List<AddPriceArchiveEntriesSimpleResult> getDeletedFromPriceCurrent() {
		return deletedFromPriceCurrent;
	}

	public void setDeletedFromPriceCurrent(List<AddPriceArchiveEntriesSimpleResult> deletedFromPriceCurrent) {
		this.deletedFromPriceCurrent = deletedFromPriceCurrent;
	}

	/**
	 * @see Object#toString()
	 */
	@Override
	public String toString() {
		// Lists are appended through their own toString, so an empty list shows as [] and a null
		// one as null.
		StringBuilder builder = new StringBuilder();
		builder.append("AddPriceArchiveEntriesResult [insertedIntoPriceCurrent=");
		builder.append(insertedIntoPriceCurrent);
		builder.append(", updatedPriceCurrent=");
		builder.append(updatedPriceCurrent);
		builder.append(", insertedIntoPriceArchive=");
		builder.append(insertedIntoPriceArchive);
		builder.append(", deletedFromPriceCurrent=");
		builder.append(deletedFromPriceCurrent);
		builder.append("]");
		return builder.toString();
	}
}
