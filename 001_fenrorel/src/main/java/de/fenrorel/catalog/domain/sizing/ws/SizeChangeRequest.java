/*
 * Article update request that applies size chart changes to one model SKU; it extends
 * ArticleUpdateRequest with the model SKU and a list of SizeChartChange entries, written to XML in
 * that order.
 */
package de.fenrorel.catalog.domain.sizing.ws;

import de.fenrorel.catalog.domain.article.ws.ArticleUpdateRequest;
import de.fenrorel.catalog.domain.sku.ModelSku;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

@XmlType(propOrder = {"modelSku", "sizeChartChanges"})
public class SizeChangeRequest extends ArticleUpdateRequest {

    private ModelSku modelSku;
    private List<SizeChartChange> sizeChartChanges;

    @XmlElement(required = true, name = "modelSku")
    public ModelSku getModelSku() {
        return modelSku;
    }

    public void setModelSku(ModelSku modelSku) {
        this.modelSku = modelSku;
    }

    // Wrapped list: the XML holds one sizeChartChanges element containing a sizeChartChange
    // element per entry, and both levels are declared required.
    @XmlElement(required = true, name = "sizeChartChange")
    @XmlElementWrapper(required = true, name = "sizeChartChanges")
    public List<SizeChartChange> getSizeChartChanges() {
        return sizeChartChanges;
    }

    public void setSizeChartChanges(List<SizeChartChange> sizeChartChanges) {
        this.sizeChartChanges = sizeChartChanges;
    }

    // Covers only the two fields declared here and does not call super.toString.
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SizeChangeRequest{");
        sb.append("modelSku=").append(modelSku);
        sb.append(", sizeChartChanges=").append(sizeChartChanges);
        sb.append('}');
        return sb.toString();
    }
}
