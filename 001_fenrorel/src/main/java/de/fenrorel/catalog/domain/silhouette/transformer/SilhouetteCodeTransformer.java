/*
 * Maps SilhouetteCode to and from a string database value through the typemapper ValueTransformer
 * contract. The class is marked as a global value transformer for the sproc wrapper, and null
 * passes through unchanged in both directions.
 */
package de.fenrorel.catalog.domain.silhouette.transformer;

import de.fenrorel.catalog.domain.silhouette.SilhouetteCode;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

@GlobalValueTransformer
public class SilhouetteCodeTransformer extends ValueTransformer<String, SilhouetteCode> {

    @Override
    public SilhouetteCode unmarshalFromDb(String value) {

        // A null column becomes a null field rather than a SilhouetteCode that wraps null.
        if (value == null) {
            return null;
        }

        return new SilhouetteCode(value);
    }

    @Override
    public String marshalToDb(SilhouetteCode silhouetteCode) {

        // Mirrors unmarshalFromDb by writing null as a null column.
        if (silhouetteCode == null) {
            return null;
        }

        return silhouetteCode.getCode();
    }

}
