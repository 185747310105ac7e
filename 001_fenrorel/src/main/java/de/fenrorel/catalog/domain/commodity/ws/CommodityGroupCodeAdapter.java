/*
 * Converts between a CommodityGroupCode and its plain string code for JAXB: writing takes getCode,
 * reading wraps the string in a new instance.
 */
package de.fenrorel.catalog.domain.commodity.ws;

import de.fenrorel.catalog.domain.commodity.CommodityGroupCode;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class CommodityGroupCodeAdapter extends XmlAdapter<String, CommodityGroupCode> {

    @Override
    public String marshal(CommodityGroupCode v) throws Exception {
        return v.getCode();
    }

    @Override
    public CommodityGroupCode unmarshal(String v) throws Exception {
        return new CommodityGroupCode(v);
    }
}
