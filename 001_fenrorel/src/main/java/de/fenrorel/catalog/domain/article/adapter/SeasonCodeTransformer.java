/*
 * Converts SeasonCode to its code string for the database and wraps stored strings back into
 * SeasonCode, registered globally.
 */
package de.fenrorel.catalog.domain.article.adapter;

import de.fenrorel.catalog.domain.season.SeasonCode;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

@GlobalValueTransformer
public class SeasonCodeTransformer extends ValueTransformer<String, SeasonCode> {

    @Override
    public SeasonCode unmarshalFromDb(final String input) {
        // A missing season column stays null.
        return input == null ? null : new SeasonCode(input);
    }

    @Override
    public String marshalToDb(final SeasonCode seasonCode) {
        return seasonCode == null ? null : seasonCode.getCode();
    }

}
