/*
 * Maps SizeChartCode to and from its code string in the database. The annotation registers it as a
 * global value transformer.
 */
package de.fenrorel.catalog.domain.article.adapter;

import de.fenrorel.catalog.domain.sizing.SizeChartCode;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

@GlobalValueTransformer
public class SizeChartCodeTransformer extends ValueTransformer<String, SizeChartCode> {

    @Override
    public SizeChartCode unmarshalFromDb(final String input) {
        return input == null ? null : new SizeChartCode(input);
    }

    @Override
    public String marshalToDb(final SizeChartCode sizeChartCode) {
        // A null chart code is written as null instead of dereferencing it.
        return sizeChartCode == null ? null : sizeChartCode.getCode();
    }

}
