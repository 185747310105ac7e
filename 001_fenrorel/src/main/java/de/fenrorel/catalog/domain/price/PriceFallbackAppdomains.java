package de.fenrorel.catalog.domain.price;

import com.google.common.collect.Maps;

import de.fenrorel.typemapper.annotations.DatabaseField;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Helper class for de-/serialisation of the alternative price giving appdomains.
 *
 */
@XmlRootElement
public class PriceFallbackAppdomains implements Serializable {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = -3580083817644124133L;

	@DatabaseField
	private int appdomainId;

	@DatabaseField
	private List<Integer> fallbackSequence;

	/**
	 * @return the appdomainId
	 */
	public int getAppdomainId() {
		return appdomainId;
	}

	/**
	 * @param appdomainId
	 *            the appdomainId to set.
	 */
	public void setAppdomainId(int appdomainId) {
		this.appdomainId = appdomainId;
	}

	/**
	 * @return the fallbackSequence
	 */
	public List<Integer> getFallbackSequence() {
		return fallbackSequence;
	}

	/**
	 * @param fallbackSequence
	 *            the fallbackSequence to set.
	 */
	public void setFallbackSequence(List<Integer> fallbackSequence) {
		this.fallbackSequence = fallbackSequence;
	}

	/**
	 * Null input gives an empty, mutable map keyed by appdomain id. If two entries share an id,
	 * the later entry wins. Sequence lists go into the map by reference, and a null sequence is
	 * stored as null.
	 */
	public static Map<Integer, List<Integer>> asMap(List<PriceFallbackAppdomains> fallbackAppdomains) {
		Map<Integer, List<Integer>> mappedFallbackAppdomains = Maps.newHashMap();
		if (fallbackAppdomains != null) {
			for (PriceFallbackAppdomains priceFallbackAppdomains : fallbackAppdomains) {
				mappedFallbackAppdomains.put(priceFallbackAppdomains.getAppdomainId(),
						priceFallbackAppdomains.getFallbackSequence());
			}
		}

		return mappedFallbackAppdomains;
	}

}
