/*
 * Maps SilhouetteLayerCode to and from a string database value through the typemapper
 * ValueTransformer contract. It is marked as a global value transformer for the sproc wrapper, and
 * null stays null in both directions.
 */
package de.fenrorel.catalog.domain.silhouette.transformer;

import de.fenrorel.catalog.domain.silhouette.SilhouetteLayerCode;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

@GlobalValueTransformer
public class SilhouetteLayerCodeTransformer extends ValueTransformer<String, SilhouetteLayerCode> {

    @Override
    public SilhouetteLayerCode unmarshalFromDb(String value) {

        // A null column gives a null field, not an object that wraps null.
        if (value == null) {
            return null;
        }

        return new SilhouetteLayerCode(value);
    }

    @Override
    public String marshalToDb(SilhouetteLayerCode code) {

        // Matches unmarshalFromDb, so a null field is stored as a null column.
        if (code == null) {
            return null;
        }

        return code.getCode();
    }

}
