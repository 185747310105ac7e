/*
 * Checks every code value type in PAIRS against its two converters, the JAXB XmlAdapter and the
 * typemapper ValueTransformer. Each row's sample string is read through both converters, and the
 * two results must be equal with equal hash codes. Each result must also be written back to the
 * same string by the other converter, so either form can stand in for the other. A second test
 * checks that every transformer in PAIRS maps null to null in both directions.
 */
package de.fenrorel.catalog.domain.article.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import de.fenrorel.catalog.domain.article.material.ws.MaterialCodeAdapter;
import de.fenrorel.catalog.domain.attribute.transformer.AttributeAccessProfileCodeAdapter;
import de.fenrorel.catalog.domain.attribute.transformer.AttributeAccessProfileCodeTransformer;
import de.fenrorel.catalog.domain.attribute.transformer.AttributeDefinitionCodeAdapter;
import de.fenrorel.catalog.domain.attribute.transformer.AttributeDefinitionCodeTransformer;
import de.fenrorel.catalog.domain.attribute.transformer.AttributeOptionCodeAdapter;
import de.fenrorel.catalog.domain.attribute.transformer.AttributeOptionCodeTransformer;
import de.fenrorel.catalog.domain.attribute.transformer.AttributeTagCodeAdapter;
import de.fenrorel.catalog.domain.attribute.transformer.AttributeTagCodeTransformer;
import de.fenrorel.catalog.domain.attribute.transformer.AttributeUnitCodeAdapter;
import de.fenrorel.catalog.domain.attribute.transformer.AttributeUnitCodeTransformer;
import de.fenrorel.catalog.domain.attribute.transformer.ClusterCodeAdapter;
import de.fenrorel.catalog.domain.attribute.transformer.ClusterCodeTransformer;
import de.fenrorel.catalog.domain.attribute.transformer.MaterialCompositionValueCodeAdapter;
import de.fenrorel.catalog.domain.attribute.transformer.MaterialCompositionValueCodeTransformer;
import de.fenrorel.catalog.domain.brand.ws.BrandCodeAdapter;
import de.fenrorel.catalog.domain.color.ws.ColorCodeAdapter;
import de.fenrorel.catalog.domain.color.ws.ColorFamilyCodeAdapter;
import de.fenrorel.catalog.domain.commodity.ws.CommodityGroupCodeAdapter;
import de.fenrorel.catalog.domain.multimedia.adapter.MediaCharacterCodeAdapter;
import de.fenrorel.catalog.domain.multimedia.adapter.MediaCharacterCodeTransformer;
import de.fenrorel.catalog.domain.multimedia.adapter.MultimediaTypeCodeAdapter;
import de.fenrorel.catalog.domain.multimedia.adapter.MultimediaTypeCodeTransformer;
import de.fenrorel.catalog.domain.productgroup.transformer.ProductGroupCodeAdapter;
import de.fenrorel.catalog.domain.productgroup.transformer.ProductGroupCodeTransformer;
import de.fenrorel.catalog.domain.season.ws.SeasonCodeAdapter;
import de.fenrorel.catalog.domain.silhouette.transformer.SilhouetteCodeAdapter;
import de.fenrorel.catalog.domain.silhouette.transformer.SilhouetteCodeTransformer;
import de.fenrorel.catalog.domain.silhouette.transformer.SilhouetteLayerCodeAdapter;
import de.fenrorel.catalog.domain.silhouette.transformer.SilhouetteLayerCodeTransformer;
import de.fenrorel.catalog.domain.silhouette.transformer.SilhouetteSynonymCodeAdapter;
import de.fenrorel.catalog.domain.silhouette.transformer.SilhouetteSynonymCodeTransformer;
import de.fenrorel.catalog.domain.sizing.ws.SizeChartCodeAdapter;
import de.fenrorel.catalog.domain.sizing.ws.SizeDimensionCodeAdapter;
import de.fenrorel.typemapper.core.ValueTransformer;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.junit.Test;

/**
 * D4: every code travels as its bare string through its XML adapter and its value transformer.
 */
public class CodeAdapterTransformerTest {

