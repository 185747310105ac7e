/*
 * Stores a CommodityGroupCode as its code string and wraps the string again when reading. The
 * annotation makes it a global transformer for the sprocwrapper.
 */
package de.fenrorel.catalog.domain.article.adapter;

import de.fenrorel.catalog.domain.commodity.CommodityGroupCode;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

@GlobalValueTransformer
public class CommodityGroupCodeTransformer extends ValueTransformer<String, CommodityGroupCode> {

    @Override
    public CommodityGroupCode unmarshalFromDb(final String input) {
        return input == null ? null : new CommodityGroupCode(input);
    }

    @Override
    public String marshalToDb(final CommodityGroupCode commodityGroupCode) {
        // Writing a null group code stores null rather than throwing on getCode().
        return commodityGroupCode == null ? null : commodityGroupCode.getCode();
    }

}
