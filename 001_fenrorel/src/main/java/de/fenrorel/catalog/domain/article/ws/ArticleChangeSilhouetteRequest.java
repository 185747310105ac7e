/*
 * Request that pairs a model SKU with a silhouette code and an optional list of per-SKU attribute
 * updates. It is mapped to XML through its annotated getters and to a database type for
 * stored-procedure calls. As a ShardedObject, it hands its model SKU to the sharding layer as the
 * key that picks the shard.
 */
package de.fenrorel.catalog.domain.article.ws;

import de.fenrorel.catalog.domain.silhouette.SilhouetteCode;
import de.fenrorel.catalog.domain.sku.ModelSku;
import de.fenrorel.sprocwrapper.sharding.ShardedObject;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

@DatabaseType
@XmlType(propOrder = {
        "modelSku",
        "silhouetteCode",
        "attributeUpdates"
})
public class ArticleChangeSilhouetteRequest implements ShardedObject {

    @DatabaseField
    private ModelSku modelSku;

    @DatabaseField
    private SilhouetteCode silhouetteCode;

    @DatabaseField
    private List<ArticleAttributeUpdate> attributeUpdates;

    // The model SKU and silhouette code are both required in XML and checked with @NotNull, and
    // @Valid cascades validation into each of them.
    @XmlElement(name="modelSku", required=true)
    @NotNull
    @Valid
    public ModelSku getModelSku() {
        return modelSku;
    }

    public void setModelSku(ModelSku modelSku) {
        this.modelSku = modelSku;
    }

    @XmlElement(name="silhouetteCode", required=true)
    @NotNull
    @Valid
    public SilhouetteCode getSilhouetteCode() {
        return silhouetteCode;
    }

    public void setSilhouetteCode(SilhouetteCode silhouetteCode) {
        this.silhouetteCode = silhouetteCode;
    }

    // There is no @NotNull here, so the list may be null or empty. Each entry becomes an
    // attributeUpdate child inside an attributeUpdates wrapper and is validated through @Valid.
    @XmlElementWrapper(name="attributeUpdates")
    @XmlElement(name="attributeUpdate")
    @Valid
    public List<ArticleAttributeUpdate> getAttributeUpdates() {
        return attributeUpdates;
    }

    public void setAttributeUpdates(List<ArticleAttributeUpdate> attributeUpdates) {
        this.attributeUpdates = attributeUpdates;
    }

    // The whole request, with all of its attribute updates, goes to the one shard chosen by the
    // model SKU; a null model SKU yields a null key.
    @Override
    public Object getShardKey() {
        return modelSku;
    }

    @Override
    public String toString() {
        return "ArticleChangeSilhouetteRequest{" +
                "modelSku=" + modelSku +
                ", silhouetteCode=" + silhouetteCode +
                ", attributeUpdates=" + attributeUpdates +
                '}';
    }
}
