/*
 * Enumerates four import status levels, from SUCCESS to FATAL, in declaration order.
 */
package de.fenrorel.catalog.webservice.writing;

public enum ImportPriceDefinitionResponseStatus {

    SUCCESS,
    WARNING,
    ERROR,
    FATAL

}
