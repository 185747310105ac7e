package de.fenrorel.domain.globalization;

/**
 * Stand-in for the maker's domain library: the ISO 3166 alpha-2 codes of the countries the catalog
 * sells in or buys from, and UNK for a country not known.
 */
public enum ISOCountryCode {
    AT, AU, BE, CH, DE, DK, ES, FI, FR, GB, IT, NL, NO, PL, RU, SE, TR, UNK
}
