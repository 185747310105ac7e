/*
 * Describes a price change for one SKU, kept as a string with its SkuType, across one or more app
 * domain ids, with an optional partner id and a high-priority flag. Every constructor runs through
 * the list constructor, which validates the ids and requires a SkuType.
 */
package de.fenrorel.catalog.domain.price.jms;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.catalog.domain.sku.SkuFactory;
import de.fenrorel.catalog.domain.sku.SkuType;
import de.fenrorel.messaging.Event;

import java.util.List;

public class PriceChangeEvent extends Event implements PriceEvent {

    private static final long serialVersionUID = -5750417985876301110L;

    private String skuAsString;

    private SkuType skuType;

    private List<Integer> appDomainIds;

    private Integer partnerId;

    private boolean highPriority;

    public PriceChangeEvent(final String skuAsString, final List<Integer> appDomainIds, final Integer partnerId,
            final SkuType skuType) {
        // Bad ids raise IllegalArgumentException here, before a null skuType raises
        // NullPointerException; skuAsString and partnerId may be null.
        setAppDomainIds(appDomainIds);
        this.appDomainIds = appDomainIds;
        this.skuAsString = skuAsString;
        this.partnerId = partnerId;
        Preconditions.checkNotNull(skuType, "skuType must not be null");
        this.skuType = skuType;
        this.highPriority = false;
    }

    public PriceChangeEvent(final String skuAsString, final int appDomainId, final Integer partnerId,
            final SkuType skuType) {
        // Wraps the single id in a new mutable list, so no caller list is shared.
        this(skuAsString, Lists.newArrayList(appDomainId), partnerId, skuType);
    }

    public PriceChangeEvent(final String skuAsString, final int appDomainId, final Integer partnerId,
            final SkuType skuType, final boolean highPriority) {
        this(skuAsString, Lists.newArrayList(appDomainId), partnerId, skuType);
        // Set after the delegated call because that constructor always resets highPriority to
        // false.
        this.highPriority = highPriority;
    }

    public String getSkuAsString() {
        return skuAsString;
    }

    public void setSkuAsString(final String skuAsString) {
        this.skuAsString = skuAsString;
    }

    public Sku getSku() {
        // Parses skuAsString anew on each call, so a later setSkuAsString changes the result.
        return SkuFactory.valueOf(skuAsString);
    }

    public List<Integer> getAppDomainIds() {
        return appDomainIds;
    }

    public void setAppDomainIds(final List<Integer> appDomainIds) {
        // Only the first element is null-checked: [5, null] passes while [null, 5] throws. The
        // list is kept by reference, not copied.
        Preconditions.checkArgument(appDomainIds != null && !appDomainIds.isEmpty() &&
            appDomainIds.iterator().next() != null);
        this.appDomainIds = appDomainIds;
    }

    public Integer getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(final Integer partnerId) {
        this.partnerId = partnerId;
    }

    public SkuType getSkuType() {
        return skuType;
    }

    public void setSkuType(final SkuType skuType) {
        // Has no null check, unlike the constructor; equals and hashCode still tolerate a null
        // skuType.
        this.skuType = skuType;
    }

    public boolean isHighPriority() {
        return highPriority;
    }

    public void setHighPriority(final boolean highPriority) {
        this.highPriority = highPriority;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final PriceChangeEvent that = (PriceChangeEvent) o;

        if (highPriority != that.highPriority) {
            return false;
        }
        // No null guard here, since every path that assigns appDomainIds goes through the check in
        // setAppDomainIds.
        if (!appDomainIds.equals(that.appDomainIds)) {
            return false;
        }
        if (partnerId != null ? !partnerId.equals(that.partnerId) : that.partnerId != null) {
            return false;
        }
        if (skuAsString != null ? !skuAsString.equals(that.skuAsString) : that.skuAsString != null) {
            return false;
        }
        if (skuType != that.skuType) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals with the usual 31 multiplier; a true highPriority
        // adds 1 after the running value is multiplied by 31.
        int result = skuAsString != null ? skuAsString.hashCode() : 0;
        result = 31 * result + (skuType != null ? skuType.hashCode() : 0);
        result = 31 * result + appDomainIds.hashCode();
        result = 31 * result + (partnerId != null ? partnerId.hashCode() : 0);
        result = 31 * result + (highPriority ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("PriceChangeEvent{");
        sb.append("skuAsString='").append(skuAsString).append('\'');
        sb.append(", skuType=").append(skuType);
        sb.append(", appDomainIds=").append(appDomainIds);
        sb.append(", partnerId=").append(partnerId);
        sb.append(", highPriority=").append(highPriority);
        // Appends Event's own toString, so the output also shows inherited state that equals
        // ignores.
        sb.append("} ").append(super.toString());
        return sb.toString();
    }
}
