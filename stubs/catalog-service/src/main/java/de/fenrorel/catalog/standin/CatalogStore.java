package de.fenrorel.catalog.standin;

import de.fenrorel.catalog.domain.event.ArticleEventTriggerRequest;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the catalog backend's database: the one in-memory store that the web service
 * stand-ins write to and read from. Master data that no operation writes comes from the XML file
 * read at start.
 */
public class CatalogStore {

    private final MasterData masterData;

    private final List<ArticleEventTriggerRequest> triggeredEvents = new CopyOnWriteArrayList<>();

    public CatalogStore(final MasterData masterData) {
        this.masterData = masterData;
    }

    public MasterData getMasterData() {
        return masterData;
    }

    public List<ArticleEventTriggerRequest> getTriggeredEvents() {
        return triggeredEvents;
    }
}
