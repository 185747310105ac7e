/*
 * Lets JAXB carry an AttributeValueTextShardedId as a Long, going through the of factory on read
 * and through asLong on write.
 */
package de.fenrorel.catalog.domain.attribute.transformer;

import de.fenrorel.catalog.domain.attribute.AttributeValueTextShardedId;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class AttributeValueTextShardedIdAdapter extends XmlAdapter<Long, AttributeValueTextShardedId> {

  @Override
  public AttributeValueTextShardedId unmarshal(final Long id) throws Exception {
    return AttributeValueTextShardedId.of(id);
  }

  @Override
  public Long marshal(final AttributeValueTextShardedId shardedId) throws Exception {
    return shardedId.asLong();
  }
}
