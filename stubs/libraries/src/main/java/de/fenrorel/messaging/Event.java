package de.fenrorel.messaging;

import java.io.Serializable;

/**
 * Stand-in for the maker's messaging library: the base of a message sent to a queue.
 */
public abstract class Event implements Serializable {

    private static final long serialVersionUID = 1L;
}
