/*
 * Three kinds of price import, whose only string form is the constant name.
 */
package de.fenrorel.price.domain.importing.status;

public enum PriceImportType {

    PRICE,
    PROMOTIONAL_BLACKLIST,
    PRT;
}
