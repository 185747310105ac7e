/*
 * Two kinds of cluster, SHOP or PRODUCTION, stored as Cluster.type.
 */
package de.fenrorel.catalog.domain.attribute;

public enum ClusterType {
    SHOP,
    PRODUCTION
}
