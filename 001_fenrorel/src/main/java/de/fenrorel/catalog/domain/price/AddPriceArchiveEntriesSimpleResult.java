/*
 * Carries one row of the result of adding price archive entries, filled by the type mapper from
 * the database type add_price_archive_entries_simple_result. It has no XML annotations, no
 * validation and no equals or hashCode, so rows compare by identity.
 */
package de.fenrorel.catalog.domain.price;

import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.io.Serializable;

/**
 * One simple SKU and app domain touched while adding price archive entries.
 */
@DatabaseType(name = "add_price_archive_entries_simple_result")
public class AddPriceArchiveEntriesSimpleResult implements Serializable {

    private static final long serialVersionUID = 5310458862251843907L;

    @DatabaseField
    private SimpleSku simpleSku;

    /**
     * A primitive int, so a row that supplies no app domain leaves it at 0 rather than null.
     */
    @DatabaseField
    private int appdomainId;

    public SimpleSku getSimpleSku() {
        return simpleSku;
    }

    public void setSimpleSku(final SimpleSku simpleSku) {
        this.simpleSku = simpleSku;
    }

    public int getAppdomainId() {
        return appdomainId;
    }

    public void setAppdomainId(final int appdomainId) {
        this.appdomainId = appdomainId;
    }

    @Override
    public String toString() {
        return "AddPriceArchiveEntriesSimpleResult [simpleSku=" + simpleSku + ", appdomainId=" + appdomainId + "]";
    }
}
