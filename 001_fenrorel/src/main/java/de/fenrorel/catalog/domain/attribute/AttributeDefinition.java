/*
 * Describes one attribute: its code, type, SKU type, unit, four flags and lists of options, tags,
 * constraints, access profile codes and clusters, plus display names filled in by translation. The
 * lookup methods narrow these lists for one silhouette or cluster. getOptionsBySilhouette and
 * getTagsBySilhouette keep the entries whose silhouette lists contain the code,
 * getConstraintBySilhouette returns the first constraint with an equal code, and getCluster finds
 * a cluster by its code. Each lookup returns null when its list is null. Fields are persisted as a
 * database type extending Versioned and exposed to XML through the getters.
 */
package de.fenrorel.catalog.domain.attribute;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterables;

import de.fenrorel.catalog.domain.article.Versioned;
import de.fenrorel.catalog.domain.silhouette.SilhouetteCode;
import de.fenrorel.catalog.domain.sku.SkuType;
import de.fenrorel.translation.MessageKeyEntityId;
import de.fenrorel.translation.Translated;
import de.fenrorel.translation.TranslatedType;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@DatabaseType(inheritance = true)
@TranslatedType(messageKeyPrefix = "attribute_definition")
@XmlType(propOrder = {
        "code",
        "type",
        "skuType",
        "unitCode",
        "active",
        "multiselect",
        "displayInShop",
        "production",
        "options",
        "tags",
        "constraints",
        "accessProfileCodes",
        "clusters"
})
public class AttributeDefinition extends Versioned implements Serializable {

    private static final long serialVersionUID = 6092331092404134436L;

    @DatabaseField
    @MessageKeyEntityId
    private AttributeDefinitionCode code;

    // Not a database field; it stays null until translation fills it, and getDisplayName fails
    // before then.
    @Translated(messageKeySuffix = "display_name")
    private Map<String, String> displayNames;

    @DatabaseField
    private AttributeType type;

    @DatabaseField
    private SkuType skuType;

    @DatabaseField
    private AttributeUnitCode unitCode;

    // The four flags are primitive, so any of them that is not set reads false.
    @DatabaseField
    private boolean active;

    @DatabaseField
    private boolean multiselect;

    @DatabaseField
    private boolean displayInShop;

    @DatabaseField
    private boolean production;

    // Options and tags each hold a list of silhouette codes and constraints hold a single one; the
    // silhouette lookups below filter on these.
    @DatabaseField
    private List<AttributeOption> options;

    @DatabaseField
    private List<AttributeTag> tags;

    @DatabaseField
    private List<AttributeConstraint> constraints;

    @DatabaseField
    private List<AttributeAccessProfileCode> accessProfileCodes;

    @DatabaseField
    private List<AttributeCluster> clusters;

    @XmlElement(name = "code")
    @Valid
    public AttributeDefinitionCode getCode() {
        return code;
    }

    public void setCode(final AttributeDefinitionCode code) {
        this.code = code;
    }

    // @XmlTransient keeps the display names out of XML in both directions.
    @XmlTransient
    public Map<String, String> getDisplayNames() {
        return displayNames;
    }

    // Throws NullPointerException with the given message if names were never set. Once they are
    // set, a locale missing from the map returns null rather than failing.
    public String getDisplayName(final String locale) {
        Preconditions.checkNotNull(displayNames, "Object not translated yet.");
        return displayNames.get(locale);
    }

    public void setDisplayNames(Map<String, String> displayNames) {
        this.displayNames = displayNames;
    }

    // type and skuType are the only properties checked with @NotNull; code is @Valid but may be
    // null.
    @NotNull
    @XmlElement(name = "type", required = true)
    public AttributeType getType() {
        return type;
    }

    public void setType(final AttributeType type) {
        this.type = type;
    }

    @NotNull
    @XmlElement(name = "skuType", required = true)
    public SkuType getSkuType() {
        return skuType;
    }

    public void setSkuType(final SkuType skuType) {
        this.skuType = skuType;
    }

    @XmlElement(name = "unitCode")
    public AttributeUnitCode getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(final AttributeUnitCode unitCode) {
        this.unitCode = unitCode;
    }

    @XmlElement(name = "active", required = true)
    public boolean isActive() {
        return active;
    }

    public void setActive(final boolean active) {
        this.active = active;
    }

    @XmlElement(name = "multiselect", required = true)
    public boolean isMultiselect() {
        return multiselect;
    }

    public void setMultiselect(final boolean multiselect) {
        this.multiselect = multiselect;
    }

    @XmlElement(name = "displayInShop", required = true)
    public boolean isDisplayInShop() {
        return displayInShop;
    }

    public void setDisplayInShop(final boolean displayInShop) {
        this.displayInShop = displayInShop;
    }

    @XmlElement(name = "production", required = true)
    public boolean isProduction() {
        return production;
    }

    public void setProduction(final boolean production) {
        this.production = production;
    }

    @Valid
    @XmlElementWrapper(name = "options")
    @XmlElement(name = "option")
    public List<AttributeOption> getOptions() {
        return options;
    }

    // Returns null, not an empty list, when no options were set, so callers must tell the two
    // apart. For example, options A{S1,S2}, B{S2} and C{no codes} with S2 give the immutable list
    // [A, B], and with S1 give [A].
    public List<AttributeOption> getOptionsBySilhouette(final SilhouetteCode silhouetteCode) {

        if (options == null) {
            return null;
        }

        return FluentIterable.from(options).filter(optionBySilhouette(silhouetteCode)).toList();
    }

