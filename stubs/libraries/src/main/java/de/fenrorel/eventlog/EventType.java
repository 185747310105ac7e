package de.fenrorel.eventlog;

import java.util.List;

/**
 * Stand-in for the maker's event log library: a kind of logged event, with its id, its name and the
 * names of the fields that each event of the kind carries.
 */
public interface EventType {

    int getId();

    String getName();

    List<String> getFieldNames();
}
