/*
 * Maps a date column to a Guava Optional. Reading parses the string with the Date mapper taken
 * from FieldMapperRegister and wraps a null result as absent.
 */
package de.fenrorel.catalog.domain.sku.transformer;

import com.google.common.base.Optional;

import de.fenrorel.typemapper.core.ValueTransformer;
import de.fenrorel.typemapper.core.fieldMapper.FieldMapper;
import de.fenrorel.typemapper.core.fieldMapper.FieldMapperRegister;

import java.util.Date;

public class OptionalDateTransformer extends ValueTransformer<Date, Optional<Date>> {

    @Override
    public Optional<Date> unmarshalFromDb(final String s) {
        FieldMapper dateMapper = FieldMapperRegister.getMapperForClass(Date.class);
        Date d = (Date) dateMapper.mapField(s, Date.class);
        return Optional.fromNullable(d);
    }

    @Override
    public Date marshalToDb(final Optional<Date> dateOptional) {
        // A null Optional and an absent one are both written as a null date.
        if (dateOptional == null) {
            return null;
        }

        return dateOptional.isPresent() ? dateOptional.get() : null;
    }
}
