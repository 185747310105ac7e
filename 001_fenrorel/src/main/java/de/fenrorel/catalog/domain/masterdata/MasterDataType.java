/*
 * Enumerates the kinds of master data the catalog domain distinguishes, from size dimensions to
 * attributes.
 */
package de.fenrorel.catalog.domain.masterdata;

public enum MasterDataType {

    SIZE_DIMENSION,
    SIZE_CHART,
    SIZE_DIMENSION_GROUP,
    COMMODITY_GROUP,
    SEASON,
    BRAND,
    MULTIMEDIA_TYPE,
    MEDIA_CHARACTER,
    SILHOUETTE,
    ATTRIBUTE,
}
