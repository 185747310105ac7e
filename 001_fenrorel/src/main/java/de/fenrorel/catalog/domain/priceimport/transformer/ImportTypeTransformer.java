/*
 * Converts ImportType to and from its database column. Writing stores the type's priority value as
 * an Integer; reading passes the stored text to ImportType.getImportType.
 */
package de.fenrorel.catalog.domain.priceimport.transformer;

import de.fenrorel.catalog.domain.priceimport.ImportType;
import de.fenrorel.typemapper.core.ValueTransformer;

public class ImportTypeTransformer extends ValueTransformer<Integer, ImportType> {

    @Override
    public ImportType unmarshalFromDb(final String value) {
        return ImportType.getImportType(value);
    }

    @Override
    public Integer marshalToDb(final ImportType importType) {
        // A null type is written as a database null, so priorityValue is never called on null.
        if (null == importType) {
            return null;
        }

        return importType.priorityValue();
    }
}
