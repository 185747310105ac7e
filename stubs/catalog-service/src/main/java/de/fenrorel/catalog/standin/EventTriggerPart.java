package de.fenrorel.catalog.standin;

import de.fenrorel.catalog.domain.event.ArticleEventTriggerRequest;
import de.fenrorel.catalog.webservice.writing.ArticleEventTriggerWebService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the catalog backend's event trigger: keeps each triggered request in the store, where
 * the backend would send the events to downstream systems.
 */
public class EventTriggerPart implements ArticleEventTriggerWebService {

    /**
     * The store section of the triggered requests.
     */
    public static class TriggeredEvents extends CopyOnWriteArrayList<ArticleEventTriggerRequest> {
        private static final long serialVersionUID = 1L;
    }

    private final List<ArticleEventTriggerRequest> triggeredEvents;

    public EventTriggerPart(final CatalogStore store) {
        this.triggeredEvents = store.section(TriggeredEvents.class);
    }

    @Override
    public void triggerEvents(final ArticleEventTriggerRequest eventTriggerRequest, final String emailAddress) {
        triggeredEvents.add(eventTriggerRequest);
    }
}
