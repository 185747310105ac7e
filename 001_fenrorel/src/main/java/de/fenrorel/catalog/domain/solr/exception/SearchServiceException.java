package de.fenrorel.catalog.domain.solr.exception;

import de.fenrorel.zomcat.cxf.Loggable;

import javax.xml.ws.WebFault;

/**
 * Signals that the search service failed to answer a search, as a fault to the web service caller.
 */
@WebFault(name = "SearchServiceException")
public class SearchServiceException extends RuntimeException implements Loggable {

    private static final long serialVersionUID = -3178893310432768521L;

    public SearchServiceException(final String message) {
        super(message);
    }

    /**
     * Returns true: a failing search service is a fault of the service, not of the request, so it
     * is logged.
     */
    @Override
    public boolean isLoggingEnabled() {
        return true;
    }
}
