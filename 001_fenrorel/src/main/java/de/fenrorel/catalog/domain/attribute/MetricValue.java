/*
 * Immutable wrapper for a metric value kept as its decimal text. Instances come only from of,
 * which rejects text that none of the accepted patterns matches. The same text is stored in the
 * database and converted for XML by MetricValueAdapter, and equality compares the text.
 */
package de.fenrorel.catalog.domain.attribute;

import com.google.common.base.Preconditions;

import de.fenrorel.catalog.domain.attribute.transformer.MetricValueAdapter;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.io.Serializable;
import java.util.regex.Pattern;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@DatabaseType
@XmlJavaTypeAdapter(MetricValueAdapter.class)
public final class MetricValue implements Serializable {

  /**
   * Each pattern must match the whole string: "12", "3.5", "10.25", "0.05" and "0.5" pass, while
   * "0", "01", "0.0", "0.00" and "1.234" fail, so zero, leading zeros and more than two decimals
   * are refused.
   */
  private static final Pattern[] METRIC_VALUE_PATTERNS = new Pattern[] {
        Pattern.compile("[1-9][0-9]*"), Pattern.compile("[1-9][0-9]*\\.[0-9]{1,2}"), Pattern.compile(
            "0\\.[0-9][1-9]"), Pattern.compile("0\\.[1-9][0-9]?")
    };

  @DatabaseField
  private final String value;

  private MetricValue(final String value) {
    this.value = value;
  }

  public String asString() {
    return value;
  }

  public static MetricValue of(final String value) {
    // A rejected value throws IllegalArgumentException with the offending text in the message.
    Preconditions.checkArgument(isValid(value), "Invalid metric value: [%s]", value);
    return new MetricValue(value);
  }

  public static boolean isValid(final String value) {
    if (value == null) {
      return false;
    }

    for (final Pattern pattern : METRIC_VALUE_PATTERNS) {
      final boolean match = pattern.matcher(value).matches();
      if (match) {
        return true;
      }
    }

    return false;
  }

  @Override
  public String toString() {
    return "MetricValue{" + "value='" + value + '\'' + '}';
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    final MetricValue that = (MetricValue) o;

    // Compares text, not numbers, so "1.5" and "1.50" are unequal.
    if (value != null) {
      if (!value.equals(that.value)) {
        return false;
      }
    } else if (that.value != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return value != null ? value.hashCode() : 0;
  }
}
