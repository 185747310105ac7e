/*
 * Lists the five kinds of attribute value that AttributeValue.valueOf switches on.
 */
package de.fenrorel.catalog.domain.attribute;

public enum AttributeType {
    TEXT,
    MATERIAL,
    METRIC,
    OPTION,
    TAG;

}
