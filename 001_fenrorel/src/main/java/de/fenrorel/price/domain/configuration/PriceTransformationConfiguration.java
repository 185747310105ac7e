/*
 * Groups three string-keyed lookup maps: Double conversion values, String layouts and String
 * rounding rules. Each starts as an empty mutable HashMap. The getters return the live maps, so
 * callers can fill them in place. The setters replace the map reference outright, and setting null
 * makes the matching getter return null.
 */
package de.fenrorel.price.domain.configuration;

import com.google.common.collect.Maps;

import java.util.Map;

public class PriceTransformationConfiguration {

    private Map<String, Double> priceConversionMap = Maps.newHashMap();
    private Map<String, String> priceLayoutMap = Maps.newHashMap();
    private Map<String, String> roundingRuleMap = Maps.newHashMap();

    public Map<String, Double> getPriceConversionMap() {
        return priceConversionMap;
    }

    public void setPriceConversionMap(Map<String, Double> priceConversionMap) {
        this.priceConversionMap = priceConversionMap;
    }

    public Map<String, String> getPriceLayoutMap() {
        return priceLayoutMap;
    }

    public void setPriceLayoutMap(Map<String, String> priceLayoutMap) {
        this.priceLayoutMap = priceLayoutMap;
    }

    public Map<String, String> getRoundingRuleMap() {
        return roundingRuleMap;
    }

    public void setRoundingRuleMap(Map<String, String> roundingRuleMap) {
        this.roundingRuleMap = roundingRuleMap;
    }
}
