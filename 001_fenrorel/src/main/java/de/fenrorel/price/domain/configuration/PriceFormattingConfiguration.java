package de.fenrorel.price.domain.configuration;

import de.fenrorel.domain.globalization.ISOCountryCode;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

/**
 * Database row type for a named formatting rule tied to a country.
 */
@DatabaseType
public class PriceFormattingConfiguration {

    @DatabaseField
    private String ruleName;

    @DatabaseField
    private ISOCountryCode countryCode;

    /**
     * Column name differs from the field name, so it is given explicitly; stays false unless set.
     */
    @DatabaseField(name = "is_promotional_only")
    private boolean promotional = false;

    /**
     * Same explicit column mapping as above; also defaults to false.
     */
    @DatabaseField(name = "is_fallback_only")
    private boolean fallback = false;

    /**
     * @return the ruleName
     */
    public String getRuleName() {
        return ruleName;
    }

    /**
     * @param ruleName
     *            the ruleName to set
     */
    public void setRuleName(final String ruleName) {
        this.ruleName = ruleName;
    }

    /**
     * @return the countryCode
     */
    public ISOCountryCode getCountryCode() {
        return countryCode;
    }

    /**
     * @param countryCode
     *            the countryCode to set
     */
    public void setCountryCode(final ISOCountryCode countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * @return the promotional
     */
    public boolean isPromotional() {
        return promotional;
    }

    /**
     * @param promotional
     *            the promotional to set
     */
    public void setPromotional(final boolean promotional) {
        this.promotional = promotional;
    }

    /**
     * @return the fallback
     */
    public boolean isFallback() {
        return fallback;
    }

    /**
     * @param fallback
     *            the fallback to set
     */
    public void setFallback(final boolean fallback) {
        this.fallback = fallback;
    }
}
