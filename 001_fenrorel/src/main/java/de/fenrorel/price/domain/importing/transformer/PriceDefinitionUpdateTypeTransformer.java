/*
 * Converts UpdateCommandType to and from the string stored in the database. Writing always uses
 * the lower-case db command, and a null value fails on the getDbCommand call.
 */
package de.fenrorel.price.domain.importing.transformer;

import de.fenrorel.price.domain.importing.UpdateCommandType;
import de.fenrorel.typemapper.core.ValueTransformer;

public class PriceDefinitionUpdateTypeTransformer extends ValueTransformer<String, UpdateCommandType> {
    @Override
    public String marshalToDb(final UpdateCommandType t) {
        return t.getDbCommand();
    }

    @Override
    public UpdateCommandType unmarshalFromDb(final String s) {
        // the database holds the lower-case db command written by marshalToDb
        for (final UpdateCommandType type : UpdateCommandType.values()) {
            if (type.getDbCommand().equals(s)) {
                return type;
            }
        }

        // Falls back to the constant name, so "DELETE" also reads as DELETE. Any other string,
        // including null, makes valueOf throw.
        return UpdateCommandType.valueOf(s);
    }

}
