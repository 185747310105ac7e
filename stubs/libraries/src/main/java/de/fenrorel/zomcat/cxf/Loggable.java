package de.fenrorel.zomcat.cxf;

/**
 * Stand-in for the maker's CXF extension: an exception that tells whether the web service layer
 * logs it when it is thrown to a caller.
 */
public interface Loggable {

    boolean isLoggingEnabled();
}
