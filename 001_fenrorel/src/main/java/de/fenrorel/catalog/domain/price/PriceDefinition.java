package de.fenrorel.catalog.domain.price;

/**
 * The price definition under its catalog name: all data and rules live in
 * {@link de.fenrorel.price.domain.PriceDefinition}.
 */
public class PriceDefinition extends de.fenrorel.price.domain.PriceDefinition {

    private static final long serialVersionUID = -4207613914523061876L;

}
