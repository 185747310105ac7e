/*
 * Ties a formatting rule name to a country, with two flags that limit the rule to promotional or
 * to fallback use. The fields carry typemapper annotations, and both flags give explicit column
 * names.
 */
package de.fenrorel.catalog.domain.price.configuration;

import de.fenrorel.domain.globalization.ISOCountryCode;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

@DatabaseType
public class PriceFormattingConfiguration {

    @DatabaseField
    private String ruleName;

    @DatabaseField
    private ISOCountryCode countryCode;

    /**
     * Maps to the column is_promotional_only; being a primitive, it can never be null and starts
     * as false.
     */
    @DatabaseField(name = "is_promotional_only")
    private boolean promotional = false;

    /**
     * Maps to is_fallback_only and defaults to false, so a fresh instance is limited neither to
     * fallback nor to promotional use.
     */
    @DatabaseField(name = "is_fallback_only")
    private boolean fallback = false;

    public PriceFormattingConfiguration() {
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(final String ruleName) {
        this.ruleName = ruleName;
    }

    public ISOCountryCode getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(final ISOCountryCode countryCode) {
        this.countryCode = countryCode;
    }

    public boolean isPromotional() {
        return promotional;
    }

    public void setPromotional(final boolean promotional) {
        this.promotional = promotional;
    }

    public boolean isFallback() {
        return fallback;
    }

    public void setFallback(final boolean fallback) {
        this.fallback = fallback;
    }

}
