/*
 * Converts AttributeValueTextShardedId for the database, writing its long form through asLong.
 */
package de.fenrorel.catalog.domain.attribute.transformer;

import de.fenrorel.catalog.domain.attribute.AttributeValueTextShardedId;
import de.fenrorel.sprocwrapper.globalvaluetransformer.annotation.GlobalValueTransformer;
import de.fenrorel.typemapper.core.ValueTransformer;

@GlobalValueTransformer
public class AttributeValueTextShardedIdTransformer extends ValueTransformer<Long, AttributeValueTextShardedId> {

  /**
   * Receives the raw column value as text and leaves the parsing to the of overload that takes a
   * String.
   */
  @Override
  public AttributeValueTextShardedId unmarshalFromDb(final String value) {
    return AttributeValueTextShardedId.of(value);
  }

  @Override
  public Long marshalToDb(final AttributeValueTextShardedId shardedId) {
    return shardedId.asLong();
  }
}
