/*
 * Checked exception whose message embeds the missing id, so id 7 gives "AppDomain [7] not found.".
 */
package de.fenrorel.catalog.domain.exception;

public class AppDomainNotFoundException extends Exception {

    private static final long serialVersionUID = 8459325900284202263L;

    public AppDomainNotFoundException(final int appDomainId) {
        super(String.format("AppDomain [%s] not found.", appDomainId));
    }
}