    public void setOptions(final List<AttributeOption> options) {
        this.options = options;
    }

    public void setTags(List<AttributeTag> tags) {
        this.tags = tags;
    }

    @Valid
    @XmlElementWrapper(name = "tags")
    @XmlElement(name = "tag")
    public List<AttributeTag> getTags() {
        return tags;
    }

    // Follows the same rules as getOptionsBySilhouette: a null list gives null, and otherwise the
    // result is an immutable list of the tags whose silhouette codes include the given code, in
    // their original order.
    public List<AttributeTag> getTagsBySilhouette(final SilhouetteCode silhouetteCode) {

        if (tags == null) {
            return null;
        }

        return FluentIterable.from(tags).filter(tagBySilhouette(silhouetteCode)).toList();
    }

    @XmlElementWrapper(name = "constraints")
    @XmlElement(name = "constraint")
    public List<AttributeConstraint> getConstraints() {
        return constraints;
    }

    // Unlike the option and tag lookups, a constraint holds one silhouette code, compared with
    // equals, and only the first match in list order is returned. A null result therefore means
    // either that no list was set or that nothing matched.
    public AttributeConstraint getConstraintBySilhouette(final SilhouetteCode silhouetteCode) {

        if (constraints == null) {
            return null;
        }

        return FluentIterable.from(constraints).firstMatch(constraintBySilhouette(silhouetteCode)).orNull();
    }

    public void setConstraints(final List<AttributeConstraint> constraintList) {
        this.constraints = constraintList;
    }

    @XmlElementWrapper(name = "accessProfileCodes")
    @XmlElement(name = "accessProfileCode")
    public List<AttributeAccessProfileCode> getAccessProfileCodes() {
        return accessProfileCodes;
    }

    public void setAccessProfileCodes(final List<AttributeAccessProfileCode> accessProfileCodes) {
        this.accessProfileCodes = accessProfileCodes;
    }

    @XmlElementWrapper(name = "clusters")
    @XmlElement(name = "cluster")
    @Valid
    public List<AttributeCluster> getClusters() {
        return clusters;
    }

    // Linear search that returns the first cluster whose code equals the given one, or null. A
    // null argument finds nothing as long as every stored code is non-null.
    public AttributeCluster getCluster(final ClusterCode clusterCode) {

        if (clusters == null) {
            return null;
        }

        return Iterables.tryFind(clusters, new Predicate<AttributeCluster>() {

            @Override
            public boolean apply(final AttributeCluster attributeCluster) {
                // equals is called on the stored code, so a cluster with a null code throws
                // NullPointerException once the search reaches it.
                return attributeCluster.getClusterCode().equals(clusterCode);
            }
        }).orNull();
    }

    public void setClusters(final List<AttributeCluster> clusters) {
        this.clusters = clusters;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AttributeDefinition{");
        sb.append("code=").append(code);
        sb.append(", displayNames=").append(displayNames);
        sb.append(", type=").append(type);
        sb.append(", skuType=").append(skuType);
        sb.append(", unitCode=").append(unitCode);
        sb.append(", active=").append(active);
        sb.append(", multiselect=").append(multiselect);
        sb.append(", displayInShop=").append(displayInShop);
        sb.append(", production=").append(production);
        sb.append(", options=").append(options);
        sb.append(", tags=").append(tags);
        sb.append(", constraints=").append(constraints);
        sb.append(", accessProfileCodes=").append(accessProfileCodes);
        sb.append(", clusters=").append(clusters);
        // The superclass's string follows the closing brace after a space, so Versioned's fields
        // appear as well.
        sb.append('}').append(" ").append(super.toString());
        return sb.toString();
    }

    // Builds a new predicate that captures the silhouette code. A null option fails at
    // checkNotNull, and an option with no silhouette list never matches.
    private Predicate<AttributeOption> optionBySilhouette(final SilhouetteCode silhouetteCode) {
        return new Predicate<AttributeOption>() {

            @Override
            public boolean apply(final AttributeOption attributeOption) {
                Preconditions.checkNotNull(attributeOption);

                if (attributeOption.getSilhouetteCodes() == null) {
                    return false;
                } else {
                    return attributeOption.getSilhouetteCodes().contains(silhouetteCode);
                }
            }
        };
    }

    // Uses the same rules as the option predicate, applied to tags.
    private Predicate<AttributeTag> tagBySilhouette(final SilhouetteCode silhouetteCode) {
        return new Predicate<AttributeTag>() {

            @Override
            public boolean apply(final AttributeTag attributeTag) {
                Preconditions.checkNotNull(attributeTag);

                if (attributeTag.getSilhouetteCodes() == null) {
                    return false;
                } else {
                    return attributeTag.getSilhouetteCodes().contains(silhouetteCode);
                }
            }
        };
    }

    // Matches on a single code with equals; a constraint with a null code never matches, even when
    // the requested code is null too.
    private Predicate<AttributeConstraint> constraintBySilhouette(final SilhouetteCode silhouetteCode) {
        return new Predicate<AttributeConstraint>() {

            @Override
            public boolean apply(final AttributeConstraint attributeConstraint) {
                Preconditions.checkNotNull(attributeConstraint);

                if (attributeConstraint.getSilhouetteCode() == null) {
                    return false;
                } else {
                    return attributeConstraint.getSilhouetteCode().equals(silhouetteCode);
                }
            }
        };
    }
}
