/*
 * Holds a cluster: a code, a ClusterType, names per locale, a sort key, an active flag and its
 * list of attribute clusters. Every field except the names is persisted and written to XML in the
 * propOrder sequence. The names map is set through setNames by the translation layer under the
 * cluster prefix. Bean validation on the getters requires a non-null, valid code, a non-null type
 * and a sort key of at least 1.
 */
package de.fenrorel.catalog.domain.attribute;

import static com.google.common.base.Preconditions.checkNotNull;

import de.fenrorel.catalog.domain.article.Versioned;
import de.fenrorel.translation.MessageKeyEntityId;
import de.fenrorel.translation.Translated;
import de.fenrorel.translation.TranslatedType;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@DatabaseType
@XmlType(propOrder = {"code", "type", "sortKey", "active", "attributeClusters"})
@TranslatedType(messageKeyPrefix = "cluster")
public class Cluster extends Versioned implements Serializable {


    private static final long serialVersionUID = 4807268576201702291L;

    @DatabaseField
    @MessageKeyEntityId
    private ClusterCode code;

    @DatabaseField
    private ClusterType type;

    @Translated(messageKeySuffix = "name")
    private Map<String, String> names;

    // Defaults to 0, which fails the @Min(1) check on getSortKey, so a cluster needs a sort key
    // set before it passes validation.
    @DatabaseField
    private int sortKey;

    // Starts false until setActive is called; its XML element is not marked required.
    @DatabaseField
    private boolean active;

    @DatabaseField
    private List<AttributeCluster> attributeClusters;

    public Cluster() {

    }

    @XmlElement(name = "code", required = true)
    @NotNull
    @Valid
    public ClusterCode getCode() {
        return code;
    }

    public void setCode(final ClusterCode code) {
        this.code = code;
    }

    @XmlElement(name = "type", required = true)
    @NotNull
    public ClusterType getType() {
        return type;
    }

    public void setType(final ClusterType type) {
        this.type = type;
    }

    @XmlTransient
    public Map<String, String> getNames() {
        return names;
    }

    // Throws NullPointerException with 'Object not translated yet.' while names is null; otherwise
    // it returns the entry, or null for an unknown locale.
    public String getName(String locale) {
        checkNotNull(names, "Object not translated yet.");
        return names.get(locale);
    }

    public void setNames(final Map<String, String> names) {
        this.names = names;
    }

    @XmlElement(name = "sortKey")
    @Min(1)
    public int getSortKey() {
        return sortKey;
    }

    public void setSortKey(final int sortKey) {
        this.sortKey = sortKey;
    }

    @XmlElement(name = "active")
    public boolean isActive() {
        return active;
    }

    public void setActive(final boolean active) {
        this.active = active;
    }

    // Written as an attributeClusters wrapper with one attributeCluster element per entry; the
    // setter stores the list it is given and the getter returns it without copying.
    @XmlElementWrapper(name = "attributeClusters")
    @XmlElement(name = "attributeCluster")
    public List<AttributeCluster> getAttributeClusters() {
        return attributeClusters;
    }

    public void setAttributeClusters(final List<AttributeCluster> attributeClusters) {
        this.attributeClusters = attributeClusters;
    }

    @Override
    public String toString() {
        return "Cluster{" +
                "code=" + code +
                ", type=" + type +
                ", names=" + names +
                ", sortKey=" + sortKey +
                ", active=" + active +
                ", attributeClusters=" + attributeClusters +
                "} " + super.toString();
    }
}
