package de.fenrorel.domain.globalization;

/**
 * Stand-in for the maker's domain library: the ISO 4217 codes of the currencies the catalog buys and
 * sells in.
 */
public enum ISOCurrencyCode {
    AUD, CHF, CNY, DKK, EUR, GBP, NOK, PLN, RUB, SEK, TRY, USD
}