    /**
     * Each row holds the adapter, the transformer and the sample string, in that order, because
     * the tests cast by index; a new code type needs one row here and is then covered by both
     * tests. Transformers without an import resolve from this test's own package.
     */
    private static final Object[][] PAIRS = {
        {new BrandCodeAdapter(), new BrandCodeTransformer(), "AB1"},
        {new ColorCodeAdapter(), new ColorCodeTransformer(), "012"},
        {new ColorFamilyCodeAdapter(), new ColorFamilyCodeTransformer(), "red"},
        {new CommodityGroupCodeAdapter(), new CommodityGroupCodeTransformer(), "1-2-3"},
        {new MaterialCodeAdapter(), new MaterialCodeTransformer(), "042"},
        {new SeasonCodeAdapter(), new SeasonCodeTransformer(), "HW15"},
        {new SizeChartCodeAdapter(), new SizeChartCodeTransformer(), "1F12ABCA12"},
        {new SizeDimensionCodeAdapter(), new SizeDimensionCodeTransformer(), "A1"},
        {new ProductGroupCodeAdapter(), new ProductGroupCodeTransformer(), "pg"},
        {new SilhouetteCodeAdapter(), new SilhouetteCodeTransformer(), "shoe"},
        {new SilhouetteLayerCodeAdapter(), new SilhouetteLayerCodeTransformer(), "layer"},
        {new SilhouetteSynonymCodeAdapter(), new SilhouetteSynonymCodeTransformer(), "synonym"},
        {new AttributeAccessProfileCodeAdapter(), new AttributeAccessProfileCodeTransformer(), "profile"},
        {new AttributeDefinitionCodeAdapter(), new AttributeDefinitionCodeTransformer(), "definition"},
        {new AttributeOptionCodeAdapter(), new AttributeOptionCodeTransformer(), "option"},
        {new AttributeTagCodeAdapter(), new AttributeTagCodeTransformer(), "tag"},
        {new AttributeUnitCodeAdapter(), new AttributeUnitCodeTransformer(), "cm"},
        {new ClusterCodeAdapter(), new ClusterCodeTransformer(), "cluster"},
        {new MaterialCompositionValueCodeAdapter(), new MaterialCompositionValueCodeTransformer(), "cotton"},
        {new MediaCharacterCodeAdapter(), new MediaCharacterCodeTransformer(), "character"},
        {new MultimediaTypeCodeAdapter(), new MultimediaTypeCodeTransformer(), "image"},
    };

    /**
     * The throws clause is needed because XmlAdapter declares marshal and unmarshal as throwing
     * Exception.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void everyCodeRoundTripsAndEqualsItsOtherForm() throws Exception {
        for (final Object[] pair : PAIRS) {
            // The casts to parameterized types are unchecked, so only the raw type is checked
            // here; a row with adapter and transformer swapped fails with ClassCastException on
            // this line.
            final XmlAdapter<String, Object> adapter = (XmlAdapter<String, Object>) pair[0];
            final ValueTransformer<String, Object> transformer = (ValueTransformer<String, Object>) pair[1];
            final String code = (String) pair[2];

            // The same sample is read through the XML path and the database path independently;
            // neither result depends on the other.
            final Object fromXml = adapter.unmarshal(code);
            final Object fromDb = transformer.unmarshalFromDb(code);
            // The code string is the assertion message, so a failing row is named by its sample,
            // for example 042 for the material code.
            assertEquals(code, fromXml, fromDb);
            // Equal objects need equal hash codes, or they would misbehave as keys in hash maps
            // and sets.
            assertEquals(code, fromXml.hashCode(), fromDb.hashCode());
            // Crosses the paths: the object read from the database form is written as XML, and on
            // the next line the XML object is written to the database form; both must give back
            // the original string.
            assertEquals(code, adapter.marshal(fromDb));
            assertEquals(code, transformer.marshalToDb(fromXml));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void nullPassesThroughEveryTransformer() {
        for (final Object[] pair : PAIRS) {
            final ValueTransformer<String, Object> transformer = (ValueTransformer<String, Object>) pair[1];
            // Each transformer must accept null without throwing and return null in both
            // directions.
            assertNull(transformer.unmarshalFromDb(null));
            assertNull(transformer.marshalToDb(null));
        }

        // TargetGroupSetTransformer has no row in PAIRS and is checked only for reading null.
        assertNull(new TargetGroupSetTransformer().unmarshalFromDb(null));
    }
}
