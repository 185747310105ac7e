/*
 * Only one trigger kind exists; PriceEventTriggerRequest.getName returns its name.
 */
package de.fenrorel.price.domain.event;

public enum PriceEventTriggerType {
    PRICE;
}
