package de.fenrorel.catalog.domain.price.jms;

import java.io.Serializable;

/**
 * Marker interface for all price related events; it has no methods.
 */

public interface PriceEvent extends Serializable {
}
