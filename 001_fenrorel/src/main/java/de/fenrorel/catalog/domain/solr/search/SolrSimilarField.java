package de.fenrorel.catalog.domain.solr.search;

/**
 * Each constant carries its Solr field name, which is the constant name with a SIMILARITY_ prefix.
 * Callers needing the field must use getSimilarityName, not name(). Renaming a constant leaves the
 * field name unchanged, so a new constant needs its name spelled out.
 */
public enum SolrSimilarField {
    DESCR("SIMILARITY_DESCR"),
    COLOR_CODE("SIMILARITY_COLOR_CODE"),
    SEASON_CODE("SIMILARITY_SEASON_CODE"),
    LENGTH_CODE("SIMILARITY_LENGTH_CODE"),
    SIZE_CODE("SIMILARITY_SIZE_CODE"),
    GROUP_CODE("SIMILARITY_GROUP_CODE"),
    LREG_CODE("SIMILARITY_LREG_CODE"),
    SREG_CODE("SIMILARITY_SREG_CODE"),
    PATTERN("SIMILARITY_PATTERN"),
    COLOR_DESCR("SIMILARITY_COLOR_DESCR"),
    SUPPLIER_ORIGINAL("SIMILARITY_SUPPLIER_ORIGINAL"),
    SUPPLIER_MODEL_SKU("SIMILARITY_SUPPLIER_MODEL_SKU"),
    SUPPLIER_CONFIG_SKU("SIMILARITY_SUPPLIER_CONFIG_SKU"),
    SUPPLIER_SIMPLE_SKU("SIMILARITY_SUPPLIER_SIMPLE_SKU"),
    SUPPLIER_COLOR_CODE("SIMILARITY_SUPPLIER_COLOR_CODE"),
    SUPPLIER_COLOR_DESCR("SIMILARITY_SUPPLIER_COLOR_DESCR");

    private String similarityName;

    /**
     * Constructor with string parameter, which specify SolR field representation of the enum.
     *
     * @param similarityName string representation
     */
    private SolrSimilarField(final String similarityName) {
        this.similarityName = similarityName;
    }

    /**
     * Get string representation of the enum.
     *
     * @return similarity name
     */
    public String getSimilarityName() {
        return similarityName;
    }
}
