/*
 * Serializable link that places an attribute definition in a cluster, with an optional sort key.
 * AttributeDefinition holds a list of these and finds one by cluster code. It is mapped to a
 * database type and to XML, and bean validation checks the annotated getters.
 */
package de.fenrorel.catalog.domain.attribute;

import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@DatabaseType
@XmlType(propOrder = {
        "clusterCode",
        "attributeDefinitionCode",
        "sortKey"
})
public class AttributeCluster implements Serializable {

    private static final long serialVersionUID = 3211238787551470382L;

    @DatabaseField
    private ClusterCode clusterCode;

    @DatabaseField
    private AttributeDefinitionCode attributeDefinitionCode;

    // Boxed Integer, so a missing sort key stays null instead of 0.
    @DatabaseField
    private Integer sortKey;

    // AttributeDefinition.getCluster calls equals on this code, so a null cluster code there
    // throws NullPointerException; @NotNull only guards against this where validation runs.
    @XmlElement(name = "clusterCode", required = true)
    @Valid
    @NotNull
    public ClusterCode getClusterCode() {
        return clusterCode;
    }

    public void setClusterCode(final ClusterCode clusterCode) {
        this.clusterCode = clusterCode;
    }

    // Required in XML but not marked @NotNull, so validation accepts a null code and only checks
    // one that is present.
    @XmlElement(name = "attributeDefinitionCode", required = true)
    @Valid
    public AttributeDefinitionCode getAttributeDefinitionCode() {
        return attributeDefinitionCode;
    }

    public void setAttributeDefinitionCode(final AttributeDefinitionCode attributeDefinitionCode) {
        this.attributeDefinitionCode = attributeDefinitionCode;
    }

    // @Min(1) rejects 0 and negative keys; a null key passes, because @Min ignores null.
    @XmlElement(name = "sortKey")
    @Min(1)
    public Integer getSortKey() {
        return sortKey;
    }

    public void setSortKey(Integer sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public String toString() {
        return "AttributeCluster{" + "clusterCode=" + clusterCode + ", attributeDefinitionCode="
                + attributeDefinitionCode + ", sortKey=" + sortKey + '}';
    }
}
