package de.fenrorel.domain;

/**
 * Stand-in for the maker's domain library: the kind of front end a shop shows articles in.
 */
public enum ShopFrontendType {
    DESKTOP,
    MOBILE,
    APP
}
