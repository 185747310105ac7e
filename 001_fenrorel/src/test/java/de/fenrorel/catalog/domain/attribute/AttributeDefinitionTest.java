/*
 * Tests the silhouette lookups of AttributeDefinition and the creation, validation and database
 * round trip of attribute values through AttributeValueTransformer. Each lookup returns null until
 * its list is set. After that, options and tags are kept when their code list contains the
 * silhouette, and the first constraint whose single silhouette code matches is returned. Each
 * attribute type is parsed from a string and checked against its format, then written as JSON with
 * its type and definition code and read back.
 */
package de.fenrorel.catalog.domain.attribute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import de.fenrorel.catalog.domain.attribute.transformer.AttributeValueTransformer;
import de.fenrorel.catalog.domain.silhouette.SilhouetteCode;

import java.util.Arrays;

import org.junit.Test;

public class AttributeDefinitionTest {

    private static final SilhouetteCode SHOE = new SilhouetteCode("shoe");
    private static final SilhouetteCode BAG = new SilhouetteCode("bag");
    private static final AttributeDefinitionCode CODE = new AttributeDefinitionCode("upper");

    @Test
    public void optionsTagsAndConstraintAreFoundBySilhouette() {
        final AttributeDefinition definition = new AttributeDefinition();
        // With no lists set, each lookup returns null rather than an empty result.
        assertNull(definition.getOptionsBySilhouette(SHOE));
        assertNull(definition.getTagsBySilhouette(SHOE));
        assertNull(definition.getConstraintBySilhouette(SHOE));

        final AttributeOption shoeOption = option(SHOE);
        final AttributeOption bothOption = option(BAG, SHOE);
        // The bag-only option and the option without silhouette codes are skipped, and list order
        // is kept, so shoeOption comes before bothOption.
        definition.setOptions(Arrays.asList(shoeOption, option(BAG), new AttributeOption(), bothOption));
        assertEquals(Arrays.asList(shoeOption, bothOption), definition.getOptionsBySilhouette(SHOE));

        final AttributeTag bagTag = new AttributeTag();
        bagTag.setSilhouetteCodes(Arrays.asList(BAG));
        definition.setTags(Arrays.asList(new AttributeTag(), bagTag));
        assertEquals(Arrays.asList(bagTag), definition.getTagsBySilhouette(BAG));

        // a constraint without silhouette matches nothing, not even null; the first match wins
        final AttributeConstraint first = constraint(SHOE);
        // constraint(null) comes first to show that a constraint without a silhouette code matches
        // neither SHOE nor null, and the two shoe constraints show that the earlier one is
        // returned.
        definition.setConstraints(Arrays.asList(constraint(null), constraint(BAG), first, constraint(SHOE)));
        assertSame(first, definition.getConstraintBySilhouette(SHOE));
        assertNull(definition.getConstraintBySilhouette(null));
        assertNull(definition.getConstraintBySilhouette(new SilhouetteCode("hat")));
    }

    @Test
    public void eachValueTravelsThroughTheTransformerAsItsString() {
        // The text id is built by OR-ing three shifted values, and the table below expects TEXT to
        // give it back unchanged.
        final String textId = Long.toString((2L << 56) | (3L << 32) | 7);
        // Each row gives the type name, the input and the expected asString. Only MATERIAL
        // rewrites its input: CO80PL20 becomes 080CO020PL, with each percentage padded to three
        // digits and placed before its code.
        final String[][] cases = {
            {"TEXT", textId, textId},
            {"MATERIAL", "CO80PL20", "080CO020PL"},
            {"METRIC", "12.50", "12.50"},
            {"OPTION", "round", "round"},
            {"TAG", "vegan", "vegan"},
        };
        final AttributeValueTransformer transformer = new AttributeValueTransformer();
        for (final String[] c : cases) {
            final AttributeType type = AttributeType.valueOf(c[0]);
            final AttributeValue value = AttributeValue.valueOf(type, CODE, c[1]);
            assertEquals(type, value.getType());
            assertEquals(c[2], value.asString());

            // The round trip is checked by writing the read-back value again and comparing the
            // JSON text, plus the definition code, rather than comparing the values themselves.
            final String json = AttributeValueTransformer.marshalToDb(value, type);
            final AttributeValue back = transformer.unmarshalFromDb(json);
            assertEquals(json, AttributeValueTransformer.marshalToDb(back, type));
            assertEquals(CODE, back.getAttributeDefinitionCode());
        }

        // Pins the exact JSON layout: the keys attribute_type, attribute_definition_code and value
        // in that order, with the metric kept as the string 0.5.
        assertEquals("{\"attribute_type\":\"METRIC\",\"attribute_definition_code\":\"upper\",\"value\":\"0.5\"}",
            AttributeValueTransformer.marshalToDb(AttributeValue.valueOf(AttributeType.METRIC, CODE, "0.5"),
                AttributeType.METRIC));
        // A text value made from the code alone has no string, and unmarshalling null gives null.
        assertNull(AttributeValueText.valueOf(CODE).asString());
        assertNull(transformer.unmarshalFromDb(null));
    }

    @Test
    public void malformedValuesAreRefused() {
        // Accepted metrics are positive with at most two decimals, and a leading zero appears only
        // right before the point.
        for (final String metric : new String[] {"12", "12.5", "0.05", "0.5"}) {
            assertEquals(metric, MetricValue.of(metric).asString());
        }

        // Refused: zero in any spelling, a leading zero before other digits, a trailing point, a
        // sign, three decimals, and null.
        for (final String metric : new String[] {"0", "0.0", "0.00", "01", "1.", "-1", "1.234", null}) {
            refused(AttributeType.METRIC, metric);
        }

        // lowercase, a percentage out of 1..100, codes and numbers not in pairs, a text id of another type
        for (final String material : new String[] {"co80", "CO0", "CO101", "CO80PL", "80"}) {
            refused(AttributeType.MATERIAL, material);
        }

        // A text id made of a single shifted part is refused as TEXT, while the three-part id used
        // above is accepted.
        refused(AttributeType.TEXT, Long.toString(1L << 56));
        try {
            // The one-argument instance form is expected to throw; only the static form that takes
            // the type writes a value.
            new AttributeValueTransformer().marshalToDb(AttributeValue.valueOf(AttributeType.TAG, CODE, "x"));
            fail();
        } catch (final UnsupportedOperationException expected) {
            // the type is needed to write
        }
    }

    /**
     * Fails with the type and value in the message when valueOf accepts the pair; only
     * IllegalArgumentException counts as a refusal, and any other exception ends the test as an
     * error.
     */
    private static void refused(final AttributeType type, final String value) {
        try {
            AttributeValue.valueOf(type, CODE, value);
            fail(type + " " + value);
        } catch (final IllegalArgumentException expected) {
            // refused
        }
    }

    private static AttributeOption option(final SilhouetteCode... silhouetteCodes) {
        final AttributeOption option = new AttributeOption();
        option.setSilhouetteCodes(Arrays.asList(silhouetteCodes));
        return option;
    }

    /**
     * A constraint takes one silhouette code, which may be null, whereas options and tags take
     * lists of codes.
     */
    private static AttributeConstraint constraint(final SilhouetteCode silhouetteCode) {
        final AttributeConstraint constraint = new AttributeConstraint();
        constraint.setSilhouetteCode(silhouetteCode);
        return constraint;
    }
}
