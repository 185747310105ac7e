/*
 * Lists the catalog's event types; each constant pairs a numeric id with the ordered names of the
 * fields its event records. getId, getName and getFieldNames expose these values. The ids in this
 * list are all distinct, and getName returns the constant name, so renaming a constant changes the
 * reported name.
 */
package de.fenrorel.catalog.domain.eventlogs;

import com.google.common.collect.Lists;

import de.fenrorel.eventlog.EventType;

import java.util.List;

/**
 * EventTypeCatalog: Here are all events listed by the catalog application.
 *
 */
public enum EventTypeCatalog implements EventType {

    //////////////////////////////////////////////////////////////
    // IMPORT EVENTS
    //////////////////////////////////////////////////////////////

    PRICE_IMPORT_FINISHED(458753, "email", "isCompacted", "pathToCsv"),

    //////////////////////////////////////////////////////////////
    // PRICE EVENTS
    //////////////////////////////////////////////////////////////

    PRICE_DEFINITION_INSERTED(458754, "email", "sku", "price", "priceLevelName", "countryCode", "appDomainId",
            "partnerId", "startDate", "endDate"),

    PRICE_DEFINITION_UPDATED(458755, "email", "sku", "price", "priceLevelName", "countryCode", "appDomainId",
            "partnerId", "startDate", "endDate"),

    PRICE_DEFINITION_DELETED(458756, "email", "sku", "price", "priceLevelName", "countryCode", "appDomainId",
            "partnerId", "startDate", "endDate"),

    /**
     * Publish and archive events carry no email or user context, only the SKU with its app-domain
     * and partner ids.
     */
    PRICE_CHANGE_PUBLISH(458757, "sku", "appDomainId", "partnerId"),
    
    PRICE_CHANGE_ARCHIVED(458758, "sku", "appDomainId", "partnerId"),

    //////////////////////////////////////////////////////////////
    // CRUD EVENTS
    //////////////////////////////////////////////////////////////

    BASE_ARTICLE_CREATED(458759, "userContext", "sku", "facets"),

    MODEL_CREATED(458760, "userContext", "sku", "facets"),

    MODEL_UPDATED(458761, "userContext", "sku", "facets"),

    CONFIG_CREATED(458768, "userContext", "sku", "facets"),

    CONFIG_UPDATED(458769, "userContext", "sku", "facets"),

    SIMPLE_CREATED(458770, "userContext", "sku", "facets"),

    SIMPLE_UPDATED(458771, "userContext", "sku", "facets"),

    SKU_GENERATED(458772, "userContext", "sku"),

    EAN_GENERATED(458773, "userContext", "ean"),

    ROLLBACK_GENERATED_SKU(458774, "userContext", "sku"),

    ROLLBACK_GENERATED_EAN(458775, "userContext", "ean"),
    
    /**
     * The field names fix the order of the two EAN values: eanOld before eanNew.
     */
    EAN_UPDATED(458776, "userContext", "simpleSku", "eanOld", "eanNew"),
    
    EVENT_TRIGGERED(458777, "userContext", "eventType", "eventCount", "appDomains"),
    
    SILHOUETTE_CHANGED(458784, "userContext", "sku", "oldSilhouette", "newSilhouette");

    private final int id;

    /**
     * Order follows the constructor arguments; each constant exists once, so every caller shares
     * this list.
     */
    private final List<String> fieldNames;

    /**
     * Copies the varargs into a new ArrayList.
     */
    EventTypeCatalog(final int id, final String... fieldNames) {
        this.id = id;
        this.fieldNames = Lists.newArrayList(fieldNames);

    }

    /**
     * Returns the internal list itself, so any change a caller makes is seen by all later users of
     * the constant.
     */
    public List<String> getFieldNames() {
        return fieldNames;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name();
    }

}
