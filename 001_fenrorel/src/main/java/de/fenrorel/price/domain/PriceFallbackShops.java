/*
 * Stores, for one app domain id, an ordered list of integer ids, and folds many such records into
 * a lookup map.
 */
package de.fenrorel.price.domain;

import com.google.common.collect.Maps;

import de.fenrorel.typemapper.annotations.DatabaseField;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PriceFallbackShops implements Serializable {

    private static final long serialVersionUID = -2620993359221582962L;

    @DatabaseField
    private int appdomainId;

    @DatabaseField
    private List<Integer> fallbackSequence;

    public int getAppdomainId() {
        return appdomainId;
    }

    public void setAppdomainId(final int appdomainId) {
        this.appdomainId = appdomainId;
    }

    public List<Integer> getFallbackSequence() {
        return fallbackSequence;
    }

    public void setFallbackSequence(final List<Integer> fallbackSequence) {
        this.fallbackSequence = fallbackSequence;
    }

    /**
     * A null input yields an empty map rather than null. If two records share an app domain id,
     * the later one in the list overwrites the earlier. The lists are put into the map as returned
     * by the getter, without copying.
     */
    public static Map<Integer, List<Integer>> asMap(final List<PriceFallbackShops> fallbackShops) {
        Map<Integer, List<Integer>> mappedFallbackShops = Maps.newHashMap();
        if (null != fallbackShops) {
            for (PriceFallbackShops priceFallbackShops : fallbackShops) {
                mappedFallbackShops.put(priceFallbackShops.getAppdomainId(), priceFallbackShops.getFallbackSequence());
            }
        }
        return mappedFallbackShops;
    }
}
