/*
 * Groups three string-keyed maps: conversion rates, layouts and rounding rule names. Each starts
 * as an empty HashMap, so a getter returns null only after a setter was passed null.
 */
package de.fenrorel.catalog.domain.price.configuration;

import com.google.common.collect.Maps;

import java.util.Map;

public class PriceTransformationConfiguration {

    private Map<String, Double> priceConversionMap = Maps.newHashMap();

    private Map<String, String> priceLayoutMap = Maps.newHashMap();

    private Map<String, String> roundingRuleMap = Maps.newHashMap();

    /**
     * Returns the live map rather than a copy, so a caller who puts entries into it changes this
     * configuration.
     */
    public Map<String, Double> getPriceConversionMap() {
        return priceConversionMap;
    }

    /**
     * Stores the given reference without copying it, and null is accepted.
     */
    public void setPriceConversionMap(final Map<String, Double> priceConversionMap) {
        this.priceConversionMap = priceConversionMap;
    }

    public Map<String, String> getPriceLayoutMap() {
        return priceLayoutMap;
    }

    public void setPriceLayoutMap(final Map<String, String> priceLayoutMap) {
        this.priceLayoutMap = priceLayoutMap;
    }

    public Map<String, String> getRoundingRuleMap() {
        return roundingRuleMap;
    }

    public void setRoundingRuleMap(final Map<String, String> roundingRuleMap) {
        this.roundingRuleMap = roundingRuleMap;
    }

}
