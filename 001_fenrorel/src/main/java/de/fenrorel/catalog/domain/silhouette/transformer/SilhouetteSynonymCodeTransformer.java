/*
 * Maps SilhouetteSynonymCode to and from a string database value via the typemapper
 * ValueTransformer contract. It carries the global value transformer marker for the sproc wrapper,
 * and it lets null through unchanged both ways.
 */
package de.fenrorel.catalog.domain.silhouette.transformer;

import de.fenrorel.catalog.domain.silhouette.SilhouetteSynonymCode;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

@GlobalValueTransformer
public class SilhouetteSynonymCodeTransformer extends ValueTransformer<String, SilhouetteSynonymCode> {

    @Override
    public SilhouetteSynonymCode unmarshalFromDb(String value) {
        // A null column becomes a null field, not a wrapper around null.
        if (value == null) {
            return null;
        }

        return new SilhouetteSynonymCode(value);
    }

    @Override
    public String marshalToDb(SilhouetteSynonymCode code) {
        // Symmetric with unmarshalFromDb, so a null field is written as a null column.
        if (code == null) {
            return null;
        }

        return code.getCode();
    }

}
