/*
 * JAXB adapter that exchanges a MultimediaShardedId with its long form. Reading delegates to
 * MultimediaShardedId.of, which rejects ids of any other sharded type.
 */
package de.fenrorel.catalog.domain.multimedia.adapter;

import de.fenrorel.catalog.domain.multimedia.MultimediaShardedId;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class MultimediaShardedIdAdapter extends XmlAdapter<Long, MultimediaShardedId> {

    @Override
    public MultimediaShardedId unmarshal(final Long id) throws Exception {
        return MultimediaShardedId.of(id);
    }

    @Override
    public Long marshal(final MultimediaShardedId shardedId) throws Exception {
        return shardedId.asLong();
    }
}
