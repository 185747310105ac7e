package de.fenrorel.catalog.standin;

import de.fenrorel.catalog.domain.event.ArticleEventTriggerRequest;
import de.fenrorel.catalog.webservice.writing.ArticleEventTriggerWebService;

/**
 * Stand-in for the catalog backend's event trigger: keeps each triggered request in the store, where
 * the backend would send the events to downstream systems.
 */
public class EventTriggerStandIn implements ArticleEventTriggerWebService {

    private final CatalogStore store;

    public EventTriggerStandIn(final CatalogStore store) {
        this.store = store;
    }

    @Override
    public void triggerEvents(final ArticleEventTriggerRequest eventTriggerRequest, final String emailAddress) {
        store.getTriggeredEvents().add(eventTriggerRequest);
    }
}
