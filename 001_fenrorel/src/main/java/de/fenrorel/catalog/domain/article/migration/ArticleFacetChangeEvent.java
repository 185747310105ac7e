/*
 * Describes a change to an article's facets as a messaging event: which SKU, whether it was a
 * creation or an update, which facet types were affected and which fields changed. The constructor
 * copies the SKU's string form and type instead of keeping the Sku object, and it rejects a null
 * SKU or a null change type. The facet type list and the change set stay null unless given, and
 * equals, hashCode and toString all treat them as nullable.
 */
package de.fenrorel.catalog.domain.article.migration;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import de.fenrorel.catalog.domain.FieldChange;
import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.catalog.domain.sku.SkuType;
import de.fenrorel.messaging.Event;

import java.util.List;
import java.util.Set;

public class ArticleFacetChangeEvent extends Event {

    /**
     * Final and set once from sku.asString(); equals and hashCode call methods on it directly,
     * without a null check.
     */
    private final String skuAsString;

    private SkuType skuType;

    private ArticleFacetChangeType changeType;

    private List<ArticleFacetType> facetTypes;

    private Set<FieldChange> changes;

    public ArticleFacetChangeEvent(final Sku sku, final ArticleFacetChangeType changeType,
            final ArticleFacetType facetType) {
        // Preconditions.checkNotNull throws NullPointerException on a null SKU or change type
        // before any field is assigned.
        Preconditions.checkNotNull(sku);
        Preconditions.checkNotNull(changeType);

        this.skuAsString = sku.asString();
        this.skuType = sku.getType();
        this.changeType = changeType;

        // A null facet type leaves facetTypes null rather than an empty list; otherwise facetTypes
        // becomes a mutable list with that one element.
        if (facetType != null) {
            this.facetTypes = Lists.newArrayList(facetType);
        }
    }

    public String getSkuAsString() {
        return skuAsString;
    }

    public SkuType getSkuType() {
        return skuType;
    }

    public void setSkuType(final SkuType skuType) {
        this.skuType = skuType;
    }

    public ArticleFacetChangeType getChangeType() {
        return changeType;
    }

    public void setChangeType(final ArticleFacetChangeType changeType) {
        this.changeType = changeType;
    }

    public List<ArticleFacetType> getFacetTypes() {
        return facetTypes;
    }

    public void setFacetTypes(final List<ArticleFacetType> facetTypes) {
        this.facetTypes = facetTypes;
    }

    public Set<FieldChange> getChanges() {
        return changes;
    }

    public void setChanges(final Set<FieldChange> changes) {
        this.changes = changes;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        final ArticleFacetChangeEvent event = (ArticleFacetChangeEvent) o;

        if (changeType != event.changeType) {
            return false;
        }

        // Null-safe comparison: two null change sets match, while a null set and a non-null set do
        // not.
        if (changes != null ? !changes.equals(event.changes) : event.changes != null) {
            return false;
        }

        if (facetTypes != null ? !facetTypes.equals(event.facetTypes) : event.facetTypes != null) {
            return false;
        }

        if (!skuAsString.equals(event.skuAsString)) {
            return false;
        }

        if (skuType != event.skuType) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = skuAsString.hashCode();
        // Needs skuType and changeType to be non-null, because their hashCode is called directly;
        // facetTypes and changes may be null and then add 0.
        result = (31 * result) + skuType.hashCode();
        result = (31 * result) + changeType.hashCode();
        result = (31 * result) + (facetTypes != null ? facetTypes.hashCode() : 0);
        result = (31 * result) + (changes != null ? changes.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ArticleFacetChangeEvent{");
        sb.append("skuAsString='").append(skuAsString).append('\'');
        sb.append(", skuType=").append(skuType);
        sb.append(", changeType=").append(changeType);
        sb.append(", facetTypes=").append(facetTypes);
        sb.append(", changes=").append(changes);
        sb.append('}');

        return sb.toString();
    }
}
