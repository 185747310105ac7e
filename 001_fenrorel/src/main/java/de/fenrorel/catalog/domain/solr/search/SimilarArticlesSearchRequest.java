package de.fenrorel.catalog.domain.solr.search;

import com.google.common.collect.Sets;

import java.io.Serializable;
import java.util.Set;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An object to encapsulate parameters for SolR similar query request.
 *
 *
 */
@XmlType(propOrder = {"referenceField", "referenceValue", "brandCode", "supplier", "similarFields", "limit", "minScore"})
public class SimilarArticlesSearchRequest implements Serializable {
    // Keep this value while the serialized field layout stays compatible. Changing it makes
    // previously serialized requests fail to deserialize.
    private static final long serialVersionUID = 8987987501301916262L;

    // Every field must itself be serializable for the request to serialize. That includes whatever
    // set is passed to setSimilarFields.
    private SolrReferenceField referenceField;
    private String referenceValue;
    private String brandCode;
    private String supplier;
    // This starts as an empty HashSet rather than null, though the setter can still store null.
    // Duplicate fields collapse, and iteration order is unspecified, so the order of similarFields
    // elements may vary between runs.
    private Set<SolrSimilarField> similarFields = Sets.newHashSet();
    // As a primitive, limit is always marshalled. When never set, it is written as 0.
    private int limit;
    // Likewise, minScore defaults to 0.0 and is always present in the XML.
    private float minScore;

    /**
     * Get SolR reference field.
     *
     * @return SolrReferenceField
     */
    @XmlElement(name = "referenceField", required = true)
    public SolrReferenceField getReferenceField() {
        return referenceField;
    }

    /**
     * Set SolR reference field.
     *
     * @param referenceField
     *            SolrReferenceField
     */
    public void setReferenceField(final SolrReferenceField referenceField) {
        this.referenceField = referenceField;
    }

    /**
     * Get the value of the reference field that names the reference article, e.g. its model SKU.
     *
     * @return reference value
     */
    @XmlElement(name = "referenceValue", required = true)
    public String getReferenceValue() {
        return referenceValue;
    }

    /**
     * Set the value of the reference field.
     *
     * @param referenceValue
     *            reference value
     */
    public void setReferenceValue(final String referenceValue) {
        this.referenceValue = referenceValue;
    }

    /**
     * Get brand code for filtering.
     *
     * @return brand code
     */
    @XmlElement(name = "brandCode")
    public String getBrandCode() {
        return this.brandCode;
    }

    /**
     * Set brand code for filtering.
     *
     * @param brandCode
     *            brand code
     */
    public void setBrandCode(final String brandCode) {
        this.brandCode = brandCode;
    }

    /**
     * Get supplier.
     *
     * @return supplier
     */
    @XmlElement(name = "supplier")
    public String getSupplier() {
        return supplier;
    }

    /**
     * Set supplier.
     *
     * @param supplier
     *            supplier
     */
    public void setSupplier(final String supplier) {
        this.supplier = supplier;
    }

    /**
     * Get the set of similar fields, used in the query.
     *
     * @return set of similar fields
     */
    @XmlElement(name = "similarFields")
    public Set<SolrSimilarField> getSimilarFields() {
        return similarFields;
    }

    /**
     * Set the set of similar fields, used in the query.
     *
     * @param similarFields
     *            set of similar fields
     */
    public void setSimilarFields(final Set<SolrSimilarField> similarFields) {
        this.similarFields = similarFields;
    }

    /**
     * Get number of most similar items to return.
     *
     * @return number of most similar items
     */
    @XmlElement(name = "limit")
    public int getLimit() {
        return limit;
    }

    /**
     * Set number of most similar items to return.
     *
     * @param limit
     *            int
     */
    public void setLimit(final int limit) {
        this.limit = limit;
    }

    /**
     * Get minimum similar score, expected in the query.
     *
     * @return minimum similar score
     */
    @XmlElement(name = "minScore")
    public float getMinScore() {
        return minScore;
    }

    /**
     * Set the minimum similar score.
     *
     * @param minScore
     *            minimum similar score
     */
    public void setMinScore(final float minScore) {
        this.minScore = minScore;
    }

    // Null fields print as "null". The set prints through its own toString, so element order
    // follows the set's iteration order.
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("SimilarArticlesSearchRequest [referenceField=");
        builder.append(referenceField);
        builder.append(", referenceValue=");
        builder.append(referenceValue);
        builder.append(", brandCode=");
        builder.append(brandCode);
        builder.append(", supplier=");
        builder.append(supplier);
        builder.append(", similarFields=");
        builder.append(similarFields);
        builder.append(", limit=");
        builder.append(limit);
        builder.append(", minScore=");
        builder.append(minScore);
        builder.append("]");
        return builder.toString();
    }

}
