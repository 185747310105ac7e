package de.fenrorel.messaging;

import java.io.Serializable;

import java.util.UUID;

/**
 * Stand-in for the maker's messaging library: the base of a message sent to a queue, with the id
 * and the creation time that every message carries.
 */
public abstract class Event implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String eventId = UUID.randomUUID().toString();

    private final long created = System.currentTimeMillis();

    public String getEventId() {
        return eventId;
    }

    public long getCreated() {
        return created;
    }

    @Override
    public String toString() {
        return "Event{eventId=" + eventId + ", created=" + created + '}';
    }
}
