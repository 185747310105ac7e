/*
 * Article update request that assigns size chart codes to a model SKU and carries a list of old to
 * new size code mappings for its simple items; fields are written as modelSku, then the wrapped
 * sizeChartCodes, then the wrapped simpleSizeCodes.
 */
package de.fenrorel.catalog.domain.sizing.ws;

import de.fenrorel.catalog.domain.article.ws.ArticleUpdateRequest;
import de.fenrorel.catalog.domain.sizing.SizeChartCode;
import de.fenrorel.catalog.domain.sku.ModelSku;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

@XmlType(propOrder = {"modelSku", "sizeChartCodes", "simpleSizeCodes"})
public class SizeChartChangeRequest extends ArticleUpdateRequest {

    private ModelSku modelSku;
    private List<SizeChartCode> sizeChartCodes;
    private List<SimpleSizeCodeMapping> simpleSizeCodes;

    // With no name given, the element takes the property name modelSku; it is declared required.
    @XmlElement(required = true)
    public ModelSku getModelSku() {
        return modelSku;
    }

    public void setModelSku(ModelSku modelSku) {
        this.modelSku = modelSku;
    }

    // Both the sizeChartCodes wrapper and each nested sizeChartCode element are declared required.
    @XmlElement(required = true, name = "sizeChartCode")
    @XmlElementWrapper(required = true, name = "sizeChartCodes")
    public List<SizeChartCode> getSizeChartCodes() {
        return sizeChartCodes;
    }

    public void setSizeChartCodes(List<SizeChartCode> sizeChartCodes) {
        this.sizeChartCodes = sizeChartCodes;
    }

    // Each simpleSizeCode item is declared required but its simpleSizeCodes wrapper is not, so the
    // whole list may be missing from the XML and left null.
    @XmlElement(required = true, name = "simpleSizeCode")
    @XmlElementWrapper(name = "simpleSizeCodes")
    public List<SimpleSizeCodeMapping> getSimpleSizeCodes() {
        return simpleSizeCodes;
    }

    public void setSimpleSizeCodes(List<SimpleSizeCodeMapping> simpleSizeCodes) {
        this.simpleSizeCodes = simpleSizeCodes;
    }

    // Prints the three fields declared here, including each nested mapping through its own
    // toString, but no inherited state.
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SizeChartChangeRequest{");
        sb.append("modelSku=").append(modelSku);
        sb.append(", sizeChartCodes=").append(sizeChartCodes);
        sb.append(", simpleSizeCodes=").append(simpleSizeCodes);
        sb.append('}');
        return sb.toString();
    }
}
