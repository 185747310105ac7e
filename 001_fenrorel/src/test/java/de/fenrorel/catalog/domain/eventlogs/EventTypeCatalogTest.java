/*
 * Checks, for every EventTypeCatalog constant, that its id is unique and that getName returns the
 * constant name, and pins the id and one field name of EAN_UPDATED.
 */
package de.fenrorel.catalog.domain.eventlogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/**
 * The event types the catalog logs.
 */
public class EventTypeCatalogTest {

    @Test
    public void eachTypeHasItsOwnIdAndItsConstantsName() {
        final Set<Integer> ids = new HashSet<>();
        for (final EventTypeCatalog type : EventTypeCatalog.values()) {
            // Set.add returns false for an id already seen, and the message then names the
            // constant that repeats it.
            assertTrue(type + " repeats id " + type.getId(), ids.add(type.getId()));
            assertEquals(type.name(), type.getName());
        }
        assertEquals(458776, EventTypeCatalog.EAN_UPDATED.getId());
        assertTrue(EventTypeCatalog.EAN_UPDATED.getFieldNames().contains("simpleSku"));
    }
}
