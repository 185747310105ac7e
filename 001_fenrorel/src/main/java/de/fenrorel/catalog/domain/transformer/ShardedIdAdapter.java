/*
 * Lets JAXB write a ShardedId as a plain Long number in XML, and rebuild the ShardedId from that
 * number when reading.
 */
package de.fenrorel.catalog.domain.transformer;

import de.fenrorel.catalog.domain.ShardedId;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class ShardedIdAdapter extends XmlAdapter<Long, ShardedId>{

    @Override
    public ShardedId unmarshal(final Long v) throws Exception {
        return ShardedId.of(v);
    }

    @Override
    public Long marshal(final ShardedId v) throws Exception {
        return v.asLong();
    }

}
