/*
 * Converts ArticleFacetChangeType values to and from strings for database calls, and
 * @GlobalValueTransformer marks it as a global transformer for the stored-procedure wrapper.
 */
package de.fenrorel.catalog.domain.article.migration.adapter;

import de.fenrorel.catalog.domain.article.migration.ArticleFacetChangeType;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

@GlobalValueTransformer
public class ArticleFacetChangeTypeTransformer extends ValueTransformer<String, ArticleFacetChangeType> {

    @Override
    public ArticleFacetChangeType unmarshalFromDb(String databaseValue) {
        // valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
        // a null value, while marshalToDb passes null through.
        return ArticleFacetChangeType.valueOf(databaseValue);
    }

    @Override
    public String marshalToDb(ArticleFacetChangeType javaValue) {
        if (javaValue == null) {
            return null;
        }

        return javaValue.toString();
    }
}
